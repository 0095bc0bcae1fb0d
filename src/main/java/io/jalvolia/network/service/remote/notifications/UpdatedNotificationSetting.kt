/*
 * Carries one notification type's settings, pairing each Kotlin property with a snake_case JSON
 * key through SerializedName.
 */
package io.jalvolia.network.service.remote.notifications

import com.google.gson.annotations.SerializedName

data class UpdatedNotificationSetting(
    @SerializedName("notification_name")
    val notificationName: String,
    @SerializedName("send_event_notification")
    var sendEventNotification: Boolean,
    @SerializedName("send_email")
    var sendEmail: Boolean,
    @SerializedName("send_push")
    var sendPush: Boolean,
    @SerializedName("send_text")
    val sendText: Boolean,
    @SerializedName("notification_type_id")
    var notificationTypeId: Int
)
