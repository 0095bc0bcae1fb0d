/*
 * Contact form repository: formsResult is a shared stream of form-list outcomes, getForms returns
 * nothing, and postForms returns its ApiResult.
 */
package io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form

import io.jalvolia.eliqmodels.contact_us.PostFormModel
import io.jalvolia.network.service.ApiResult
import kotlinx.coroutines.flow.SharedFlow

interface FormsRepository {
    val formsResult: SharedFlow<FormsResult>

    suspend fun getForms()

    suspend fun postForms(form: PostFormModel): ApiResult<Any>
}
