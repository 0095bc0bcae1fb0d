/*
 * Callbacks to open a verification url and report login success or logout.
 */
package io.jalvolia.core.login.listener

interface KeyCloakVerificationListener {
    fun navigateToVerification(url: String)

    fun onLoginSuccess()

    fun onLogout()
}
