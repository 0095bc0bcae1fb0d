/*
 * Routes the user once locations are known: several locations open the main location selector, and
 * a single one starts observing the home profile wizard.
 */
package io.jalvolia.core.main_menu

import io.jalvolia.eliqmodels.location.Location

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class HomeProfileSetupHandler(
    private val activity: TabBarActivity,
    private val scope: CoroutineScope
) {
    fun handle(locations: Array<Location>) {
        // An empty array does nothing and keeps the scope alive.
        if (locations.isNotEmpty()) {
            if (locations.size > 1) {
                activity.showMainLocationSelector()
            } else {
                activity.observeHomeProfileWizard()
            }
            scope.cancel()
        }
    }
}
