/*
 * Once locations are loaded, either asks for a main location or starts observing the home profile
 * through HomeProfileWizardObserver.
 */
package io.jalvolia.core.main_menu

import io.jalvolia.eliqmodels.location.Location

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class HomeProfileWizardHandler(
    private val activity: TabBarActivity,
    private val scope: CoroutineScope
) {
    fun handle(locations: Array<Location>) {
        // An empty array is ignored without cancelling the scope.
        if (locations.isNotEmpty()) {
            // if user has more than one location and no main location
            if (locations.size > 1 && activity.hasNoMainLocation()) {
                activity.showMainLocationSelector()
            } else {
                // This is reached with one location, or with several when a main location is
                // already set.
                activity.mainViewModel.getHomeProfile().observe(
                    activity,
                    HomeProfileWizardObserver(activity)
                )
            }
            scope.cancel()
        }
    }
}
