/*
 * Deletes the signed-in user's account on the server and then logs out. It reads the current user
 * id, calls the delete endpoint through handleResponse and turns any thrown error into an
 * ApiResult with handleError. The outcome becomes a Result that carries either Unit or a
 * translated error message.
 */
package io.jalvolia.core.usecase

import dev.forkhandles.result4k.Failure
import dev.forkhandles.result4k.Result
import dev.forkhandles.result4k.Success

import io.jalvolia.core.login.domain.usecase.LogoutUseCase
import io.jalvolia.core.user.domain.UserRepository
import io.jalvolia.eliqmodels.translation.Translation
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.handleError
import io.jalvolia.network.service.handleResponse

import java.util.concurrent.CancellationException

import javax.inject.Inject

class DeleteUserUseCase @Inject constructor(
    private val api: EliqApi,
    private val userRepository: UserRepository,
    private val translation: Translation,
    private val logout: LogoutUseCase
) {
    suspend operator fun invoke(): Result<Unit, String> {
        // If there is no current user id, it returns the generic error text and never calls the
        // API.
        val currentUserId = userRepository.getCurrentUserId() ?: return Failure(translation.common.error)

        val response = try {
            handleResponse(api.deleteUser(currentUserId))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }

        return when(response) {
            is ApiResult.Success, ApiResult.SuccessEmpty -> {
                // Logout runs only after the server reports success, so a failed delete leaves the
                // session in place.
                logout(true)
                Success(Unit)
            }
            is ApiResult.Error -> Failure(translation.common.error)
        }
    }
}
