/*
 * Starts or stops charging on one vehicle for the signed-in user. It resolves the user id first,
 * and when none exists it fails with IllegalArgumentException without calling the repository.
 * Otherwise it returns the repository's Result unchanged.
 */
package io.jalvolia.core.ev.domain

import io.jalvolia.core.ev.data.EvRepository
import io.jalvolia.core.user.domain.UserRepository
import javax.inject.Inject

internal class ChangeEvChargingUseCaseImpl @Inject constructor(
    private val evRepo: EvRepository,
    private val userRepository: UserRepository
) : ChangeEvChargingUseCase {

    override suspend fun invoke(
        startCharge: Boolean,
        vehicleId: Int
    ): Result<Boolean> {
        val userId =
            userRepository.getCurrentUserId() ?: return Result.failure(IllegalArgumentException("No userId"))
        return if (startCharge) {
            evRepo.startCharging(userId, vehicleId)
        } else {
            evRepo.stopCharging(userId, vehicleId)
        }
    }
}
