/*
 * Outcome of a BankID ticket request: the ticket response, an error the API reported, or any other
 * exception raised on the way.
 */
package io.jalvolia.core.login.ui.multiple.data

import io.jalvolia.network.service.remote.bankid.BankIdTicketResponse
import io.jalvolia.network.service.remote.error.ApiError

sealed class BankIdTicketResult {
    data class Success(val data: BankIdTicketResponse) : BankIdTicketResult()

    data class ErrorGeneral(val exception: Exception) : BankIdTicketResult()

    data class ErrorApi(val error: ApiError) : BankIdTicketResult()
}
