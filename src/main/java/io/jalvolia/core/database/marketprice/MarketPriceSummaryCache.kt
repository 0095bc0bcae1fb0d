/*
 * Defines one cached market price summary row, keyed by location, resolution and the fromDate to
 * toDate range, with currency and price values stored alongside.
 */
package io.jalvolia.core.database.marketprice

import androidx.room.Entity

import io.jalvolia.core.consumption.model.PriceSummaryValue
import io.jalvolia.eliqmodels.insights.Resolution

import java.time.LocalDate

@Entity(
    primaryKeys = [
        "locationId",
        "resolution",
        "fromDate",
        "toDate"
    ]
)
data class MarketPriceSummaryCache(
    val locationId: Int,
    val resolution: Resolution,
    val currency: String,
    val fromDate: LocalDate,
    val toDate: LocalDate,
    val values: List<PriceSummaryValue>
)
