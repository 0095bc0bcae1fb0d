package io.jalvolia.eliqmodels.estimate

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Class representing Eliq energy estimates data.
 *
 * @property energyWh actual estimate for a year in Wh.
 * @property year year for which estimate is set.
 * @property energyKWh estimate in kWh.
 */
data class Estimate(
    @SerializedName("energy_wh")
    var energyWh: Int? = null,
    val fuel:String = "elec",
    val source:String = "user",
    val type:String = "consumption",
    val year: Int
): Serializable{
    /**
     * Integer division truncates, so 1999 Wh gives 1 kWh; this is null whenever energyWh is null.
     */
    val energyKWh: Int?
        get() = energyWh?.div(1000)
}
