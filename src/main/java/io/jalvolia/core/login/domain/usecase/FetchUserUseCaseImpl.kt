/*
 * Fetches a user through the repository and, on success, also stores it there. The fetched result
 * is returned unchanged either way.
 */
package io.jalvolia.core.login.domain.usecase

import dev.forkhandles.result4k.Result
import dev.forkhandles.result4k.Success
import io.jalvolia.core.login.domain.LoginRepository
import io.jalvolia.eliqmodels.login.UserModel
import javax.inject.Inject

internal class FetchUserUseCaseImpl @Inject constructor(
    private val loginRepository: LoginRepository,
) : FetchUserUseCase {
    override suspend operator fun invoke(userId: Int): Result<UserModel, String> {
        val result = loginRepository.fetchUser(userId)
        // Persist the fetched user on success
        if (result is Success) {
            loginRepository.storeUser(result.value)
        }
        // A failure result is returned without storing anything.
        return result
    }
}
