/*
 * Declares a use case that streams consumption lists for a fuel, unit and resolution. The second
 * overload picks the resolution from a function for the consumption entity type and delegates to
 * the first.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.consumption.model.EntityType
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

interface GetConsumptionDynamicUseCase {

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
    // A null resolution yields a flow that emits one empty list instead of calling the first
    // overload.
    return resolution(EntityType.CONSUMPTION)?.let {
      invoke(fuelType, unit, it, replaceNull)
    } ?: flowOf(emptyList())
  }

}
