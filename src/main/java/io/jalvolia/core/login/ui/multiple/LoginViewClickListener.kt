/*
 * Lists the callbacks a login view uses to report user actions. A login attempt accepts only
 * Credentials.Valid, and sign-up passes the chosen confirm method.
 */
package io.jalvolia.core.login.ui.multiple

import io.jalvolia.core.login.domain.Credentials
import io.jalvolia.eliqmodels.dep.LoginScreenType

interface LoginViewClickListener {
    fun onLoginClick(credentials: Credentials.Valid)
    fun onClickMagicLink()
    fun onClickText()
    fun onClickBankId()
    fun onClickSignUp(confirmMethod: LoginScreenType.EmailSignupLink.ConfirmMethod)
}
