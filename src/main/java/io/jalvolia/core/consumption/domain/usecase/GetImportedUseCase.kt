/*
 * Declares the use case that supplies imported amounts for a fuel type, unit and resolution as a
 * flow of date-mapped points. A second overload takes a resolver keyed by entity type and
 * delegates to the first.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.consumption.model.EntityType
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

interface GetImportedUseCase {
    operator fun invoke(
        fuelType: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        replaceNull: Boolean = false,
    ): Flow<List<ConsumptionDateMap>>

    operator fun invoke(
        fuelType: FuelType,
        unit: ConsumptionUnit,
        resolution: (EntityType) -> Resolution?,
        replaceNull: Boolean = false
    ): Flow<List<ConsumptionDateMap>> {
        // The resolver is asked only for IMPORT; if it returns null, a single empty list is
        // emitted instead.
        return resolution(EntityType.IMPORT)?.let { invoke(fuelType, unit, it, replaceNull) }
            ?: flowOf(emptyList())
    }
}
