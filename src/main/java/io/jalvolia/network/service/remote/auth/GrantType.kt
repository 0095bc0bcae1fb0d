/*
 * Enum of grant types that Gson writes as ticket or refresh_token.
 */
package io.jalvolia.network.service.remote.auth

import com.google.gson.annotations.SerializedName

enum class GrantType {
  @SerializedName("ticket")
  TICKET,
  @SerializedName("refresh_token")
  REFRESH_TOKEN,
}
