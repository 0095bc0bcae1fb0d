/*
 * Suspending per-location contract; force is false when omitted.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.eliqmodels.location.Location

interface FetchTemperatureUseCase {
    suspend operator fun invoke(location: Location, force: Boolean = false)
}
