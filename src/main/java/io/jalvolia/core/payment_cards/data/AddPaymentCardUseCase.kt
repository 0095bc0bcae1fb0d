/*
 * Adds a payment card in three steps. First the card is checked for validity, then the add-card
 * request is sent and yields a ticket id, and finally that ticket's status is fetched. The steps
 * are chained with flatMap, so the first Failure skips the rest and comes back as the result. The
 * card-list refresh therefore runs only after a ticket id was obtained.
 */
package io.jalvolia.core.payment_cards.data

import dev.forkhandles.result4k.Failure
import dev.forkhandles.result4k.Result
import dev.forkhandles.result4k.flatMap
import io.jalvolia.core.data.PerformPaypointApiCall
import io.jalvolia.core.user.domain.UserRepository
import io.jalvolia.eliqmodels.translation.Translation
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.payment_card.AddPaymentCardRequest
import io.jalvolia.network.service.top_up.InitTopUpRequest
import io.jalvolia.utils.PaymentCard
import io.jalvolia.utils.TicketId
import javax.inject.Inject

class AddPaymentCardUseCase @Inject internal constructor(
    private val api: EliqApi,
    private val userRepository: UserRepository,
    private val refreshTrigger: PaymentCardsRefreshTrigger,
    private val getTicketStatus: GetTicketStatusUseCase,
    private val isCardValid: IsPaymentCardValidUseCase,
    private val performApiCall: PerformPaypointApiCall,
    private val translation: Translation,
) {

    suspend operator fun invoke(
        card: PaymentCard,
        nick: String,
        address: InitTopUpRequest.PaymentData.BillingAddress,
    ): Result<Unit, String> = isCardValid(card)
        .flatMap {
            // A check that succeeds with false becomes a translated, user-facing Failure. A
            // Failure from the check itself passes through flatMap unchanged.
            if (!it) {
                Failure(translation.topUp.invalidPaymentCard)
            } else {
                addCard(card, nick, address)
            }
        }
        .flatMap { ticketId ->
            val statusProgress = EliqApi.CheckTicketStatusResponse.Status.AddCardInitiated
            val statusCompleted = EliqApi.CheckTicketStatusResponse.Status.AddCardCompleted
            // The card list is refreshed whatever the ticket status turns out to be
            getTicketStatus(ticketId, statusProgress, statusCompleted)
                .also { refreshTrigger.refresh() }
        }

    /**
     * Builds the add-card request from the card, nickname, billing address and the current user's
     * e-mail. It sends the request through performApiCall, which yields either a ticket id or an
     * error message.
     */
    private suspend fun addCard(
        card: PaymentCard,
        nick: String,
        address: InitTopUpRequest.PaymentData.BillingAddress,
    ): Result<TicketId, String> {

        // checkNotNull throws an IllegalStateException instead of returning a Failure, so a
        // missing e-mail escapes the Result chain as an exception.
        val email = checkNotNull(userRepository.getCurrentUserEmail()) {
            "Can't read e-mail"
        }
        return performApiCall.invokeWithTicketId {
            api.addPaymentCard(
                AddPaymentCardRequest(
                    clientId = 6788630634,
                    cardNumber = card.number,
                    email = email,
                    addPaymentCard = AddPaymentCardRequest.AddPaymentCard(
                        nick = nick,
                        cardDetails = AddPaymentCardRequest.AddPaymentCard.CardDetails(
                            cardType = when (card.type) {
                                // The when expression lists both card types with no else branch. A
                                // new PaymentCard.Type therefore stops compiling until it is
                                // mapped here.
                                PaymentCard.Type.Visa -> InitTopUpRequest.PaymentData.CardDetails.Type.Visa
                                PaymentCard.Type.Mastercard -> InitTopUpRequest.PaymentData.CardDetails.Type.Mastercard
                            },
                            nameOnCard = card.ownerName,
                            expiryDate = card.expiryDate,
                            cvv = card.securityNumber,
                        ),
                        billingAddress = address,
                    ),
                )
            )
        }
    }
}
