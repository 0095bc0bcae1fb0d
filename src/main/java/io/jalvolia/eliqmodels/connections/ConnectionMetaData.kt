/*
 * Gson model of a connection's status, reading snake_case JSON values into enum constants via
 * SerializedName.
 */
package io.jalvolia.eliqmodels.connections

import com.google.gson.annotations.SerializedName

data class ConnectionMetaData(
  val status: Status,
  @SerializedName("third_party_status") val thirdPartyStatus: ThirdPartyStatus?
) {

  enum class Status {
    @SerializedName("ok") OK,
    @SerializedName("not_connected") NOT_CONNECTED,
    @SerializedName("action_required") ACTION_REQUIRED,
    @SerializedName("awaiting_confirmation") AWAITING_CONFIRMATION,
    @SerializedName("awaiting_first_data_sync") AWAITING_FIRST_DATA_SYNC
  }

  /**
   * Only "ok" is declared; the nullable thirdPartyStatus field also covers a missing key.
   */
  enum class ThirdPartyStatus {
    @SerializedName("ok") Ok,
  }
}
