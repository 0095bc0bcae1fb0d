/*
 * Defines what the tariff settings code needs: suspending calls for agreements, PDFs and the
 * renewal link, plus direct access to billing accounts and the current user id.
 */
package io.jalvolia.core.main_menu.ui.settings.tariff.domain

import io.jalvolia.eliqmodels.billing.BillingAccount
import io.jalvolia.eliqmodels.contract_renewal.ContractRenewalResponse
import io.jalvolia.eliqmodels.tariff.TariffModel
import io.jalvolia.network.service.ApiResult
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

interface TariffRepository {
    suspend fun fetchAgreements(
        billingAccountId: String,
        userId: Int
    ): ApiResult<List<TariffModel>>

    suspend fun fetchContractRenewalLink(): ApiResult<ContractRenewalResponse>

    suspend fun getAgreementPDF(
        billingAccountId: String,
        agreementId: String,
    ): ApiResult<ResponseBody>

    fun getBillingAccounts(): Array<BillingAccount>
    fun getBillingAccountsFlow(): Flow<Array<BillingAccount>>
    /**
     * This id is nullable, unlike the userId that fetchAgreements takes, so callers must deal with
     * a missing user first.
     */
    fun getUserId(): Int?
}
