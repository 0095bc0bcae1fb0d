/*
 * Implements TariffRepository by delegation only. Network calls go to TariffDataSource, billing
 * accounts come from GetBillingAccountUseCase, and the current user's id is read from UserDAO.
 * Nothing is stored or cached, and data source results are passed back unchanged.
 */
package io.jalvolia.core.main_menu.ui.settings.tariff.data

import io.jalvolia.core.database.user.UserDAO
import io.jalvolia.core.main_menu.ui.bills.usecase.GetBillingAccountUseCase
import io.jalvolia.core.main_menu.ui.settings.tariff.domain.TariffDataSource
import io.jalvolia.core.main_menu.ui.settings.tariff.domain.TariffRepository
import io.jalvolia.eliqmodels.billing.BillingAccount
import io.jalvolia.eliqmodels.contract_renewal.ContractRenewalResponse
import io.jalvolia.eliqmodels.tariff.TariffModel
import io.jalvolia.network.service.ApiResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

class TariffRepositoryImpl @Inject constructor(
    private val tariffDataSource: TariffDataSource,
    private val getBillingAccountUseCase: GetBillingAccountUseCase,
    private val userDAO: UserDAO
): TariffRepository{

    override suspend fun fetchAgreements(
        billingAccountId: String,
        userId: Int
    ): ApiResult<List<TariffModel>> {
        // Named arguments map the camelCase parameters onto the data source's snake_case ones, so
        // the two ids cannot be swapped by position.
        return tariffDataSource.fetchAgreements(
            billing_account_id = billingAccountId,
            user_id = userId
        )
    }

    override suspend fun fetchContractRenewalLink(): ApiResult<ContractRenewalResponse> {
        return tariffDataSource.fetchContractRenewalLink()
    }

    override suspend fun getAgreementPDF(
        billingAccountId: String,
        agreementId: String
    ): ApiResult<ResponseBody> {
        return tariffDataSource.getAgreementPDF(
            billing_account_id = billingAccountId,
            agreement_id = agreementId
        )
    }

    /**
     * Returns a Flow for watching billing accounts over time, while getBillingAccounts below
     * returns a single array through the use case's invoke operator.
     */
    override fun getBillingAccountsFlow(): Flow<Array<BillingAccount>> {
        return getBillingAccountUseCase.getBillingAccounts()
    }

    override fun getBillingAccounts(): Array<BillingAccount> {
        return getBillingAccountUseCase()
    }

    override fun getUserId(): Int? {
        // Returns null when the DAO has no stored user. Callers must handle that case before
        // calling fetchAgreements, which needs a non-null Int.
        return userDAO.getUser()?.id
    }

}
