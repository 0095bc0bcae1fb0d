/*
 * Builds argument-free NavDirections for the action_login_to_emailVerification navigation action;
 * the private constructor leaves the companion function as the only entry point.
 */
package io.jalvolia.core.login.ui.email_account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.jalvolia.core.R

class LoginEmailAccountFragmentDirections private constructor() {
    companion object {
        fun actionLoginToEmailVerification() : NavDirections {
            return ActionOnlyNavDirections(R.id.action_login_to_emailVerification)
        }
    }
}
