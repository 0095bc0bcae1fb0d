/*
 * Request holding a numeric client id, serialized as client_id.
 */
package io.jalvolia.network.service.remote.auth

import com.google.gson.annotations.SerializedName

data class OAuthRequest(
    @SerializedName("client_id") val clientId: Long,
)
