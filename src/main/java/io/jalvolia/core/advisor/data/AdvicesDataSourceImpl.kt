/*
 * Implements the advice data source over the remote API. Each call runs one request and converts
 * the response with the shared handleResponse helper. Any thrown error other than coroutine
 * cancellation becomes a result through handleError. Advice requests always pass a limit of ten.
 */
package io.jalvolia.core.advisor.data

import io.jalvolia.eliqmodels.web.WebLink
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.handleError
import io.jalvolia.network.service.handleResponse
import io.jalvolia.network.service.remote.advices.Advice
import java.util.concurrent.CancellationException
import javax.inject.Inject

private const val STATUS_NOT_FOUND = 404
private const val ADVICES_LIMIT = 10

internal class AdvicesDataSourceImpl @Inject constructor(
    private val eliqApi: EliqApi
) : BaseDataSource(), AdvicesDataSource {

    override suspend fun getAdvices(locationId: Int): ApiResult<List<Advice>> = try {
        with(eliqApi.getAdvices(locationId, ADVICES_LIMIT)) {
            // The 404 check runs before handleResponse, so the caller gets Success rather than an
            // error; every other status code goes through handleResponse.
            when (code()) {
                // No advices for the location is treated as an empty list
                STATUS_NOT_FOUND -> ApiResult.Success(emptyList())
                else -> handleResponse(this)
            }
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown before the Throwable catch so a cancelled coroutine stops
        // instead of turning into an error result.
        throw e
    } catch (e: Throwable) {
        handleError(e)
    }

    override suspend fun getAdvicesWebLink(locationId: Int, adviceId: String?): ApiResult<WebLink> =
        try {
            handleResponse(eliqApi.getAdvicesWebLink(locationId, adviceId))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }
}
