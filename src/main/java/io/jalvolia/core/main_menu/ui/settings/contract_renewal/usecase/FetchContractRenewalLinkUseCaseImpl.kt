/*
 * Fetches the contract renewal link through the tariff repository and reduces the outcome to a
 * nullable URL, so callers see only a string or null.
 */
package io.jalvolia.core.main_menu.ui.settings.contract_renewal.usecase

import io.jalvolia.core.main_menu.ui.settings.tariff.domain.TariffRepository
import io.jalvolia.network.service.ApiResult
import javax.inject.Inject

class FetchContractRenewalLinkUseCaseImpl @Inject constructor(
    private val tariffRepository: TariffRepository
) : FetchContractRenewalLinkUseCase {

    override suspend fun invoke(): String? {
        val result = tariffRepository.fetchContractRenewalLink()

        // An empty success and an error both give null, so callers cannot tell them apart.
        return when (result) {
            is ApiResult.Success -> {
                result.data.url
            }

            is ApiResult.SuccessEmpty -> null
            is ApiResult.Error -> null
        }
    }
}
