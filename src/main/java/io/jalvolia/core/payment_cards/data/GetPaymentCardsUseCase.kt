/*
 * Turns each emission of the refresh trigger into a freshly fetched list of payment cards for the
 * signed-in user's email. mapLatest cancels a fetch still running when a new refresh arrives, so
 * only the newest result is emitted. A fetch needs a current email and a successful registration
 * step before the card request runs through performApiCall, and each response entry then becomes a
 * PaymentCard.
 */
package io.jalvolia.core.payment_cards.data

import dev.forkhandles.result4k.Failure
import dev.forkhandles.result4k.Result
import dev.forkhandles.result4k.map
import dev.forkhandles.result4k.onFailure

import io.jalvolia.core.R
import io.jalvolia.core.data.PerformPaypointApiCall
import io.jalvolia.core.payment_cards.PaymentCard
import io.jalvolia.core.user.domain.UserRepository
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.payment_card.GetPaymentCardsRequest
import io.jalvolia.network.service.payment_card.GetPaymentCardsResponse
import io.jalvolia.network.service.payment_card.GetPaymentCardsResponse.Data.Type.CardType
import io.jalvolia.utils.PaymentCardExpiryDate

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest

class GetPaymentCardsUseCase @Inject internal constructor(
    private val api: EliqApi,
    private val userRepository: UserRepository,
    private val refreshTrigger: PaymentCardsRefreshTrigger,
    private val ensureUserRegistered: EnsureUserRegisteredUseCase,
    private val performApiCall: PerformPaypointApiCall
) {

    operator fun invoke(): Flow<Result<List<PaymentCard>, String?>> {
        return refreshTrigger.observe().mapLatest {
            fetchCards()
        }
    }

    private suspend fun fetchCards(): Result<List<PaymentCard>, String?> {
        // Without a signed-in user there is no error message to report
        val email = userRepository.getCurrentUserEmail() ?: return Failure(null)

        // Registration must succeed first; its failure is returned unchanged and no card request
        // is made.
        ensureUserRegistered()
            .onFailure { return it }

        // A failed call passes through map untouched; only a success is mapped to cards.
        return performApiCall.invokeGeneric {
            api.getPaymentCards(
                GetPaymentCardsRequest(6788630634L, email)
            )
        }.map { response ->
            response.data.map { cardData ->
                cardData.toPaymentCard()
            }
        }
    }

    /**
     * The title joins nickname and card ending, e.g. "Work" and "1234" give "Work **** 1234".
     */
    private fun GetPaymentCardsResponse.Data.toPaymentCard() =
        PaymentCard(
            id = id,
            title = "$nickName **** $cardEnding",
            expiryDate = PaymentCardExpiryDate(expiryMonth, expiryYear),
            isDefault = isDefault,
            image = when (cardType.type) {
                // These when expressions have no else, so they compile only while covering every
                // CardType; a new type needs a drawable and a string here.
                CardType.Visa -> R.drawable.card_visa
                CardType.Mastercard -> R.drawable.card_mastercard
            },
            type = when (cardType.type) {
                CardType.Visa -> R.string.card_type_visa
                CardType.Mastercard -> R.string.card_type_mastercard
            },
            address = address
        )
}
