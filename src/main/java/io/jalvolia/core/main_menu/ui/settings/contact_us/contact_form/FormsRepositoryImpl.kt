/*
 * Converts each data source result for the form list into a FormsResult and emits it on a shared
 * flow that replays the latest value to new collectors. Posting a form passes the data source's
 * ApiResult straight back to the caller.
 */
package io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form

import io.jalvolia.eliqmodels.contact_us.PostFormModel
import io.jalvolia.network.service.ApiResult
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class FormsRepositoryImpl @Inject constructor(
    private val dataSource: FormsDataSource,
) : FormsRepository {

    private val _formsResult = MutableSharedFlow<FormsResult>(replay = 1)
    override val formsResult: SharedFlow<FormsResult> = _formsResult

    override suspend fun getForms() {
        _formsResult.emit(
            when (val result = dataSource.getForms()) {
                is ApiResult.Success -> FormsResult.Success(result.data)
                is ApiResult.Error -> FormsResult.Error(result.message)
                // A successful call with no body counts as an empty form list, not as an error.
                ApiResult.SuccessEmpty -> FormsResult.Success(emptyList())
            }
        )
    }

    override suspend fun postForms(form: PostFormModel): ApiResult<Any> = dataSource.postForms(form)
}
