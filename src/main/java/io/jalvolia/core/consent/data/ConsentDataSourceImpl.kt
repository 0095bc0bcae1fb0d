/*
 * Sends the consent requests to the remote API and turns each outcome into an ApiResult. Both
 * methods pass a returned response to the inherited handleResponse and any thrown error to
 * handleError. Coroutine cancellation is the exception and is rethrown instead.
 */
package io.jalvolia.core.consent.data

import io.jalvolia.core.consent.data.model.ConsentData
import io.jalvolia.core.consent.data.model.ConsentName
import io.jalvolia.core.consent.domain.ConsentDataSource
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.handleError
import io.jalvolia.network.service.handleResponse
import io.jalvolia.network.service.remote.consent.Consent
import io.jalvolia.network.service.remote.consent.PutConsent

import java.util.concurrent.CancellationException

import javax.inject.Inject

class ConsentDataSourceImpl @Inject constructor(private val service: EliqApi) : BaseDataSource(), ConsentDataSource {

    override suspend fun fetchConsents(): ApiResult<List<Consent>> = try {
        val response = service.getConsents()
        handleResponse(response)
    } catch (cancellation: CancellationException) {
        // Coroutine cancellation must propagate instead of becoming an API error
        throw cancellation
    } catch (error: Throwable) {
        handleError(error)
    }

    override suspend fun putConsent(consents: List<ConsentData>, accepted: Boolean): ApiResult<List<Consent>> = try {
        // Builds one PutConsent per input item with the same accepted flag, so a single request
        // accepts or declines the whole list. Each name is converted to its remote form.
        val putConsent = consents.map {
            PutConsent(
                it.versionId,
                ConsentName.toRemote(it.name),
                accepted,
                it.langCode
            )
        }
        // An empty input list still sends a request, with an empty body list.
        val response = service.putConsent(putConsent)
        handleResponse(response)
    } catch (cancellation: CancellationException) {
        // Coroutine cancellation must propagate instead of becoming an API error
        throw cancellation
    } catch (error: Throwable) {
        handleError(error)
    }
}
