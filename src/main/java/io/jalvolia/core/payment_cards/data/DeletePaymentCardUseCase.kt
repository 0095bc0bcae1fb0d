/*
 * Deletes a saved payment card on the payment service and waits for the deletion ticket to finish.
 * deleteCard reads the current user's e-mail and sends the delete request through performApiCall,
 * which yields a ticket ID. invoke then hands that ticket to getTicketStatus along with the
 * delete-initiated and delete-completed statuses.
 */
package io.jalvolia.core.payment_cards.data

import dev.forkhandles.result4k.Failure
import dev.forkhandles.result4k.Result
import dev.forkhandles.result4k.flatMap

import io.jalvolia.core.data.PerformPaypointApiCall
import io.jalvolia.core.user.domain.UserRepository
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.EliqApi.CheckTicketStatusResponse.Status.DeleteCardCompleted
import io.jalvolia.network.service.EliqApi.CheckTicketStatusResponse.Status.DeleteCardInitiated
import io.jalvolia.network.service.EliqApi.PaymentCardActionRequest
import io.jalvolia.utils.PaymentCardId
import io.jalvolia.utils.TicketId

import javax.inject.Inject

internal class DeletePaymentCardUseCase @Inject constructor(
    private val api: EliqApi,
    private val userRepository: UserRepository,
    private val refreshTrigger: PaymentCardsRefreshTrigger,
    private val getTicketStatus: GetTicketStatusUseCase,
    private val performApiCall: PerformPaypointApiCall
) {
    /**
     * The refresh sits inside flatMap, so it runs only when the delete request produced a ticket.
     * Because of `also`, it fires after the status check returns, whether that check succeeded or
     * failed.
     */
    suspend operator fun invoke(cardId: Long) = deleteCard(cardId)
        .flatMap { getTicketStatus.invoke(it, DeleteCardInitiated, DeleteCardCompleted).also { refreshTrigger.refresh() } }

    private suspend fun deleteCard(cardId: Long): Result<TicketId, String?> {
        // With no stored e-mail, the result is Failure(null), so callers get no error message to
        // show.
        val email = userRepository.getCurrentUserEmail()
            ?: return Failure(null)

        return performApiCall.invokeWithTicketId {
            api.deletePaymentCard(
                PaymentCardActionRequest(6788630634L, PaymentCardId(cardId), email)
            )
        }
    }
}
