/*
 * Event budget_edit_budget_deleted, version 1, whose one parameter is the given EventFrom's
 * remoteName under the private key "from", declared again in each event.
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

internal class BudgetEditBudgetDeleted(
    val from: EventFrom,
) : AnalyticsEvent(REMOTE_NAME, REMOTE_VERSION) {
    override val customParameters: Bundle =
        bundleOf(KEY_FROM to from.remoteName)

    private companion object {
        const val REMOTE_NAME = "budget_edit_budget_deleted"
        const val REMOTE_VERSION = 1

        const val KEY_FROM = "from"
    }
}
