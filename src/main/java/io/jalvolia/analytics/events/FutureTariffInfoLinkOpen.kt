/*
 * Builds the future_tariff_info_link_open analytics event, version 1, with the given url as its
 * only parameter.
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

internal class FutureTariffInfoLinkOpen(
    val url: String
) : AnalyticsEvent(REMOTE_NAME, REMOTE_VERSION) {
    /**
     * The url is stored unchanged.
     */
    override val customParameters: Bundle = bundleOf(KEY_URL to url)

    private companion object {
        const val REMOTE_NAME = "future_tariff_info_link_open"
        const val REMOTE_VERSION = 1

        const val KEY_URL = "url"
    }
}
