/*
 * Per-fuel data keyed elec, gas and district_heating; any fuel absent from the JSON stays null.
 */
package io.jalvolia.eliqmodels.fuel

import com.google.gson.annotations.SerializedName

data class Fuels(
    @SerializedName("elec")
    val electricity: Fuel?,
    @SerializedName("gas")
    val gas: Fuel?,
    @SerializedName("district_heating")
    val districtHeating: Fuel?
)
