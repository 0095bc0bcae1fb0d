package io.jalvolia.core.login.ui.multiple

import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.network.service.remote.error.ApiError

// Api Error Handler
class ApiErrorHandler(private val fragment: DynamicLoginFragment) {
    /**
     * Hides loading first; e is not read, and one general dialog always shows.
     */
    suspend operator fun invoke(e: ApiError) {
        fragment.loginViewModel.dismissLoading()
        val ctx = fragment.requireContext()
        DialogFactory.buildGeneralErrorDialog(ctx).show()
    }
}
