/*
 * Declares the stream of FuelData for one fuel type, unit and resolution. Callers that omit the
 * last flag get false by default.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.consumption.model.FuelData
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import kotlinx.coroutines.flow.Flow

interface GetFuelUseCase {
    operator fun invoke(
        fuelType: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        replaceNullWithZero: Boolean = false
    ): Flow<FuelData>
}
