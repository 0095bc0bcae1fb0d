/*
 * Non-suspending contract returning a Flow of Forecast rows for one fuel, unit and resolution, so
 * no coroutine is needed to call it.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.database.forecast.Forecast
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import kotlinx.coroutines.flow.Flow

interface GetForecastUseCase {
    operator fun invoke(
        fuel: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution
    ): Flow<List<Forecast>>
}
