/*
 * Models a user as either logged in with a user model, or logged out.
 */
package io.jalvolia.core.login.domain.model

import io.jalvolia.eliqmodels.login.UserModel

sealed class UserLoggedInStatus {
    data class LoggedIn(val user: UserModel) : UserLoggedInStatus()
    object LoggedOut : UserLoggedInStatus()
}
