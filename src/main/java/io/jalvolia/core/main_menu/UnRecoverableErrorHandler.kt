/*
 * Shows a general error dialog for an unrecoverable error, and its only button logs the user out.
 */
package io.jalvolia.core.main_menu

import io.jalvolia.core.utilities.dialog.DialogFactory

class UnRecoverableErrorHandler(
    private val activity: TabBarActivity
) {
    fun handle(e: UnRecoverableError) {
        // Picks the translated title and description for the error kind, and the when expression
        // covers NoLocation and NoUser.
        val message = when (e) {
            is UnRecoverableError.NoLocation -> Pair(activity.translation.error.no_location_error_title, activity.translation.error.no_location_error_description)
            is UnRecoverableError.NoUser -> Pair(activity.translation.error.user_not_found_title, activity.translation.error.user_not_found)
        }
        DialogFactory.buildGeneralErrorDialog(
            activity,
            message.first,
            message.second,
            positiveButtonText = activity.translation.common.button_logout,
            positiveClickListener = LogoutClickHandler(activity)
        ).show()
    }
}
