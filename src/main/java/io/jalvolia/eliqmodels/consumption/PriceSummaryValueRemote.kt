/*
 * Summarizes prices from one period_start: the average, optional price level, lowest and highest
 * entries, and the per-period values.
 */
package io.jalvolia.eliqmodels.consumption

import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime

data class PriceSummaryValueRemote(
    val period_start: LocalDateTime,
    val avg_price_kwh: Double,
    val price_level: PriceLevel?,
    val lowest_price_kwh: PriceValueRemote,
    val highest_price_kwh: PriceValueRemote,
    val values: List<PriceValueRemote>
) {
    /**
     * Gson maps the lowercase strings low, medium and high onto these constants through their
     * SerializedName annotations.
     */
    enum class PriceLevel {
        @SerializedName("low")
        LOW,

        @SerializedName("medium")
        MEDIUM,

        @SerializedName("high")
        HIGH
    }
}
