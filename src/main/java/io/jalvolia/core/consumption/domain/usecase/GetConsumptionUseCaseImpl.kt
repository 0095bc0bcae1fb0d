/*
 * Exposes only the consumption series of GetFuelUseCase output and drops the rest. Unlike the
 * dynamic variant, it never looks at the location or the enabled features, so the import series is
 * never returned.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetConsumptionUseCaseImpl @Inject constructor(
    private val fuelUc: GetFuelUseCase
) : GetConsumptionUseCase {
    override suspend fun invoke(
        fuelType: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        replaceNull: Boolean,
    ): Flow<List<ConsumptionDateMap>> {
        return fuelUc(fuelType, unit, resolution, replaceNull).map {
            it.consumption
        }
    }
}
