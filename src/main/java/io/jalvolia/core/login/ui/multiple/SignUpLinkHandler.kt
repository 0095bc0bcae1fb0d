/*
 * Finishes the email sign-up link step by hiding the login loading state, then navigating to
 * sign-up verification with the response's redirect URL and the confirm method carried in the
 * pair's second element.
 */
package io.jalvolia.core.login.ui.multiple

import io.jalvolia.core.login.ui.sign_up.signupVerificationIntent
import io.jalvolia.eliqmodels.dep.LoginScreenType
import io.jalvolia.eliqmodels.login.SignUpUrlResponse

import androidx.navigation.fragment.findNavController

// Signup Link Handler
class SignUpLinkHandler(private val fragment: DynamicLoginFragment) {
    suspend operator fun invoke(signUpLink: Pair<SignUpUrlResponse, LoginScreenType.EmailSignupLink.ConfirmMethod>) {
        val response = signUpLink.first
        val confirmMethod = signUpLink.second
        fragment.loginViewModel.dismissLoading()
        fragment.findNavController().signupVerificationIntent(
            response.redirect_url,
            confirmMethod
        )
    }
}
