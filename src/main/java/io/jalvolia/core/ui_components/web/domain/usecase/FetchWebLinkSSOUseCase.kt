/*
 * Exposes SSO ticket fetching as a suspend, invocable use-case contract.
 */
package io.jalvolia.core.ui_components.web.domain.usecase

import io.jalvolia.network.service.ApiResult
import io.jalvolia.utils.SsoTicket

interface FetchWebLinkSSOUseCase {
    suspend operator fun invoke(): ApiResult<SsoTicket>
}
