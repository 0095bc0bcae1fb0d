/*
 * Describes one fuel flow's data: its time span, resolution, units, prices, source and sync state,
 * each read by Gson from its snake_case JSON key.
 */
package io.jalvolia.eliqmodels.fuel

import com.google.gson.annotations.SerializedName
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.FuelSource
import io.jalvolia.eliqmodels.location.Prices
import java.time.LocalDateTime

data class FuelMetaData(
    @SerializedName("data_from")
    val from: LocalDateTime?,
    @SerializedName("data_to")
    val to: LocalDateTime?,
    @SerializedName("resolution")
    val resolution: Resolution,
    @SerializedName("units")
    val units: List<ConsumptionUnit>?,
    @SerializedName("prices")
    val prices: Prices?,
    @SerializedName("source")
    val source: FuelSource?,
    @SerializedName("sync_status")
    val status: Status?
) {
    enum class Status {
        @SerializedName("ok")
        Ok,
        @SerializedName("waiting_for_data")
        WaitingForData
    }
}
