/*
 * Turns a network bill breakdown response into the domain model; only the breakdown list comes
 * from the response, while account, date and period come from the caller.
 */
@file:JvmName("BillBreakdownDataKt")

package io.jalvolia.core.bill_breakdown.domain.model

import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.network.service.remote.bill_breakdown.BillBreakdownResponse

internal fun BillBreakdownResponse.toResult(billingAccountId: String, date: String, insightsPeriod: InsightsPeriod): BillBreakdownData {
    return BillBreakdownData(
        billingAccountId = billingAccountId,
        date = date,
        breakdown = breakdown,
        insightsPeriod = insightsPeriod
    )
}
