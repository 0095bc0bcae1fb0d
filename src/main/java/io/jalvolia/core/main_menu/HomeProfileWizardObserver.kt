package io.jalvolia.core.main_menu

import androidx.lifecycle.Observer

import io.jalvolia.eliqmodels.home_profile.HomeProfile

class HomeProfileWizardObserver(
    private val activity: TabBarActivity
) : Observer<HomeProfile> {
    override fun onChanged(value: HomeProfile) {
        // Non-data values are skipped. The observer removes itself only after navigating, so it
        // keeps listening while nothing required is missing.
        val data = value as? HomeProfile.Data ?: return
        // If required home profile properties are still missing, direct the user to the confirmation screen
        if (activity.mainViewModel.getRequiredProperties(data).isNotEmpty()) {
            activity.navigateToHomeProfileConfirmation()
            activity.mainViewModel.getHomeProfile().removeObserver(this)
        }
    }
}
