/*
 * Builds the ev_view_car_clicked analytics event, version 1, carrying the vendor model and the
 * originating screen.
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

internal class EvViewCarClicked(
    val vendorModel: String,
    val from: Screen,
) : AnalyticsEvent(REMOTE_NAME, REMOTE_VERSION) {
    /**
     * Filled once at construction; the screen passed as from is stored by its remoteName.
     */
    override val customParameters: Bundle =
        bundleOf(KEY_EV_VENDOR_MODEL to vendorModel, KEY_FROM to from.remoteName)

    private companion object {
        const val REMOTE_NAME = "ev_view_car_clicked"
        const val REMOTE_VERSION = 1

        const val KEY_EV_VENDOR_MODEL = "ev_vendor_model"
        const val KEY_FROM = "from"
    }
}
