/*
 * Status string, plus a ticket id from ticket_id that may be null.
 */
package io.jalvolia.network.service.remote.bankid

import com.google.gson.annotations.SerializedName

data class BankIdTicketResponse(
    @SerializedName("ticket_id") val ticketId: String?,
    val status: String,
)
