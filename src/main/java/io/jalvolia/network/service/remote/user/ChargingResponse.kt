/*
 * Gson-mapped reply to a charging command, saying whether it was verified.
 */
package io.jalvolia.network.service.remote.user

import com.google.gson.annotations.SerializedName

data class ChargingResponse(
    @SerializedName("command_verified") val commandVerified: Boolean
)
