/*
 * Declares the suspend calls that load a claim request model for a billing account id and post one
 * back.
 */
package io.jalvolia.core.main_menu.ui.home.cards.claim_request.domain

import io.jalvolia.eliqmodels.support_ticket.ClaimRequestModel
import io.jalvolia.network.service.ApiResult

interface ClaimRequestDataSource {
    suspend fun fetchSupportTicket(billing_account_id : String): ApiResult<ClaimRequestModel?>
    suspend fun postSupportTicket(claimRequestModel : ClaimRequestModel): ApiResult<Void?>
}
