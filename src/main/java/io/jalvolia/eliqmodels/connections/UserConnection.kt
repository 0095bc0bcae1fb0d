/*
 * Gson model of one linked provider account, with display_name mapped to displayName.
 */
package io.jalvolia.eliqmodels.connections

import com.google.gson.annotations.SerializedName

data class UserConnection(
  @SerializedName("display_name") val displayName: String,
  val id: String,
  val provider: String,
  val status: UserConnectionStatus
)
