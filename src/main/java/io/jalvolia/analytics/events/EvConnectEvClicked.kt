/*
 * Builds the ev_connect_ev_clicked analytics event, version 1, whose only parameter is the
 * originating screen.
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

internal class EvConnectEvClicked(
    val from: Screen,
) : AnalyticsEvent(REMOTE_NAME, REMOTE_VERSION) {
    /**
     * Stores the screen's remoteName under the key from.
     */
    override val customParameters: Bundle = bundleOf(KEY_FROM to from.remoteName)

    private companion object {
        const val REMOTE_NAME = "ev_connect_ev_clicked"
        const val REMOTE_VERSION = 1

        const val KEY_FROM = "from"
    }
}
