/*
 * Event budget_create_budget_started, version 1; unlike the budget edit events it takes a Screen,
 * and it sends that screen's remoteName under "from".
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

internal class BudgetCreateBudgetStarted(
    val from: Screen,
) : AnalyticsEvent(REMOTE_NAME, REMOTE_VERSION) {
    override val customParameters: Bundle =
        bundleOf(KEY_FROM to from.remoteName)

    private companion object {
        const val REMOTE_NAME = "budget_create_budget_started"
        const val REMOTE_VERSION = 1

        const val KEY_FROM = "from"
    }
}
