/*
 * Remote source for location data: the locations themselves, consumption, import, export,
 * production, forecasts, similar-homes comparisons, temperatures, market prices, devices, meters
 * and connection metadata. Every call is suspending and wraps its answer in ApiResult, so callers
 * branch on Success, SuccessEmpty or Error rather than catching exceptions. Most range queries
 * take LocalDateTime bounds. One default overload turns an inclusive LocalDate range into such
 * bounds and delegates to the LocalDateTime version.
 */
package io.jalvolia.core.consumption.data

import io.jalvolia.eliqmodels.connections.ConnectionMetaData
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.consumption.LocationDataRemote
import io.jalvolia.eliqmodels.consumption.MarketPriceSummaryRemote
import io.jalvolia.eliqmodels.consumption.MarketPricesRemote
import io.jalvolia.eliqmodels.forecast.LocationForecast
import io.jalvolia.eliqmodels.fuel.FuelType
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.LocationDevice
import io.jalvolia.eliqmodels.location.LocationJson
import io.jalvolia.eliqmodels.similar_homes.SimilarHomesResponse
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.EliqApi
import java.time.LocalDate
import java.time.LocalDateTime
import kotlin.ranges.ClosedRange

interface LocationsDataSource {
    /**
     * The repository treats an empty list here as "no location" and wipes stored locations.
     */
    suspend fun getLocation(userId: Int): ApiResult<List<LocationJson>>

    suspend fun getLocationExport(
        locationId: Int,
        fuel: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime,
    ): ApiResult<LocationDataRemote>

    suspend fun getLocationImport(
        locationId: Int,
        fuel: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime,
    ): ApiResult<LocationDataRemote>

    /**
     * The repository calls this with both bounds cut to midnight and only accepts DAY or MONTH
     * when it stores the result.
     */
    suspend fun getLocationForecast(
        locationId: Int,
        fuel: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime,
    ): ApiResult<LocationForecast>

    /**
     * The repository calls this once per monthly window while walking back to the earliest
     * consumption date.
     */
    suspend fun getSimilarHomesConsumption(
        locationId: Int,
        fuel: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime,
    ): ApiResult<SimilarHomesResponse>

    /**
     * Any non-success answer becomes an ERROR connection status in the repository.
     */
    suspend fun getLocationConnectionMetaData(
        locationId: Int
    ): ApiResult<ConnectionMetaData>

    suspend fun getLocationProduction(
        locationId: Int,
        fuel: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime
    ): ApiResult<LocationDataRemote>

    suspend fun getLocationConsumption(
        locationId: Int,
        fuel: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime,
    ): ApiResult<LocationDataRemote>

    /**
     * Turns an inclusive date range into start-of-day bounds whose end is the day after the last
     * date. For example, a range from the 1st to the 31st of a month asks from the 1st at midnight
     * to the 1st of the next month at midnight.
     */
    suspend fun getLocationConsumption(
        locationId: Int,
        fuel: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        dateRange: ClosedRange<LocalDate>
    ): ApiResult<LocationDataRemote> = getLocationConsumption(
        locationId = locationId,
        fuel = fuel,
        unit = unit,
        resolution = resolution,
        fromDate = dateRange.start.atStartOfDay(),
        toDate = dateRange.endInclusive.plusDays(1).atStartOfDay()
    )

    /**
     * The repository uses this only for the CO2 figure of the current calendar month.
     */
    suspend fun getLocationConsumptionWithCo2(
        locationId: Int,
        fuel: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime,
    ): ApiResult<LocationDataRemote>

    suspend fun getTemperature(
        locationId: Int,
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime,
    ): ApiResult<LocationDataRemote>

    suspend fun getMarketPrice(
        locationId: Int,
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime,
    ): ApiResult<MarketPricesRemote>

    suspend fun getMarketPriceSummary(
        locationId: Int,
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime,
    ): ApiResult<MarketPriceSummaryRemote>

    /**
     * The repository stamps each returned device with the requested location id before storing it.
     */
    suspend fun getLocationDevices(locationId: Int): ApiResult<Array<LocationDevice>>

    suspend fun getMeters(id: Int): ApiResult<List<EliqApi.Meter>>
}
