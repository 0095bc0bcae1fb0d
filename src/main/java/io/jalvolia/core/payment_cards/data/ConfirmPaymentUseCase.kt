/*
 * Confirms the payment for a given ticket by sending its raw id and the fixed client id to the
 * confirm-payment endpoint. invokeGeneric turns the response into a Result<Unit, String>. The
 * injected API is the one qualified with NoNetworkInterceptor.
 */
package io.jalvolia.core.payment_cards.data

import dev.forkhandles.result4k.Result
import io.jalvolia.core.data.PerformPaypointApiCall
import io.jalvolia.core.di.ApplicationModule
import io.jalvolia.network.service.EliqApi
import io.jalvolia.utils.TicketId
import javax.inject.Inject

class ConfirmPaymentUseCase @Inject internal constructor(
    @ApplicationModule.NoNetworkInterceptor
    private val api: EliqApi,
    private val performApiCall: PerformPaypointApiCall,
) {

    suspend operator fun invoke(ticketId: TicketId): Result<Unit, String> = performApiCall.invokeGeneric {
        api.confirmPayment(
            clientId = 6788630634,
            ticketId = ticketId.value,
        )
    }
}
