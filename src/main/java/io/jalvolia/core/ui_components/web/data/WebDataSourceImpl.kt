/*
 * Implements the web data source over EliqApi: each call runs the API request through the base
 * class's handleResponse, and any thrown error other than cancellation goes through handleError,
 * so failures come back as an ApiResult instead of an exception.
 */
package io.jalvolia.core.ui_components.web.data

import io.jalvolia.eliqmodels.login.SSOTicketResponse
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.handleError
import io.jalvolia.network.service.handleResponse
import io.jalvolia.network.service.map

import java.util.concurrent.CancellationException

import javax.inject.Inject

class WebDataSourceImpl @Inject constructor(
    private val api: EliqApi
) : BaseDataSource(), WebDataSource {
    override suspend fun getSSOTicket(): ApiResult<SSOTicketResponse> {
        return try {
            handleResponse(api.getSSOTicket())
        } catch (e: CancellationException) {
            // Cancellation has to reach the caller
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }
    }

    /**
     * The endpoint string goes straight to the API; the typed WebLinkResponse result is narrowed
     * to its url only at the end, after error handling.
     */
    override suspend fun getWebLink(linkProvidingEndpoint: String): ApiResult<String> {
        val result: ApiResult<EliqApi.WebLinkResponse> = try {
            handleResponse(api.getWebLink(linkProvidingEndpoint))
        } catch (e: CancellationException) {
            // Cancellation has to reach the caller
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }
        return result.map { it.url }
    }
}
