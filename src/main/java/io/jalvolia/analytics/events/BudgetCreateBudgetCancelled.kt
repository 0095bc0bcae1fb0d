/*
 * Event budget_create_budget_cancelled with no parameters; trackers receive only the version key,
 * set to 1.
 */
package io.jalvolia.analytics.events

internal class BudgetCreateBudgetCancelled : AnalyticsEvent(REMOTE_NAME, REMOTE_VERSION) {
    private companion object {
        const val REMOTE_NAME = "budget_create_budget_cancelled"
        const val REMOTE_VERSION = 1
    }
}
