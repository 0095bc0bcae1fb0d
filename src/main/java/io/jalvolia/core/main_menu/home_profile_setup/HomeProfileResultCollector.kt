package io.jalvolia.core.main_menu.home_profile_setup

import io.jalvolia.core.utilities.dialog.DialogFactory

/**
 * Handles a patch result in the wizard: a saved profile reports the progress (completed or only
 * saved) to the main screen and closes the wizard; an error shows the error dialog, which closes it.
 */
internal suspend fun HomeProfileResult.homeProfileResultCollector(activity: HomeProfileWizardActivity) {
    when (this) {
        is HomeProfileResult.Success -> {
            activity.dismissLoadingDialog()
            activity.homeProfileViewModel.setHomeProfile(homeProfile)
            activity.homeProfileViewModel.setProgressStatus(activity.progressCompleted)
            activity.moveToMain()
        }
        is HomeProfileResult.Error -> {
            activity.dismissLoadingDialog()
            DialogFactory.buildErrorDialog(activity, error.message.ifBlank { null }) { activity.moveToMain() }.show()
        }
        is HomeProfileResult.ProgressCompleted -> Unit
    }
}
