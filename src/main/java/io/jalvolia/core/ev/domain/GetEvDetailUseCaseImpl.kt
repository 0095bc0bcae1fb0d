/*
 * Fetches one vehicle's detail for the current user. GetEvCardDataUseCaseImpl uses it to fill the
 * card's status and battery.
 */
package io.jalvolia.core.ev.domain

import io.jalvolia.core.ev.data.EvRepository
import io.jalvolia.core.ev.domain.model.VehicleDetail
import io.jalvolia.core.user.domain.UserRepository
import javax.inject.Inject

internal class GetEvDetailUseCaseImpl @Inject constructor(
    private val evRepository: EvRepository,
    private val userRepository: UserRepository,
) : GetEvDetailUseCase {
    override suspend fun invoke(vehicleId: Int): Result<VehicleDetail> {
        // A missing current user id gives an IllegalArgumentException failure with no repository
        // call. Otherwise the repository's result is returned.
        return userRepository.getCurrentUserId()?.let { userId ->
            evRepository.getVehicle(
                userId = userId,
                vehicleId = vehicleId,
            )
        } ?: Result.failure(IllegalArgumentException("No user Id"))
    }
}
