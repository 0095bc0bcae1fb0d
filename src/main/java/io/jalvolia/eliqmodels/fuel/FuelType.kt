/*
 * Lists the three fuels, each with the wire string that both Gson and fromRemote use to map JSON
 * values.
 */
package io.jalvolia.eliqmodels.fuel

import com.google.gson.annotations.SerializedName

enum class FuelType(
    val remoteName: String
) {
    @SerializedName("elec")
    ELECTRICITY("elec"),
    @SerializedName("gas")
    GAS("gas"),
    @SerializedName("district_heating")
    DISTRICT_HEATING("district_heating");

    companion object {

        /**
         * Null or any unknown string, such as "water", throws IllegalArgumentException instead of
         * returning null.
         */
        fun fromRemote(
            name: String?
        ) =
            when (name) {
                "gas" -> GAS
                "elec" -> ELECTRICITY
                "district_heating" -> DISTRICT_HEATING
                else -> throw IllegalArgumentException("$name is not a valid FuelType")
            }
    }
}
