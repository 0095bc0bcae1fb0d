/*
 * Callbacks that the home profile rows use to report taps on a single property, one estimate, or a
 * whole estimate list.
 */
package io.jalvolia.core.main_menu.ui.settings.home_profile

import io.jalvolia.eliqmodels.estimate.Estimate
import io.jalvolia.eliqmodels.home_profile.Property

interface OnListItemInteractionListener {
    fun onListItemInteraction(item: Property)
    fun onEstimateInteraction(item: Estimate)
    fun onEstimateListInteraction(item: List<Estimate>)
}
