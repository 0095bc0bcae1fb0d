/*
 * User id read from user_id, plus the Token object read from token.
 */
package io.jalvolia.network.service.remote.auth

import com.google.gson.annotations.SerializedName

data class TokenResponse(
    @SerializedName("user_id") val userId: Int,
    @SerializedName("token") val token: Token,
)
