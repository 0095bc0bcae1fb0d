/*
 * Sends each ticket id received on the SMS-code navigation channel to SmsCodeNavigator, which
 * opens the SMS code screen.
 */
package io.jalvolia.core.login.ui.multiple

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow

class SmsCodeNavigationObserver(private val fragment: DynamicLoginFragment) {
    suspend fun observe() {
        fragment.loginViewModel.navigateToSmsCodeScreen
            .receiveAsFlow()
            .collectLatest(SmsCodeNavigator(fragment)::invoke)
    }
}
