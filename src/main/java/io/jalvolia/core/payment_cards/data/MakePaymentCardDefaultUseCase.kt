/*
 * Makes a payment card the user's default in two stages. The card action request returns a ticket
 * ID, and the ticket is then checked through GetTicketStatusUseCase with the initiated and
 * completed statuses. The shared card-list trigger fires before that status result is returned. An
 * early failure returns at once, skipping both the status check and the refresh.
 */
package io.jalvolia.core.payment_cards.data

import dev.forkhandles.result4k.Failure
import dev.forkhandles.result4k.Result
import dev.forkhandles.result4k.Success

import io.jalvolia.core.data.PerformPaypointApiCall
import io.jalvolia.core.user.domain.UserRepository
import io.jalvolia.network.service.EliqApi
import io.jalvolia.utils.PaymentCardId
import io.jalvolia.utils.TicketId

import javax.inject.Inject

class MakePaymentCardDefaultUseCase @Inject internal constructor(
	private val api: EliqApi,
	private val userRepository: UserRepository,
	private val refreshTrigger: PaymentCardsRefreshTrigger,
	private val getTicketStatus: GetTicketStatusUseCase,
	private val performApiCall: PerformPaypointApiCall,
) {
	suspend operator fun invoke(cardId: PaymentCardId): Result<Unit, String?> {
		val ticket = when (val result = makeCardDefault(cardId)) {
			is Success -> result.value
			is Failure -> return result
		}
		val status = getTicketStatus(
			ticket,
			EliqApi.CheckTicketStatusResponse.Status.DefaultCardInitiated,
			EliqApi.CheckTicketStatusResponse.Status.DefaultCardCompleted,
		)
		// The card list is refreshed whatever the ticket status turned out to be
		refreshTrigger.refresh()
		return status
	}

	private suspend fun makeCardDefault(
		cardId: PaymentCardId
	): Result<TicketId, String?> {
		// With no stored email this returns Failure(null), so the caller gets no message for this
		// case.
		val email = userRepository.getCurrentUserEmail() ?: return Failure(null)
		return performApiCall.invokeWithTicketId {
			api.makePaymentCardDefault(
				EliqApi.PaymentCardActionRequest(
					6788630634L,
					cardId,
					email,
				),
			)
		}
	}
}
