/*
 * Defines the production series lookup with two entry points: one takes a fixed Resolution, the
 * other a function that is asked for the resolution of the PRODUCTION entity.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.consumption.model.EntityType
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

interface GetProductionDynamicUseCase {

    operator fun invoke(
        fuelType: FuelType,
        unit: ConsumptionUnit,
        resolution: (EntityType) -> Resolution?,
        replaceNull: Boolean = false
    ): Flow<List<ConsumptionDateMap>> {

        // A null resolution short-circuits to a flow emitting one empty list, with no fuel query.
        val res = resolution(EntityType.PRODUCTION) ?: return flowOf(listOf())

        // Delegates to the fixed-resolution overload, which implementations must supply.
        return invoke(fuelType, unit, res, replaceNull)
    }

    operator fun invoke(
        fuelType: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        replaceNull: Boolean = false
    ): Flow<List<ConsumptionDateMap>>

}
