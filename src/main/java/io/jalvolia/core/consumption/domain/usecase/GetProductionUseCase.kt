/*
 * Suspends, then returns a Flow of ConsumptionDateMap lists for production by fuel type, unit and
 * resolution; replaceNull is false by default.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import kotlinx.coroutines.flow.Flow

interface GetProductionUseCase {
    suspend operator fun invoke(
        fuelType: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        replaceNull: Boolean = false,
    ): Flow<List<ConsumptionDateMap>>
}
