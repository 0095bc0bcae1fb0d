/*
 * Market prices between two dates in one currency and resolution, as a list of PriceSummaryValue.
 */
package io.jalvolia.core.consumption.model

import io.jalvolia.eliqmodels.insights.Resolution

import java.time.LocalDate

data class MarketPriceSummary(
    val resolution: Resolution,
    val currency: String,
    val from: LocalDate,
    val to: LocalDate,
    val values: List<PriceSummaryValue>
)
