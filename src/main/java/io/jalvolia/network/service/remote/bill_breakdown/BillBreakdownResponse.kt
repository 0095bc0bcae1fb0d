/*
 * Wraps the list of BillBreakdown entries held under the breakdown key.
 */
package io.jalvolia.network.service.remote.bill_breakdown

data class BillBreakdownResponse(
    val breakdown: List<BillBreakdown>,
)
