/*
 * Defines the use case for exported series. A default overload derives the resolution from a
 * per-entity lookup instead of taking it directly.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.consumption.model.EntityType
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

interface GetExportedUseCase {
    operator fun invoke(
        fuelType: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        replaceNull: Boolean = false
    ): Flow<List<ConsumptionDateMap>>

    operator fun invoke(
        fuelType: FuelType,
        unit: ConsumptionUnit,
        resolution: (EntityType) -> Resolution?,
        replaceNull: Boolean = false
    ): Flow<List<ConsumptionDateMap>> {
        // The lookup is asked only for EntityType.EXPORT. A null result means export has no
        // resolution, so a single empty list is emitted and the main overload is not called.
        return resolution(EntityType.EXPORT)?.let { resolution ->
            invoke(fuelType, unit, resolution, replaceNull)
        } ?: flowOf(emptyList())
    }
}
