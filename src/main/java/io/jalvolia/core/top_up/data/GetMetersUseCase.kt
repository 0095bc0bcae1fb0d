/*
 * Maps the current location id to a stream of that location's meter lists, fetching from the data
 * source for each new id.
 */
package io.jalvolia.core.top_up.data

import io.jalvolia.core.consumption.data.LocationsDataSource
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.takeOrNull
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class GetMetersUseCase @Inject constructor(
    private val repository: LocationRepository,
    private val dataSource: LocationsDataSource,
) {
    /**
     * Null ids are dropped and consecutive repeats skipped, so a fetch runs only when the location
     * changes; a null from takeOrNull emits an empty list.
     */
    operator fun invoke(): Flow<List<EliqApi.Meter>> = repository.getCurrentLocationIdFlow()
        .filterNotNull()
        .distinctUntilChanged()
        .map { locationId ->
            dataSource
                .getMeters(locationId)
                .takeOrNull().orEmpty()
        }
}
