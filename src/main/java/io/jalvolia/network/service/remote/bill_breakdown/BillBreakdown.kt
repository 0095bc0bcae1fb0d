/*
 * One breakdown entry: a key and its amount as a double.
 */
package io.jalvolia.network.service.remote.bill_breakdown

data class BillBreakdown(
    val amount: Double,
    val key: String,
)
