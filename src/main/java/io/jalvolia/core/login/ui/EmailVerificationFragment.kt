package io.jalvolia.core.login.ui

import androidx.core.os.bundleOf
import androidx.navigation.NavController

import io.jalvolia.core.R
import io.jalvolia.core.login.domain.model.LoginType

fun NavController.navigateToEmailVerification(
    type: LoginType,
    email: String,
    loginEmail: String,
    loginAccount: String
) {
    // Does nothing if the verification screen is already shown, so repeated calls don't stack a
    // second copy.
    currentDestination?.let {
        if (it.id == R.id.loginEmailVerification) {
            return
        }
    }
    // The type is sent as its remoteName string under the keys below.
    navigate(
        R.id.action_login_to_emailVerification,
        bundleOf(
            INTENT_TYPE to type.remoteName,
            INTENT_EMAIL to email,
            INTENT_LOGIN_EMAIL to loginEmail,
            INTENT_LOGIN_ACCOUNT to loginAccount,
        )
    )
}

private const val INTENT_TYPE = "type"
private const val INTENT_EMAIL = "email"
private const val INTENT_LOGIN_EMAIL = "login_email"
private const val INTENT_LOGIN_ACCOUNT = "login_account"
