/*
 * Shows an error dialog with the given text; requireContext throws if the fragment is not
 * attached.
 */
package io.jalvolia.core.login.ui.multiple

import io.jalvolia.core.utilities.dialog.DialogFactory

// Error Message Dialog Handler
class ErrorMessageDialogHandler(private val fragment: DynamicLoginFragment) {
    suspend operator fun invoke(error: String) {
        DialogFactory.buildErrorDialog(fragment.requireContext(), error).show()
    }
}
