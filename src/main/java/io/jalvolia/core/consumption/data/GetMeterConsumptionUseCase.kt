/*
 * Fetches one meter's energy series for a date range and emits it once as a LocationDataWrapper
 * through a cold flow. invoke runs the API call each time the flow is collected, passes the
 * outcome through handleResponse or handleError and then toResult, and hands a success to
 * toWrapper. toWrapper keeps only the import-direction series and turns it into dated points. A
 * failed call, or a response without exactly one import series, emits NoData for the requested
 * unit and fuel.
 */
package io.jalvolia.core.consumption.data

import dev.forkhandles.result4k.Failure
import dev.forkhandles.result4k.Success
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.core.main_menu.ui.insights.LocationDataWrapper
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.LocationJson
import io.jalvolia.eliqmodels.meters.Direction
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.handleError
import io.jalvolia.network.service.handleResponse
import io.jalvolia.network.service.toResult
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetMeterConsumptionUseCase @Inject constructor(
    private val api: EliqApi
) {
    internal operator fun invoke(
        meterId: LocationJson.Meter.Id,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fuel: FuelType,
        from: LocalDate,
        to: LocalDate
    ): Flow<LocationDataWrapper> = flow {

        // Cancellation is rethrown, any other failure becomes an error result
        val apiResult = try {
            handleResponse(api.getMeterEnergy(
                meterId = meterId.value,
                unit = unit,
                resolution = resolution,
                fromDate = from.atStartOfDay(),
                toDate = to.atStartOfDay(),
            ))
        } catch (e: CancellationException) {
            // Rethrowing lets a cancelled collector stop the flow instead of having the
            // cancellation turned into an error result by the Throwable branch.
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }
        val result = apiResult.toResult()
        // Callers get NoData for both a failed call and an empty answer, so they cannot tell the
        // two apart.
        val dataWrapper = when (result) {
            is Success -> toWrapper(unit, fuel, result.value, from.atStartOfDay())
            is Failure -> LocationDataWrapper.NoData(unit, fuel)
        }
        // Exactly one value is emitted per collection.
        emit(dataWrapper)
    }

    private fun toWrapper(
        unit: ConsumptionUnit,
        fuel: FuelType,
        response: EliqApi.GetMeterEnergyResponse,
        from: LocalDateTime
    ): LocationDataWrapper {
        // singleOrNull gives null when there are zero or several import series, and so does null
        // data; all of these end in NoData.
        val consumption = response.meter
            .singleOrNull { it.direction == Direction.Import }
            ?.data
            ?: return LocationDataWrapper.NoData(unit, fuel)
        // The index sets the date, one day per point whatever resolution was asked for. A null
        // reading counts as 0, and each reading is divided by 1000. For example, 2500.0 at index 2
        // becomes 2.5 dated two days after from.
        return LocationDataWrapper.Data(
            unit, fuel, consumption.mapIndexed { i, value ->
                ConsumptionDateMap(
                    consumption = (value ?: 0.0).div(1000.0),
                    date = from.plusDays(i.toLong()),
                    index = i
                )
            }
        )
    }
}
