/*
 * Event that records which info card link was opened, named by REMOTE_NAME, version 1. The URL
 * string goes under "url".
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

internal class EliqInfoCardOpen(
    val url: String,
) : AnalyticsEvent(REMOTE_NAME, REMOTE_VERSION) {
    override val customParameters: Bundle =
        bundleOf(KEY_URL to url)

    private companion object {
        const val REMOTE_NAME = "eliq_info_card_open"
        const val REMOTE_VERSION = 1

        const val KEY_URL = "url"
    }
}
