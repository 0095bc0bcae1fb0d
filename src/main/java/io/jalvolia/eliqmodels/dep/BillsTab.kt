/*
 * Holds bills tab settings: a shared PDF name prefix, header kind, transaction filter flag, and
 * transaction and header items.
 */
package io.jalvolia.eliqmodels.dep

data class BillsTab(
    val sharedPdfNamePrefix: String,
    val headerType: BillHeaderType,
    val transactionFilter: Boolean,
    val transactions: List<Item>,
    val header: List<Item>
)
