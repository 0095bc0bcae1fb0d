/*
 * Builds the single navigation action leaving this login screen, an argument-free move along
 * action_login_to_emailVerification.
 */
package io.jalvolia.core.login.ui.sign_up

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.jalvolia.core.R

class LoginMagicLinkFragmentDirections private constructor() {
    companion object {
        fun actionLoginToEmailVerification(): NavDirections =
            ActionOnlyNavDirections(R.id.action_login_to_emailVerification)
    }
}
