/*
 * Decides whether the home profile is complete by looking up the current location and asking the
 * data source for that location's completion value.
 */
package io.jalvolia.core.home_profile

import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileDataSource
import io.jalvolia.network.service.map
import io.jalvolia.network.service.takeOrNull
import javax.inject.Inject

class IsHomeProfileCompleteUseCaseImpl @Inject constructor(
    private val locationRepository: LocationRepository,
    private val dataSource: HomeProfileDataSource,
) : IsHomeProfileCompleteUseCase {

    /**
     * Null when there is no location. Otherwise a completion above zero counts as complete (0
     * gives false, 1 gives true), and takeOrNull turns the mapped result into a nullable Boolean.
     */
    override suspend operator fun invoke() = locationRepository.getLocation()?.let { location ->
        dataSource.getCompletion(location.id).map { it > 0 }.takeOrNull()
    }
}
