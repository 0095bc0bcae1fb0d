/*
 * Declares the data-layer contract that supplies an SSO ticket wrapped in ApiResult.
 */
package io.jalvolia.core.ui_components.web.domain.repo

import io.jalvolia.network.service.ApiResult
import io.jalvolia.utils.SsoTicket

interface WebRepository {
    suspend fun fetchSSOTicket(): ApiResult<SsoTicket>
}
