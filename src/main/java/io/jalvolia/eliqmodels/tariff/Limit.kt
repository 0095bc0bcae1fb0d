/*
 * Keyed min-max range whose Gson JSON keys equal the property names.
 */
package io.jalvolia.eliqmodels.tariff

import com.google.gson.annotations.SerializedName

data class Limit (
    @SerializedName("min")
    val min: Double,
    @SerializedName("max")
    val max: Double,
    @SerializedName("key")
    val key: String
)
