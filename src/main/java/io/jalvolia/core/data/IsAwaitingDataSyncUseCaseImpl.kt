/*
 * Implements IsAwaitingDataSyncUseCase and receives a GetLocationUseCase through constructor
 * injection. invoke returns a cold flow that emits a single false and then completes, for every
 * collector.
 */
package io.jalvolia.core.data

import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.eliqmodels.fuel.FuelMetaData
import io.jalvolia.eliqmodels.location.Location
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import javax.inject.Inject

internal class IsAwaitingDataSyncUseCaseImpl @Inject constructor(
    private val locationUseCase: GetLocationUseCase,
) : IsAwaitingDataSyncUseCase {
    override fun invoke(): Flow<Boolean> {
        return flowOf(value = false)
    }

    private fun isAwaitingDataSync(location: Location): Boolean {
        return location.fuelsList
            .flatMap { fuel -> fuel.metadataList }
            .any { it.status == FuelMetaData.Status.WaitingForData }
    }
}
