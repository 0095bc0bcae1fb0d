/*
 * A callback for a clicked Estimate, with a flag saying whether to save it.
 */
package io.jalvolia.core.main_menu.home_profile_setup

import io.jalvolia.eliqmodels.estimate.Estimate

interface EstimateSaveListener {
    fun onEstimateClick(item: Estimate, save: Boolean)
}
