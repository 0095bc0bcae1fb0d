/*
 * Dismisses the loading dialog, then opens a fetched PDF body under the file name from the home
 * view model. When the body is OkHttp's shared empty response, it shows an error dialog instead.
 */
package io.jalvolia.core.main_menu.ui.home

import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.dialog.DialogFactory
import okhttp3.ResponseBody
import okhttp3.internal.EMPTY_RESPONSE

internal class ResponseBodyHandler(private val homeFragment: HomeFragment) :
    suspend (ResponseBody) -> Unit {
    override suspend fun invoke(body: ResponseBody) {
        homeFragment.dismissLoadingDialog()
        // An empty response means the PDF could not be fetched
        if (body != EMPTY_RESPONSE) {
            Utilities.openPDFContent(
                homeFragment.requireContext(), body.byteStream(),
                homeFragment.homeViewModel.getPDFName()
            )
        } else {
            DialogFactory.buildErrorDialog(
                homeFragment.requireContext()
            ).show()
        }
    }
}
