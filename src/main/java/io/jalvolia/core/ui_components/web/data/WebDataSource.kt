/*
 * Suspending calls that fetch an SSO ticket and resolve a web link, both wrapped in ApiResult.
 */
package io.jalvolia.core.ui_components.web.data

import io.jalvolia.eliqmodels.login.SSOTicketResponse
import io.jalvolia.network.service.ApiResult

interface WebDataSource {
    suspend fun getSSOTicket(): ApiResult<SSOTicketResponse>

    suspend fun getWebLink(linkProvidingEndpoint: String): ApiResult<String>
}
