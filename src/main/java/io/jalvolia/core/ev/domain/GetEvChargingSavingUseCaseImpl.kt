/*
 * Loads smart-charging savings for a vehicle on behalf of the current user. It reads the user id
 * first and calls the EV repository only when that id is non-null. Its behaviour matches
 * GetSmartChargeSavingUseCaseImpl.
 */
package io.jalvolia.core.ev.domain

import io.jalvolia.core.ev.data.EvRepository
import io.jalvolia.core.ev.domain.model.SmartChargingSaving
import io.jalvolia.core.user.domain.UserRepository
import javax.inject.Inject

internal class GetEvChargingSavingUseCaseImpl @Inject constructor(
    private val evRepository: EvRepository,
    private val userRepository: UserRepository,
) : GetEvChargingSavingUseCase {

    override suspend operator fun invoke(vehicleId: Int): Result<SmartChargingSaving> {
        // Without a current user, this fails with IllegalArgumentException and never contacts the
        // EV repository. Otherwise the repository's result is passed through.
        return userRepository.getCurrentUserId()?.let { userId ->
            evRepository.getSmartChargeSaving(
                userId = userId,
                vehicleId = vehicleId,
            )
        } ?: Result.failure(IllegalArgumentException("No user Id"))
    }
}
