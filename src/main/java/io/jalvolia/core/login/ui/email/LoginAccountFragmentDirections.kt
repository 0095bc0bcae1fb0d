/*
 * Builds the argument-free navigation action from login to email verification. The private
 * constructor leaves only the companion factory.
 */
package io.jalvolia.core.login.ui.email

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.jalvolia.core.R

class LoginAccountFragmentDirections private constructor() {
    companion object {
        fun actionLoginToEmailVerification(): NavDirections =
            ActionOnlyNavDirections(R.id.action_login_to_emailVerification)
    }
}
