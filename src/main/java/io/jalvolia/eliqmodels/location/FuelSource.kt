/*
 * Lists the sources that fuel data can come from. Each constant's SerializedName gives the
 * snake_case string that Gson reads and writes in place of the constant name.
 */
package io.jalvolia.eliqmodels.location

import com.google.gson.annotations.SerializedName

enum class FuelSource {
    @SerializedName("smart_meter")
    SMART,
    @SerializedName("non_smart_meter")
    NON_SMART,
    @SerializedName("analysis")
    ANALYSIS,
    @SerializedName("pv_disagg")
    PV_DISAGG,
    @SerializedName("load_curve_estimation")
    LOAD_CURVE_ESTIMATION,
    @SerializedName("other")
    OTHER
}
