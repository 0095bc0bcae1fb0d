package io.jalvolia.core.login.ui.multiple

import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.network.service.remote.error.ApiError

// Api Error Handler
class ApiErrorHandler(private val fragment: DynamicLoginFragment) {
    /**
     * Hides loading first; error is not read, and one general dialog always shows.
     */
    suspend operator fun invoke(error: ApiError) {
        fragment.loginViewModel.dismissLoading()
        DialogFactory.buildGeneralErrorDialog(fragment.requireContext()).show()
    }
}
