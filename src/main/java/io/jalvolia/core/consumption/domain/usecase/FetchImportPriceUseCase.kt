package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.Location

import java.time.LocalDate

/**
 * Fetches import market prices for one resolution period starting at `from`.
 */
interface FetchImportPriceUseCase {
    suspend operator fun invoke(location: Location, resolution: Resolution, from: LocalDate)
}
