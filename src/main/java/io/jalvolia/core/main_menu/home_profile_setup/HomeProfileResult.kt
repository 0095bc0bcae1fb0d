/*
 * Outcomes sent on the repository's result flow: a patched profile, an API error, or finished
 * setup progress with its annual-consumption need.
 */
package io.jalvolia.core.main_menu.home_profile_setup

import io.jalvolia.eliqmodels.home_profile.HomeProfile
import io.jalvolia.network.service.remote.error.ApiError

sealed class HomeProfileResult {
    data class Success(val homeProfile: HomeProfile) : HomeProfileResult()

    data class Error(val error: ApiError) : HomeProfileResult()

    /**
     * needsAnnualConsumption is always false when isCompleted is false.
     */
    data class ProgressCompleted(
        val isCompleted: Boolean,
        val needsAnnualConsumption: Boolean
    ) : HomeProfileResult()
}
