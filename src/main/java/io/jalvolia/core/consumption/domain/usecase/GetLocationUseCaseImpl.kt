/*
 * Implements the location use case as a pure pass-through: every method forwards unchanged to the
 * injected LocationRepository, with no caching, mapping or null handling, so all results, nulls
 * included, come from that repository.
 */
package io.jalvolia.core.consumption.domain.usecase

import androidx.lifecycle.LiveData
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.eliqmodels.location.Location
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetLocationUseCaseImpl @Inject constructor(
    val locationRepository: LocationRepository
) : GetLocationUseCase {

    override operator fun invoke(): LiveData<Location?> =
        locationRepository.getLocationLiveData()

    override fun getCurrentLocation(): Location? =
        locationRepository.getLocation()

    override fun getAllLocationsFlow(): Flow<Array<Location>?> =
        locationRepository.getLocationsFlow()

    override fun getHasMultipleLocationsFlow(): Flow<Boolean> =
        locationRepository.getHasMultipleLocationsFlow()

    override fun getAllLocations(): Array<Location>? =
        locationRepository.getAllLocations()

    /**
     * Takes a list position, whereas getLocationFromId looks a location up by id.
     */
    override fun setCurrentLocation(position: Int) {
        locationRepository.setCurrentLocation(position)
    }

    /**
     * Non-null element type, unlike the nullable LiveData returned by invoke.
     */
    override fun getCurrentLocationFlow(): Flow<Location> = locationRepository.getCurrentLocationFlow()

    override fun getLocationFromId(id: Int): Location? =
        locationRepository.getLocationFromId(id)
}
