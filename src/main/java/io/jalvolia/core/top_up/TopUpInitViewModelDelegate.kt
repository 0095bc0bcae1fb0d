/*
 * Runs top-up payments on a scope supplied by the caller and reports each outcome through a
 * pending flag and two one-slot channels. Both onTopUpClick overloads wrap a suspend payment call
 * that yields a ticket id or an error message, and pass it to doTopUp. The second overload
 * branches on the payer: guests pay with contact details, while other payers may first save the
 * card and then pay with a billing address.
 */
package io.jalvolia.core.top_up

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dev.forkhandles.result4k.Failure
import dev.forkhandles.result4k.Result
import dev.forkhandles.result4k.Success
import dev.forkhandles.result4k.onFailure
import io.jalvolia.core.payment_cards.PaymentCard
import io.jalvolia.core.payment_cards.data.AddPaymentCardUseCase
import io.jalvolia.core.top_up.data.PerformTopUpUseCase
import io.jalvolia.eliqmodels.translation.Translation
import io.jalvolia.network.service.top_up.InitTopUpRequest
import io.jalvolia.utils.TicketId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TopUpInitViewModelDelegate @AssistedInject constructor(
    @Assisted private val scope: CoroutineScope,
    private val performTopUp: PerformTopUpUseCase,
    private val addPaymentCardUseCase: AddPaymentCardUseCase,
    private val translation: Translation
) {

    val isPending = MutableStateFlow(false)
    /**
     * With a buffer of one, a single event waits until the UI collects it, and a second send
     * suspends until then.
     */
    val navigateToTicketStatusCheck = Channel<TicketId>(1)
    val showError = Channel<String>(1)


    fun onTopUpClick(
        fuel: InitTopUpRequest.PaymentData.TopUpFuel,
        amount: Int,
        card: PaymentCard,
        securityCode: String
    ) {
        // A missing or unconvertible card address ends the call here, before any coroutine starts,
        // so isPending is never set.
        val address: InitTopUpRequest.PaymentData.BillingAddress =
            card.address?.toRequestOrNull() ?: run {
                // trySend does not suspend, so this message is dropped if an earlier error is
                // still waiting in the buffer.
                showError.trySend(translation.common.general_error)
                return
            }

        doTopUp {
            // The card's billing address is sent with its country replaced by "GBR".
            performTopUp(
                fuel = fuel,
                amount = amount,
                cardId = card.id.value,
                expiryDate = card.expiryDate,
                securityCode = securityCode,
                address = address.copy(country = "GBR")
            )
        }
    }

    fun onTopUpClick(
        args: TopUpArgs,
        card: io.jalvolia.utils.PaymentCard,
        amount: Int,
        address: InitTopUpRequest.PaymentData.BillingAddress? = null,
        paymentCardToSaveName: String? = null
    ) = doTopUp {
        when (args.payer) {
            is Payer.Guest -> {
                performTopUp(
                    fuel = args.fuel,
                    meterNumber = args.meterNumber!!.value,
                    amount = amount,
                    email = args.email!!,
                    phone = args.phone!!,
                    card = card
                )
            }

            else -> {
                // With no save name the card is not stored; if storing fails, that failure becomes
                // the lambda's result, so no payment is attempted and its reason reaches
                // showError.
                paymentCardToSaveName
                    ?.let { addPaymentCardUseCase(card, it, address!!) }
                    ?.onFailure { return@doTopUp it }

                performTopUp(
                    fuel = args.fuel,
                    amount = amount,
                    card = card,
                    address = address!!
                )
            }
        }
    }

    private fun doTopUp(function: suspend () -> Result<TicketId, String>) {
        scope.launch {
            isPending.update { true }

            // Success sends the ticket id on to the status check, and Failure sends the reason
            // string to showError.
            when (val result = function()) {
                is Success -> navigateToTicketStatusCheck.send(result.value)
                is Failure -> showError.send(result.reason)
            }

            isPending.update { false }
        }
    }


    @AssistedFactory
    interface Factory {
        fun create(scope: CoroutineScope): TopUpInitViewModelDelegate
    }
}
