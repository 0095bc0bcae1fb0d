/*
 * Follows the current location and streams its temperature readings for one resolution as
 * LiveData, dropping empty results and switching queries whenever the location changes.
 */
package io.jalvolia.core.consumption.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import io.jalvolia.core.consumption.domain.repository.TemperatureRepository
import io.jalvolia.core.consumption.model.LocationData
import io.jalvolia.eliqmodels.insights.Resolution
import javax.inject.Inject
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapNotNull

class GetTemperatureUseCaseImpl @Inject constructor(
    private val temperatureRepository: TemperatureRepository,
    private val locationUseCase: GetLocationUseCase
) : GetTemperatureUseCase {

    /**
     * flatMapLatest cancels the previous location's temperature query as soon as a new location is
     * emitted.
     */
    override fun invoke(resolution: Resolution): LiveData<LocationData> =
        locationUseCase.getCurrentLocationFlow().flatMapLatest { location ->
            temperatureRepository.getTemperature(
                locationId = location.id,
                resolution = resolution
            ).mapNotNull {
                it.takeUnless { it.isEmpty() }?.toDomain()
            }
        }.asLiveData()
}
