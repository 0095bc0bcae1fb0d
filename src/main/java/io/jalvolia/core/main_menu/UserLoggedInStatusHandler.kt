/*
 * Finishes the activity and goes to login when the status reports logged out, ignoring other
 * statuses.
 */
package io.jalvolia.core.main_menu

import io.jalvolia.core.login.domain.model.UserLoggedInStatus

class UserLoggedInStatusHandler(
    private val activity: TabBarActivity
) {
    fun handle(status: UserLoggedInStatus) {
        if (status is UserLoggedInStatus.LoggedOut) {
            activity.finishAndNavigateToLogin()
        }
    }
}
