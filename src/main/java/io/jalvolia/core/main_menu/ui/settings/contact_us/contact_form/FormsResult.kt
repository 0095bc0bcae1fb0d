/*
 * Form list outcome: the forms, possibly none, or an error message.
 */
package io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form

import io.jalvolia.eliqmodels.contact_us.FormsModel

sealed class FormsResult {
    data class Success(val result: List<FormsModel>) : FormsResult()
    data class Error(val message: String) : FormsResult()
}
