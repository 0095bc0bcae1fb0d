/*
 * Implements those calls on EliqApi. Each method uses the same try block, turning a response or a
 * thrown failure into an ApiResult through handleResponse or handleError. Callers therefore get a
 * result value instead of an exception, except when the coroutine is cancelled.
 */
package io.jalvolia.core.translation.data

import io.jalvolia.eliqmodels.language.Languages
import io.jalvolia.eliqmodels.login.UserModel
import io.jalvolia.eliqmodels.login.UserPatchRequest
import io.jalvolia.eliqmodels.translation.Translation
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.handleError
import io.jalvolia.network.service.handleResponse

import java.util.concurrent.CancellationException

import javax.inject.Inject

class TranslationsDataSourceImpl @Inject constructor(
    private val service: EliqApi,
) : BaseDataSource(), TranslationsDataSource {

    override suspend fun getTranslations(
        clientId: Long,
        languageCode: String
    ): ApiResult<Translation> = try {
        service.getAllTranslations(clientId, languageCode).handleResponse()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        handleError(e)
    }

    override suspend fun getLanguageCodes(): ApiResult<Languages> = try {
        service.getLanguageCodes().handleResponse()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        handleError(e)
    }

    override suspend fun patchUser(userId: Int,body : UserPatchRequest): ApiResult<UserModel> = try {
        // The API takes a list of patch entries, so the single body is sent as a one-element list.
        service.patchUser(userId, listOf(body)).handleResponse()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        handleError(e)
    }
}
