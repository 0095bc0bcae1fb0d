/*
 * Builds the navigation action from the registration-finished screen back to login, with a
 * fromRedirectRegistration flag (false unless given) in the action's Bundle. The private
 * constructor leaves toLogin as the only way to get one.
 */
package io.jalvolia.core.login.ui.sign_up

import android.os.Bundle
import androidx.navigation.NavDirections
import io.jalvolia.core.R

class RegisterFinishedFragmentDirections private constructor() {
    private data class ToLogin(
        val fromRedirectRegistration: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.toLogin

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("fromRedirectRegistration", this.fromRedirectRegistration)
                return result
            }
    }

    companion object {
        fun toLogin(fromRedirectRegistration: Boolean = false): NavDirections =
            ToLogin(fromRedirectRegistration)
    }
}
