/*
 * Device read from snake_case JSON; ext_ref, display_name and meter_point_id may be null, but type
 * may not.
 */
package io.jalvolia.eliqmodels.meters

import com.google.gson.annotations.SerializedName

data class SMRDevice(
    @SerializedName("ext_ref") val extRef: String?,
    @SerializedName("display_name") val displayName: String?,
    @SerializedName("meter_point_id") val meterPointId: String?,
    val type: String,
)
