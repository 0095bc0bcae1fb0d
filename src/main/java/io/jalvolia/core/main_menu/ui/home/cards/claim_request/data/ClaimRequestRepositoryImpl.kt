/*
 * Serves claim requests. Fetching and posting a ticket pass straight to ClaimRequestDataSource,
 * and the result type is widened to nullable. The account id comes from the locally stored billing
 * accounts instead of the network.
 */
package io.jalvolia.core.main_menu.ui.home.cards.claim_request.data

import io.jalvolia.core.database.accounts.BillingAccountsDAO
import io.jalvolia.core.main_menu.ui.home.cards.claim_request.domain.ClaimRequestDataSource
import io.jalvolia.core.main_menu.ui.home.cards.claim_request.domain.ClaimRequestRepository
import io.jalvolia.eliqmodels.support_ticket.ClaimRequestModel
import io.jalvolia.network.service.ApiResult
import javax.inject.Inject

class ClaimRequestRepositoryImpl @Inject constructor(
    private val claimRequestDataSource: ClaimRequestDataSource,
    private val billingAccountsDAO: BillingAccountsDAO
) : ClaimRequestRepository {

    override suspend fun fetchSupportTicket(billing_account_id: String): ApiResult<ClaimRequestModel?> {
        return claimRequestDataSource.fetchSupportTicket(billing_account_id)
    }

    override suspend fun postSupportTicket(claimRequestModel: ClaimRequestModel): ApiResult<Void?> {
        return claimRequestDataSource.postSupportTicket(claimRequestModel)
    }

    /**
     * Returns the id of the first billing account from the DAO. first() throws if no account is
     * stored, so callers need at least one stored account.
     */
    override fun getAccountId(): String =
        billingAccountsDAO.get().first().id

}
