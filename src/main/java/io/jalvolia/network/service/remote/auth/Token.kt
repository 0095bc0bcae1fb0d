/*
 * Gson model of a token response, bound to snake_case JSON keys.
 */
package io.jalvolia.network.service.remote.auth

import com.google.gson.annotations.SerializedName

/**
 * expiresIn is read as a String, while refreshTokenExpiresIn is a nullable Long.
 */
data class Token(
  @SerializedName("access_token")
  val accessToken: String,
  @SerializedName("token_type")
  val tokenType: String,
  @SerializedName("expires_in")
  val expiresIn: String,
  @SerializedName("refresh_token")
  val refreshToken: String,
  @SerializedName("refresh_token_expires_in")
  val refreshTokenExpiresIn: Long?
)
