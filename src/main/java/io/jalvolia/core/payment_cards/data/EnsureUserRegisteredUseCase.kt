/*
 * Ensures the current user is registered with the payment service. invoke first asks getUserInfo
 * whether the user's e-mail is registered; if so, it returns Success(Unit) without any further
 * calls. Otherwise it registers the user by ID and checks the resulting ticket against the
 * register-initiated and register-completed statuses. A missing e-mail or user ID throws instead
 * of returning Failure, so callers must handle both.
 */
package io.jalvolia.core.payment_cards.data

import dev.forkhandles.result4k.Result
import dev.forkhandles.result4k.Success
import dev.forkhandles.result4k.flatMap
import dev.forkhandles.result4k.map

import io.jalvolia.core.data.PerformPaypointApiCall
import io.jalvolia.core.user.domain.UserRepository
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.EliqApi.CheckTicketStatusResponse.Status.RegisterCompleted
import io.jalvolia.network.service.EliqApi.CheckTicketStatusResponse.Status.RegisterInitiated
import io.jalvolia.network.service.EliqApi.ClientIdEmailRequest
import io.jalvolia.network.service.EliqApi.RegisterUserRequest
import io.jalvolia.utils.TicketId

import javax.inject.Inject

internal class EnsureUserRegisteredUseCase @Inject constructor(
    private val api: EliqApi,
    private val userRepository: UserRepository,
    private val getTicketStatus: GetTicketStatusUseCase,
    private val performApiCall: PerformPaypointApiCall
) {
    suspend operator fun invoke() = isUserRegistered()
        .flatMap { if (it) Success(Unit) else registerUser().flatMap { ticketId -> getTicketStatus(ticketId) } }

    private suspend fun isUserRegistered(): Result<Boolean, String> {
        val email = userRepository.getCurrentUserEmail()
            ?: error("Can't read e-mail")

        // Only the boolean isUserRegistered flag is kept from the user-info response; API errors
        // pass through as Failure.
        return performApiCall.invokeGeneric {
            api.getUserInfo(ClientIdEmailRequest(6788630634L, email))
        }.map { response -> response.isUserRegistered }
    }

    private suspend fun registerUser(): Result<TicketId, String> {
        // The user ID is read only on the registration path, so an already registered user never
        // needs one.
        val userId = userRepository.getCurrentUserId()
            ?: error("Can't read user ID")

        return performApiCall.invokeWithTicketId {
            api.registerUser(
                RegisterUserRequest(6788630634L, userId)
            )
        }
    }

    /**
     * Shares its name with the injected use case but takes only a ticket ID; it delegates to that
     * use case's invoke.
     */
    private suspend fun getTicketStatus(ticketId: TicketId) = getTicketStatus.invoke(
        ticketId,
        RegisterInitiated,
        RegisterCompleted
    )
}
