/*
 * Event high_res_consent_clicked, version 1. Here "from" is a caller-supplied string rather than a
 * Screen's remoteName, sent beside the boolean consent state under "enabled".
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

internal class HighResConsentClicked(
    val from: String,
    val enabled: Boolean,
) : AnalyticsEvent(REMOTE_NAME, REMOTE_VERSION) {
    override val customParameters: Bundle =
        bundleOf(KEY_FROM to from, KEY_ENABLED to enabled)

    private companion object {
        const val REMOTE_NAME = "high_res_consent_clicked"
        const val REMOTE_VERSION = 1

        const val KEY_FROM = "from"
        const val KEY_ENABLED = "enabled"
    }
}
