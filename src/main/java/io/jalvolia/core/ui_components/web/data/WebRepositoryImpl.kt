/*
 * Adapts the data source's SSO ticket response into the domain SsoTicket type by mapping the
 * result twice: first to the ticket_id field, then wrapping that id.
 */
package io.jalvolia.core.ui_components.web.data

import io.jalvolia.core.ui_components.web.domain.repo.WebRepository
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.map
import io.jalvolia.utils.SsoTicket

import javax.inject.Inject

class WebRepositoryImpl @Inject constructor(
    private val dataSource: WebDataSource
) : WebRepository {
    override suspend fun fetchSSOTicket(): ApiResult<SsoTicket> {
        return dataSource.getSSOTicket().map {
            it.ticket_id
        }.map { SsoTicket(it) }
    }
}
