/*
 * Holds one notification type's settings, with var flags a caller can change in place.
 */
package io.jalvolia.network.service.remote.notifications

data class NotificationSetting(
    val type: String,
    var enabled: Boolean,
    var mute_email: Boolean,
    var mute_push: Boolean,
    var mute_text: Boolean,
    val type_id: Int
)
