/*
 * Turns the current location flow into filter sources, one Source.Fuel per supported fuel type, in
 * the location's own order. It re-emits on every location emission, so the filter list follows
 * location switches.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates
import io.jalvolia.core.meter.MeterDao
import io.jalvolia.core.utilities.extensions.supportedFuelTypes
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetCurrentLocationSourcesUseCase @Inject constructor(
    private val locationRepository: LocationRepository,
    private val meterDao: MeterDao,
) {
    operator fun invoke(): Flow<List<InsightsFilterStates.Source>> {
        return locationRepository.getCurrentLocationFlow().map { location ->
            location.supportedFuelTypes.map { InsightsFilterStates.Source.Fuel(it) }
        }
    }
}
