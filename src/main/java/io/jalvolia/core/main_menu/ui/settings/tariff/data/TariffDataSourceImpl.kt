/*
 * Wraps three EliqApi calls (agreement list, agreement PDF and contract renewal link) so that each
 * returns an ApiResult instead of throwing. Every method follows the same shape: call the service,
 * pass the response to handleResponse, and turn any thrown error into a result through
 * handleError. Coroutine cancellation is the one exception, and it is rethrown.
 */
package io.jalvolia.core.main_menu.ui.settings.tariff.data

import io.jalvolia.core.main_menu.ui.settings.tariff.domain.TariffDataSource
import io.jalvolia.eliqmodels.contract_renewal.ContractRenewalResponse
import io.jalvolia.eliqmodels.tariff.TariffModel
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.handleError
import io.jalvolia.network.service.handleResponse
import java.util.concurrent.CancellationException
import javax.inject.Inject
import okhttp3.ResponseBody

class TariffDataSourceImpl @Inject constructor(
    private val service: EliqApi
): BaseDataSource(), TariffDataSource{

    override suspend fun fetchAgreements(
        billing_account_id: String,
        user_id: Int
    ): ApiResult<List<TariffModel>> {
        return try {
            // The billing account id and user id go to the service unchanged, in this order.
            val response = service.getAgreements(billing_account_id, user_id)
            handleResponse(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }
    }

    override suspend fun getAgreementPDF(
        billing_account_id: String,
        agreement_id: String
    ): ApiResult<ResponseBody> {
        return try {
            val response = service.getAgreementPDF(billing_account_id, agreement_id)
            handleResponse(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }
    }

    /**
     * This method takes no arguments, so the service call alone decides which renewal link comes
     * back.
     */
    override suspend fun fetchContractRenewalLink(): ApiResult<ContractRenewalResponse> {
        return try {
            val response = service.getContractUrl()
            handleResponse(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }
    }

}
