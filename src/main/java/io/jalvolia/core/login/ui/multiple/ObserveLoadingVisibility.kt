/*
 * Suspends while it collects loading visibility: true shows the loading dialog and false dismisses
 * it.
 */
package io.jalvolia.core.login.ui.multiple

import kotlinx.coroutines.flow.collectLatest

internal suspend fun DynamicLoginFragment.observeLoadingVisibility() {
    loginViewModel.loadingVisibility.collectLatest { visible ->
        if (visible) showLoadingDialog() else dismissLoadingDialog()
    }
}
