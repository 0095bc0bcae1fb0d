/*
 * Pairs a success flag with the ticket id carried by a response.
 */
package io.jalvolia.network.service.top_up

import io.jalvolia.utils.TicketId

data class PaypointTicketIdResponse(
    val isSuccessful: Boolean,
    val ticketId: TicketId,
)
