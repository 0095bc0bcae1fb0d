/*
 * Gson-mapped savings reply: a lifetime record, the latest record and a session list, all
 * ChargeSaveSession.
 */
package io.jalvolia.network.service.remote.user

import com.google.gson.annotations.SerializedName

data class SmartChargeSavingResponse(
    @SerializedName("lifetime") val lifetime: ChargeSaveSession,
    @SerializedName("latest") val latest: ChargeSaveSession,
    @SerializedName("sessions") val sessions: List<ChargeSaveSession>
)
