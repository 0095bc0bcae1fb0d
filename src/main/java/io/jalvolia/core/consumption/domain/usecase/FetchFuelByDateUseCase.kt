/*
 * Fetches a location's data for one fuel type over a date range.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.eliqmodels.location.Location
import java.time.LocalDateTime

interface FetchFuelByDateUseCase {
    suspend operator fun invoke(
        location: Location,
        fuelType: FuelType,
        from: LocalDateTime,
        to: LocalDateTime
    )
}
