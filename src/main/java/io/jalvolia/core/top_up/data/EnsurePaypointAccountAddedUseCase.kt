/*
 * Makes sure the Paypoint account list for an email holds exactly one account for a given fuel and
 * meter number, adding one when none is found. invoke first lists the email's accounts and counts
 * entries matching both fuel and meter number. Zero leads to an add request, one needs nothing
 * more, and more than one is returned as a failure. Each step stops at the first failure and
 * returns its String error.
 */
package io.jalvolia.core.top_up.data

import dev.forkhandles.result4k.Result
import dev.forkhandles.result4k.Success
import dev.forkhandles.result4k.asFailure
import dev.forkhandles.result4k.asSuccess
import dev.forkhandles.result4k.flatMap
import dev.forkhandles.result4k.map
import dev.forkhandles.result4k.onFailure

import io.jalvolia.core.data.PerformPaypointApiCall
import io.jalvolia.core.payment_cards.data.GetTicketStatusUseCase
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.top_up.InitTopUpRequest.PaymentData.TopUpFuel as Fuel
import io.jalvolia.utils.MeterPan

import javax.inject.Inject

class EnsurePaypointAccountAddedUseCase @Inject internal constructor(
    private val api: EliqApi,
    private val performApiCall: PerformPaypointApiCall,
    private val getTicketStatus: GetTicketStatusUseCase,
) {
    suspend operator fun invoke(
        fuel: Fuel,
        email: String,
        meterNumber: MeterPan,
    ): Result<Unit, String> {
        // On failure, onFailure returns that failure straight out of invoke, so no add is tried.
        val exists = accountExist(email, fuel, meterNumber).onFailure { return it }

        if (!exists) addAccount(fuel, email, meterNumber).onFailure { return it }

        return Success(Unit)
    }

    private suspend fun accountExist(
        email: String,
        fuel: Fuel,
        meterNumber: MeterPan
    ): Result<Boolean, String> = performApiCall
        .invokeGeneric {
            api.getPaypointAccounts(EliqApi.ClientIdEmailRequest(
                clientId = 6788630634L,
                email = email,
            ))
        }
        .map { countMatchingMeters(it, fuel, meterNumber) }
        .map {
            // The when yields a Result inside the mapped Result, and the flatMap below flattens
            // it; for example, a count of 2 becomes the failure "Found 2 matching meters".
            when (it) {
                0 -> false.asSuccess()
                1 -> true.asSuccess()
                else -> "Found $it matching meters".asFailure()
            }
        }
        .flatMap { it }

    /**
     * An entry counts only when both fuel and number are equal, so the same meter under another
     * fuel does not match.
     */
    private fun countMatchingMeters(
        response: EliqApi.GetPaypointAccountsResponse,
        fuel: Fuel,
        number: MeterPan
    ) = response.data.data
        .count { it.fuel == fuel && it.number == number }

    private suspend fun addAccount(
        fuel: Fuel,
        email: String,
        meterNumber: MeterPan,
    ): Result<Unit, String> {
        val ticketId = performApiCall
            .invokeWithTicketId {
                api.addPaypointAccount(EliqApi.AddPaypointAccountRequest(
                    clientId = 6788630634L,
                    email = email,
                    fuel = fuel,
                    meterNumber = meterNumber,
                ))
            }
            .onFailure { return it }

        // The add request returns a ticket id; the status check on it, from add-initiated to
        // add-completed, becomes this method's result.
        return getTicketStatus(
            ticketId = ticketId,
            pendingStatus = EliqApi.CheckTicketStatusResponse.Status.AddAccountInitiated,
            completedStatus = EliqApi.CheckTicketStatusResponse.Status.AddAccountCompleted,
        )
    }
}
