/*
 * Produces the imported-energy series by passing all four arguments unchanged to the fuel use case
 * and taking each emitted result's import list.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetImportedUseCaseImpl @Inject constructor(
    private val fuelUc: GetFuelUseCase
) : GetImportedUseCase {
    /**
     * The returned flow is a lazy map over the fuel flow, so it emits whenever that flow emits.
     */
    override fun invoke(fuelType: FuelType, unit: ConsumptionUnit, resolution: Resolution, replaceNull: Boolean): Flow<List<ConsumptionDateMap>> =
        fuelUc(fuelType, unit, resolution,replaceNull).map { it.import }
}
