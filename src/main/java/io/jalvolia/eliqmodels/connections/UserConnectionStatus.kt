/*
 * Status of a user connection, parsed by Gson from lowercase snake_case JSON strings.
 */
package io.jalvolia.eliqmodels.connections

import com.google.gson.annotations.SerializedName

enum class UserConnectionStatus {
  @SerializedName("connected") CONNECTED,
  @SerializedName("awaiting_approval") AWAITING_APPROVAL,
  @SerializedName("disconnected") DISCONNECTED
}
