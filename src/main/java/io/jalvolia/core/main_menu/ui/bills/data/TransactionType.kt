/*
 * String transaction kinds compared against an invoice's key or type, as in getExpireText.
 */
package io.jalvolia.core.main_menu.ui.bills.data

object TransactionType {
    const val PAYMENT = "payment"
    const val TOP_UP = "top_up"
    const val INVOICE = "invoice"
    const val STATEMENT = "statement"
    const val CREDIT = "credit"
}
