/*
 * Defines the two navigation actions out of the verification screen: one to email login with a
 * fromRedirectRegistration flag that defaults to false, and one to the registration-finished
 * screen with a required success flag. Each read of arguments builds a fresh Bundle. The "success"
 * key matches the one RegisterFinishedFragmentArgs requires.
 */
package io.jalvolia.core.login.ui.sign_up

import android.os.Bundle
import androidx.navigation.NavDirections
import io.jalvolia.core.R

class SignUpVerificationWebFragmentDirections private constructor() {
    private data class ActionVerificationToEmailLogin(
        val fromRedirectRegistration: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_verification_to_emailLogin

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("fromRedirectRegistration", this.fromRedirectRegistration)
                return result
            }
    }

    /**
     * success has no default, so handleRedirect must settle it before navigating.
     */
    private data class ToRegisterFinished(
        val success: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.toRegisterFinished

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("success", this.success)
                return result
            }
    }

    companion object {
        fun actionVerificationToEmailLogin(fromRedirectRegistration: Boolean = false): NavDirections =
            ActionVerificationToEmailLogin(fromRedirectRegistration)

        fun toRegisterFinished(success: Boolean): NavDirections = ToRegisterFinished(success)
    }
}
