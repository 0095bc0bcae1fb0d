/*
 * Polls a ticket's status once a second and returns success when it reaches the completed status,
 * or a failure carrying a translated message for a known failed or unexpected status. invoke owns
 * the loop, while checkStatus makes one API call and maps its outcome. A null from checkStatus,
 * returned only for the pending status, keeps the loop going.
 */
package io.jalvolia.core.payment_cards.data

import dev.forkhandles.result4k.Failure
import dev.forkhandles.result4k.Result
import dev.forkhandles.result4k.Success

import io.jalvolia.core.data.PerformApiCall
import io.jalvolia.eliqmodels.translation.Translation
import io.jalvolia.network.service.EliqApi
import io.jalvolia.utils.TicketId

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class GetTicketStatusUseCase @Inject internal constructor(
    private val api: EliqApi,
    private val translation: Translation,
    private val performApiCall: PerformApiCall
) {

    suspend operator fun invoke(
        ticketId: TicketId,
        pendingStatus: EliqApi.CheckTicketStatusResponse.Status,
        completedStatus: EliqApi.CheckTicketStatusResponse.Status
    ): Result<Unit, String> = coroutineScope {

        // Poll once a second until the ticket leaves the pending state
        while (isActive) {
            // The wait comes before each check, so even the first result arrives after about a
            // second.
            delay(1.seconds)

            checkStatus(ticketId, pendingStatus, completedStatus)?.let {
                return@coroutineScope it
            }
        }

        // Reached only if the scope stops being active without delay throwing.
        throw CancellationException()
    }

    // Returns null while the ticket is still pending
    private suspend fun checkStatus(
        ticketId: TicketId,
        pendingStatus: EliqApi.CheckTicketStatusResponse.Status,
        completedStatus: EliqApi.CheckTicketStatusResponse.Status,
    ): Result<Unit, String>? {

        val result = performApiCall { api.checkTicketStatus(ticketId.value) }
        return when (result) {
            is Success -> {
                val response = result.value
                // Pending and completed are matched before expectedFailed, so they win if a status
                // is in both; a failure without a message falls back to the common error text.
                when (response.status) {
                    pendingStatus -> null
                    completedStatus -> Success(Unit)
                    in EliqApi.CheckTicketStatusResponse.Status.expectedFailed -> Failure(
                        response.data?.message ?: translation.common.error
                    )
                    else -> Failure(translation.topUp.unexpectedStatus)
                }
            }
            is Failure -> result
        }
    }
}
