/*
 * Callbacks for the outcomes of a BankID login flow, including errors and logout.
 */
package io.jalvolia.core.login.ui.multiple

interface BankIdListener {
    fun onHandleNoInternet()
    fun onHandleError(message: String)
    fun onTicketSuccess()
    fun onLoginSuccess()
    fun onLogout()
}
