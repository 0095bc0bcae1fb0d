/*
 * Calls EliqApi to fetch a billing account's support ticket or to post one. Each response goes
 * through handleResponse, and each failure except cancellation goes through handleError, so
 * callers get failures back as an ApiResult.
 */
package io.jalvolia.core.main_menu.ui.home.cards.claim_request.data

import io.jalvolia.core.main_menu.ui.home.cards.claim_request.domain.ClaimRequestDataSource
import io.jalvolia.eliqmodels.support_ticket.ClaimRequestModel
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.handleError
import io.jalvolia.network.service.handleResponse
import java.util.concurrent.CancellationException
import javax.inject.Inject

class ClaimRequestDataSourceImpl @Inject constructor(
    private val service: EliqApi
) : BaseDataSource(), ClaimRequestDataSource {

    /**
     * Any other failure becomes an ApiResult through handleError.
     */
    override suspend fun fetchSupportTicket(billing_account_id: String): ApiResult<ClaimRequestModel> {
        return try {
            handleResponse(service.getSupportTicket(billing_account_id))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }
    }

    /**
     * This works like fetchSupportTicket: the result of the post is wrapped by handleResponse, and
     * errors follow the same ordering.
     */
    override suspend fun postSupportTicket(claimRequestModel: ClaimRequestModel): ApiResult<Void> {
        return try {
            handleResponse(service.postSupportTicket(claimRequestModel))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }
    }

}
