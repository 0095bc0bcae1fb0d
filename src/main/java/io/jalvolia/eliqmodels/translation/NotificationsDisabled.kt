/*
 * Carries the title, body and settings-button text shown when notifications are disabled, each
 * renamed from its JSON key.
 */
package io.jalvolia.eliqmodels.translation

import com.google.gson.annotations.SerializedName

data class NotificationsDisabled(
    @SerializedName("notifications_disabled_title") val title: String = "",
    @SerializedName("notifications_disabled_body") val body: String = "",
    @SerializedName("open_system_settings") val openSettings: String = "",
)
