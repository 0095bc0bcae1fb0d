/*
 * Asks the backend whether a payment card is valid for the current user. The card number and user
 * ID go out through the shared Paypoint call wrapper, and a successful response is reduced to its
 * isValid flag, while a failure keeps its String error.
 */
package io.jalvolia.core.payment_cards.data

import dev.forkhandles.result4k.Failure
import dev.forkhandles.result4k.Result
import dev.forkhandles.result4k.Success

import io.jalvolia.core.data.PerformPaypointApiCall
import io.jalvolia.core.user.domain.UserRepository
import io.jalvolia.network.service.EliqApi
import io.jalvolia.utils.PaymentCard

import javax.inject.Inject

class IsPaymentCardValidUseCase @Inject internal constructor(
	private val api: EliqApi,
	private val userRepository: UserRepository,
	private val performApiCall: PerformPaypointApiCall,
) {
	suspend operator fun invoke(card: PaymentCard): Result<Boolean, String> {
		// A missing user ID throws IllegalStateException here rather than returning a Failure.
		val request = EliqApi.ValidatePaymentCardRequest(
			6788630634L,
			card.number,
			userRepository.getCurrentUserId()
				?: error("Can't read user ID")
		)
		val response = performApiCall.invokeGeneric {
			api.validatePaymentCard(request)
		}
		return when (response) {
			is Success -> Success(response.value.isValid)
			is Failure -> response
		}
	}
}
