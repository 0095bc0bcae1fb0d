/*
 * Event group_transactions_clicked, version 1, that sends the chosen group as a plain string under
 * "group".
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

internal class GroupTransactionsClicked(
    val group: String,
) : AnalyticsEvent(REMOTE_NAME, REMOTE_VERSION) {
    override val customParameters: Bundle =
        bundleOf(KEY_GROUP to group)

    private companion object {
        const val REMOTE_NAME = "group_transactions_clicked"
        const val REMOTE_VERSION = 1

        const val KEY_GROUP = "group"
    }
}
