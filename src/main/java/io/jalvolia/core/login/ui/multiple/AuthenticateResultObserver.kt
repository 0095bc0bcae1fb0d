package io.jalvolia.core.login.ui.multiple

import kotlinx.coroutines.flow.collectLatest

/**
 * Feeds each authentication result to a collector; collectLatest cancels unfinished handling once
 * a newer result arrives.
 */
class AuthenticateResultObserver(private val fragment: DynamicLoginFragment) {
    suspend fun observe() {
        fragment.bankIdViewModel.authenticateResultFlow
            .collectLatest(AuthenticateResultCollector(fragment)::invoke)
    }
}
