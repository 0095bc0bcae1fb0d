/*
 * Body holding one device UUID, written as device_uuid.
 */
package io.jalvolia.network.service.remote.notifications

import com.google.gson.annotations.SerializedName

data class LogoutData(
    @SerializedName("device_uuid") val deviceUuid: String,
)
