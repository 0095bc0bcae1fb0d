/*
 * Event notification_setting_saved, version 1, that flattens the saved types into one comma-joined
 * string under "types"; listOf("a", "b") becomes "a,b".
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

internal class NotificationSettingSaved(
    val types: List<String>,
) : AnalyticsEvent(REMOTE_NAME, REMOTE_VERSION) {
    override val customParameters: Bundle =
        bundleOf(KEY_TYPES to types.joinToString(","))

    private companion object {
        const val REMOTE_NAME = "notification_setting_saved"
        const val REMOTE_VERSION = 1

        const val KEY_TYPES = "types"
    }
}
