/*
 * Builds the login view from the fragment's welcome view model, translation and current BankID
 * click value, and passes the fragment itself along.
 */
package io.jalvolia.core.login.ui.multiple

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
internal fun DynamicLoginFragmentContent(fragment: DynamicLoginFragment) {
    // Without keys, remember keeps the first bankIdClicked object for the whole composition, so if
    // the field is reassigned later, that change is not seen.
    val bankIdClicked = remember { fragment.bankIdClicked }
    LoginView(
        fragment.welcomeViewModel.loginScreenType,
        fragment.welcomeViewModel.welcomeScreens,
        fragment.translation,
        fragment,
        bankIdClicked.value
    )
}
