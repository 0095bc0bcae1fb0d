/*
 * Gives NavController a single call that opens the verification screen, packing the URL and
 * confirm method under signup_url and confirm_method, the keys SignUpVerificationWebFragment
 * reads.
 */
@file:JvmName("SignUpVerificationWebFragmentKt")

package io.jalvolia.core.login.ui.sign_up

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import io.jalvolia.core.R
import io.jalvolia.eliqmodels.dep.LoginScreenType

private const val INTENT_URL = "signup_url"
private const val CONFIRM_METHOD = "confirm_method"

fun NavController.signupVerificationIntent(
    url: String,
    confirmMethod: LoginScreenType.EmailSignupLink.ConfirmMethod
) {
    this.navigate(
        R.id.action_signup_to_webVerification,
        bundleOf(INTENT_URL to url, CONFIRM_METHOD to confirmMethod)
    )
}
