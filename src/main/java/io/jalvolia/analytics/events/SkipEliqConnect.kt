/*
 * Builds the skip_eliq_connect analytics event, version 1, which carries no parameters.
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

internal class SkipEliqConnect :
    AnalyticsEvent(REMOTE_NAME, REMOTE_VERSION) {
    /**
     * An empty bundle, not null.
     */
    override val customParameters: Bundle = bundleOf()

    private companion object {
        const val REMOTE_NAME = "skip_eliq_connect"
        const val REMOTE_VERSION = 1
    }
}
