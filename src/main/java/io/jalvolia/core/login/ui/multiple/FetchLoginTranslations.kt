/*
 * Suspends the calling fragment coroutine until the login view model has fetched its translations.
 */
package io.jalvolia.core.login.ui.multiple

internal suspend fun DynamicLoginFragment.fetchLoginTranslations() {
    loginViewModel.fetchTranslations()
}
