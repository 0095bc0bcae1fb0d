/*
 * Sealed set of magic-link request bodies, so a caller picks exactly one variant; Gson writes
 * every variant with client_id and with type, which comes from clientName.
 */
package io.jalvolia.network.service.remote.auth

import com.google.gson.annotations.SerializedName

sealed class MagicLinkRequestBody {
  /**
   * Account and Email both send their value under user_reference.
   */
  data class Account(
    @SerializedName("client_id")
    val clientId: Long,
    @SerializedName("type")
    val clientName: String,
    @SerializedName("user_reference")
    val accountNumber: String
  ) : MagicLinkRequestBody()

  data class Email(
    @SerializedName("client_id")
    val clientId: Long,
    @SerializedName("type")
    val clientName: String,
    @SerializedName("user_reference")
    val email: String
  ) : MagicLinkRequestBody()

  /**
   * Replaces user_reference with a nested Custom object.
   */
  data class CustomLogin(
    @SerializedName("client_id")
    val clientId: Long,
    @SerializedName("type")
    val clientName: String,
    @SerializedName("custom")
    val custom: Custom
  ) : MagicLinkRequestBody()
}
