/*
 * Event insights_unit_toggled, version 1, with the Screen's remoteName under "screen" and the
 * chosen unit string, unchanged, under "unit".
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

internal class InsightsUnitToggled(
    val screen: Screen,
    val unit: String,
) : AnalyticsEvent(REMOTE_NAME, REMOTE_VERSION) {
    override val customParameters: Bundle =
        bundleOf(KEY_SCREEN to screen.remoteName, KEY_UNIT to unit)

    private companion object {
        const val REMOTE_NAME = "insights_unit_toggled"
        const val REMOTE_VERSION = 1

        const val KEY_SCREEN = "screen"
        const val KEY_UNIT = "unit"
    }
}
