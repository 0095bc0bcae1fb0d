/*
 * Event emergency_phone_number_clicked, version 1, that takes a Screen and sends its remoteName
 * under "from".
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

internal class EmergencyPhoneNumberClicked(
    val from: Screen,
) : AnalyticsEvent(REMOTE_NAME, REMOTE_VERSION) {
    override val customParameters: Bundle =
        bundleOf(KEY_FROM to from.remoteName)

    private companion object {
        const val REMOTE_NAME = "emergency_phone_number_clicked"
        const val REMOTE_VERSION = 1

        const val KEY_FROM = "from"
    }
}
