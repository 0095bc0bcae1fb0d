/*
 * Implements the SSO use case by delegating straight to the injected WebRepository.
 */
package io.jalvolia.core.ui_components.web.domain.usecase

import io.jalvolia.core.ui_components.web.domain.repo.WebRepository
import io.jalvolia.network.service.ApiResult
import io.jalvolia.utils.SsoTicket
import javax.inject.Inject

class FetchWebLinkSSOUseCaseImpl @Inject constructor(
    private val webRepository: WebRepository
) : FetchWebLinkSSOUseCase {
    /**
     * Returns the repository's ApiResult unchanged, so success and failure handling stays with the
     * caller.
     */
    override suspend fun invoke(): ApiResult<SsoTicket> = webRepository.fetchSSOTicket()
}
