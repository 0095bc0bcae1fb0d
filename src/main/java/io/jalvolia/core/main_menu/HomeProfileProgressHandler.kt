/*
 * Responds to a finished home profile progress result by showing either a completed or a
 * progressed dialog, then fetching similar homes data.
 */
package io.jalvolia.core.main_menu

import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class HomeProfileProgressHandler(
    private val activity: TabBarActivity,
    private val scope: CoroutineScope
) {
    fun handle(result: HomeProfileResult) {
        if (result is HomeProfileResult.ProgressCompleted) {
            if (result.isCompleted) {
                if (result.needsAnnualConsumption) {
                    // No action is taken for annual consumption here
                }
                activity.showCompletedDialog()
            } else {
                activity.showProgressedDialog()
            }
            activity.mainViewModel.fetchSimilarHomesData(activity)
            // Only a ProgressCompleted result cancels the scope, and other results are ignored,
            // leaving it active.
            scope.cancel()
        }
    }
}
