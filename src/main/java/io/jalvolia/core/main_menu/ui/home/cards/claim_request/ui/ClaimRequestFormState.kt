/*
 * One emitted result of loading or posting a claim request: an error, loaded data, or a success
 * flag.
 */
package io.jalvolia.core.main_menu.ui.home.cards.claim_request.ui

import io.jalvolia.eliqmodels.support_ticket.ClaimRequestModel
import io.jalvolia.network.service.remote.error.ApiError

data class ClaimRequestFormState(
    val error: ApiError? = null,
    val data: ClaimRequestModel? = null,
    val isSuccess: Boolean = false
)
