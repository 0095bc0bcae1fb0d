/*
 * Contract for loading a user by id, failing with a message string.
 */
package io.jalvolia.core.login.domain.usecase

import dev.forkhandles.result4k.Result
import io.jalvolia.eliqmodels.login.UserModel

interface FetchUserUseCase {
    suspend operator fun invoke(userId: Int): Result<UserModel, String>
}
