/*
 * Routes one BankID authentication result: success starts watching the order's ticket status, then
 * opens the BankID app with its auto-start token, while an error passes its message to the
 * fragment.
 */
package io.jalvolia.core.login.ui.multiple

import io.jalvolia.core.login.ui.multiple.data.AuthenticateBankIdResult

class AuthenticateResultCollector(private val fragment: DynamicLoginFragment) {
    suspend operator fun invoke(result: AuthenticateBankIdResult) {
        when (result) {
            is AuthenticateBankIdResult.Success -> {
                fragment.observeTicketStatus(result.data.orderRef)
                fragment.openBankIdApp(result.data.autoStartToken)
            }
            is AuthenticateBankIdResult.Error -> {
                fragment.onHandleError(result.error.message)
            }
        }
    }
}
