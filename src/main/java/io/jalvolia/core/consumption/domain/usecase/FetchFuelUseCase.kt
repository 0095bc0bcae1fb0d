/*
 * Fetch contract per location and fuel type, with a default overload covering a location's fuels.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.utilities.extensions.getSupportedFuelTypes
import io.jalvolia.eliqmodels.location.Location

interface FetchFuelUseCase {
    suspend operator fun invoke(location: Location, fuelType: FuelType)

    /**
     * Runs one fetch per getSupportedFuelTypes entry in turn; an exception skips the remaining
     * types.
     */
    suspend operator fun invoke(location: Location) {
        location.getSupportedFuelTypes().forEach { invoke(location, it) }
    }
}
