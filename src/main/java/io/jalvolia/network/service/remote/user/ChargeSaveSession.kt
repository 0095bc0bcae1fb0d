/*
 * Holds one Gson-mapped savings record. Cost and co2 may be null, but created_date may not.
 */
package io.jalvolia.network.service.remote.user

import com.google.gson.annotations.SerializedName

data class ChargeSaveSession(
    @SerializedName("cost") val cost: Double?,
    @SerializedName("co2") val co2: Double?,
    @SerializedName("created_date") val created_date: String
)
