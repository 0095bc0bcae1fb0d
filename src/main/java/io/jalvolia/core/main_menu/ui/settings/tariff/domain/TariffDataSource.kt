/*
 * Declares the suspending network operations for tariff agreements, agreement PDFs and the
 * contract renewal link. Each one reports its outcome as an ApiResult.
 */
package io.jalvolia.core.main_menu.ui.settings.tariff.domain

import io.jalvolia.eliqmodels.contract_renewal.ContractRenewalResponse
import io.jalvolia.eliqmodels.tariff.TariffModel
import io.jalvolia.network.service.ApiResult
import okhttp3.ResponseBody

interface TariffDataSource {
    suspend fun fetchAgreements(
        billing_account_id: String,
        user_id: Int): ApiResult<List<TariffModel>>

    /**
     * The PDF comes back as a raw ResponseBody rather than a parsed model.
     */
    suspend fun getAgreementPDF(
        billing_account_id: String,
        agreement_id: String): ApiResult<ResponseBody>

    suspend fun fetchContractRenewalLink(): ApiResult<ContractRenewalResponse>
}
