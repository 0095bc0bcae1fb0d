/*
 * Fetches contact form definitions and posts filled-in forms through EliqApi. Each call passes the
 * response to handleResponse, or a thrown error to handleError, to produce an ApiResult. Both
 * inherited helpers come from BaseDataSource.
 */
package io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form

import io.jalvolia.eliqmodels.contact_us.FormsModel
import io.jalvolia.eliqmodels.contact_us.PostFormModel
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.handleError
import io.jalvolia.network.service.handleResponse
import java.util.concurrent.CancellationException
import javax.inject.Inject

internal class FormsDataSourceImpl @Inject constructor(private val service: EliqApi) : BaseDataSource(), FormsDataSource {
    override suspend fun getForms(): ApiResult<List<FormsModel>> = try {
        val response = service.getForms()
        handleResponse(response)
    } catch (e: Throwable) {
        // Rethrown so coroutine cancellation still stops the caller instead of turning into an
        // error result.
        if (e is CancellationException) throw e
        handleError(e)
    }

    override suspend fun postForms(form: PostFormModel): ApiResult<Any> = try {
        val response = service.postForm(form)
        handleResponse(response)
    } catch (e: Throwable) {
        // Same as getForms: cancellation must propagate and is not mapped by handleError.
        if (e is CancellationException) throw e
        handleError(e)
    }
}
