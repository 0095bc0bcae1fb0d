/*
 * A client id and an install id, which Gson serializes under snake_case JSON names.
 */
package io.jalvolia.eliqmodels.chat

import com.google.gson.annotations.SerializedName

data class RingCentralChatRequest(
    @SerializedName("client_id") val clientId: Long,
    @SerializedName("install_id") val installId: String,
)
