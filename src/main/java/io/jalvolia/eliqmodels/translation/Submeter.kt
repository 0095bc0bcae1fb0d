/*
 * Holds one Gson-mapped string that keeps its English default when the key is absent.
 */
package io.jalvolia.eliqmodels.translation

import com.google.gson.annotations.SerializedName

data class Submeter(
    @SerializedName("connected_device")
    val connectedDevice: String = "Connected device"
)
