/*
 * Gives the claim request view model the current account id and suspend calls to load and post a
 * claim request model.
 */
package io.jalvolia.core.main_menu.ui.home.cards.claim_request.domain

import io.jalvolia.eliqmodels.support_ticket.ClaimRequestModel
import io.jalvolia.network.service.ApiResult

interface ClaimRequestRepository {

    fun getAccountId(): String


     suspend fun fetchSupportTicket(billing_account_id : String): ApiResult<ClaimRequestModel?>
     suspend fun postSupportTicket(claimRequestModel : ClaimRequestModel): ApiResult<Void?>
}
