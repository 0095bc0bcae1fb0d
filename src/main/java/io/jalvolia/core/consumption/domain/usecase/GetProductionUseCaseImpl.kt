/*
 * Extracts the production series by passing all four arguments unchanged to the fuel use case;
 * invoke is suspend, but it only maps the returned flow and does not collect it.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import javax.inject.Inject
import kotlinx.coroutines.flow.map

class GetProductionUseCaseImpl @Inject constructor(
    private val fuelUc: GetFuelUseCase
) : GetProductionUseCase {
    override suspend fun invoke(
        fuelType: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        replaceNull: Boolean
    ) = fuelUc(fuelType, unit, resolution, replaceNull).map { it.production }
}
