/*
 * Pairs a bill breakdown list with the billing account, date and insights period it belongs to.
 */
package io.jalvolia.core.bill_breakdown.domain.model

import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.network.service.remote.bill_breakdown.BillBreakdown

data class BillBreakdownData(
    val billingAccountId: String,
    val date: String,
    val breakdown: List<BillBreakdown>,
    val insightsPeriod: InsightsPeriod
)
