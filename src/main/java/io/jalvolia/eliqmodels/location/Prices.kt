/*
 * Holds price settings that Gson reads from JSON.
 */
package io.jalvolia.eliqmodels.location

import com.google.gson.annotations.SerializedName

data class Prices (
    @SerializedName("tariff_type")
    val tariffType: List<String>,
    @SerializedName(value = "prince_until", alternate = ["price_until"])
    val priceUntil: String,
    @SerializedName("resolution")
    val resolution: String
)
