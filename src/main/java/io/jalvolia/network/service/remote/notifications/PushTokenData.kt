/*
 * Push token and device UUID, written as push_token and device_uuid.
 */
package io.jalvolia.network.service.remote.notifications

import com.google.gson.annotations.SerializedName

data class PushTokenData(
    @SerializedName("push_token") val pushToken: String,
    @SerializedName("device_uuid") val deviceUuid: String,
)
