package io.jalvolia.core.login.ui.multiple

import kotlinx.coroutines.flow.collectLatest

/**
 * Mirrors BankID loading visibility into the fragment's bankIdClicked state, and collectLatest
 * drops an update superseded by a newer one.
 */
class LoadingVisibilityObserver(private val fragment: DynamicLoginFragment) {
    suspend fun observe() {
        fragment.bankIdViewModel.loadingVisibility
            .collectLatest(BankIdClickedUpdater(fragment)::invoke)
    }
}
