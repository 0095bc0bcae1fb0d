/*
 * Reads showError channel messages as a flow and shows each in an error dialog; each channel
 * element reaches one collector only.
 */
package io.jalvolia.core.login.ui.multiple

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow

class ShowErrorObserver(private val fragment: DynamicLoginFragment) {
    suspend fun observe() {
        fragment.loginViewModel.showError
            .receiveAsFlow()
            .collectLatest(ErrorMessageDialogHandler(fragment)::invoke)
    }
}
