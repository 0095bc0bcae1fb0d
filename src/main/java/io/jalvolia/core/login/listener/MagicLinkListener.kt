/*
 * Callbacks to open email verification with login details and report login success or logout.
 */
package io.jalvolia.core.login.listener

import io.jalvolia.core.login.domain.model.LoginType

interface MagicLinkListener {
    fun navigateToEmailVerification(type: LoginType, email: String, loginEmail: String, loginAccount: String)

    fun onLoginSuccess()

    fun onLogout()
}
