/*
 * Event top_up, version 1, that takes the Screen it came from and sends that screen's remoteName
 * under "from".
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

internal class TopUp(
    val from: Screen,
) : AnalyticsEvent(REMOTE_NAME, REMOTE_VERSION) {
    override val customParameters: Bundle =
        bundleOf(KEY_FROM to from.remoteName)

    private companion object {
        const val REMOTE_NAME = "top_up"
        const val REMOTE_VERSION = 1

        const val KEY_FROM = "from"
    }
}
