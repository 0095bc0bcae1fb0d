/*
 * Wraps each location-related remote call in a uniform error boundary so callers get an ApiResult
 * instead of a thrown exception. Every method follows the same path: it calls the injected
 * EliqApi, passes the response to handleResponse, and sends any failure to handleError. The
 * exception is coroutine cancellation, which is rethrown. No state is kept between calls beyond
 * the injected service, so methods can be called in any order. The methods differ only in which
 * endpoint they hit and how they convert the unit and resolution arguments.
 */
package io.jalvolia.core.consumption.data

import io.jalvolia.eliqmodels.connections.ConnectionMetaData
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.consumption.LocationDataRemote
import io.jalvolia.eliqmodels.consumption.MarketPriceSummaryRemote
import io.jalvolia.eliqmodels.consumption.MarketPricesRemote
import io.jalvolia.eliqmodels.fuel.FuelType
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.LocationDevice
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.handleError
import io.jalvolia.network.service.handleResponse

import java.time.LocalDateTime
import java.util.concurrent.CancellationException

import javax.inject.Inject

/**
 * The EliqApi instance is the only dependency and is supplied by injection; handleResponse and
 * handleError come from BaseDataSource and the network service package.
 */
class LocationsDataSourceImpl @Inject constructor(private val service: EliqApi) : BaseDataSource(),
    LocationsDataSource {

    override suspend fun getLocation(userId: Int) =
        try {
            // The response goes straight to handleResponse, so how a non-successful HTTP result is
            // turned into an ApiResult is decided there, not here.
            handleResponse(service.getLocations(userId))
        } catch (e: CancellationException) {
            // On the JVM, coroutine cancellation is a java.util.concurrent.CancellationException,
            // so rethrowing it lets cancellation reach the coroutine instead of becoming an error
            // result. This clause has to stay ahead of the Throwable clause, or cancellation would
            // be caught there.
            throw e
        } catch (e: Throwable) {
            // Every other failure is routed to handleError, including network and parsing errors
            // and errors such as OutOfMemoryError, so this method does not throw for them.
            handleError(e)
        }

    override suspend fun getMeters(id: Int) =
        try {
            handleResponse(service.getMeters(id))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }

    override suspend fun getLocationDevices(locationId: Int): ApiResult<Array<LocationDevice>> =
        try {
            handleResponse(service.getLocationDevices(locationId))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }

    override suspend fun getLocationConsumption(
        locationId: Int,
        fuel: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime,
    ) =
        try {
            // Uses the same endpoint as getLocationConsumptionWithCo2; the only difference is
            // includeCO2 = false. Unit and resolution are passed as enum values, not their remote
            // names.
            handleResponse(
                service.getLocationConsumption(
                    locationId = locationId,
                    fuel = fuel,
                    unit = unit,
                    resolution = resolution,
                    fromDate = fromDate,
                    toDate = toDate,
                    includeCO2 = false
                )
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }

    override suspend fun getLocationConsumptionWithCo2(
        locationId: Int,
        fuel: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime,
    ) =
        try {
            // includeCO2 = true is the only thing that separates this call from
            // getLocationConsumption.
            handleResponse(
                service.getLocationConsumption(
                    locationId = locationId,
                    fuel = fuel,
                    unit = unit,
                    resolution = resolution,
                    fromDate = fromDate,
                    toDate = toDate,
                    includeCO2 = true
                )
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }

    override suspend fun getLocationForecast(
        locationId: Int,
        fuel: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime,
    ) =
        try {
            // Arguments are positional, so their order must match the service's parameter order.
            // Swapping fromDate and toDate would still compile.
            handleResponse(
                service.getLocationForecast(
                    locationId,
                    fuel,
                    unit,
                    resolution,
                    fromDate,
                    toDate
                )
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }

    override suspend fun getLocationProduction(
        locationId: Int,
        fuel: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime,
    ): ApiResult<LocationDataRemote> =
        try {
            // Unlike the consumption and forecast calls, production sends unit.remoteName and
            // resolution.remoteName, so the service receives their string forms rather than the
            // enum objects.
            handleResponse(
                service.getLocationProduction(
                    locationId = locationId,
                    fuel = fuel,
                    unit = unit.remoteName,
                    resolution = resolution.remoteName,
                    fromDate = fromDate,
                    toDate = toDate
                )
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }

    override suspend fun getLocationImport(
        locationId: Int,
        fuel: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime,
    ) =
        try {
            // Passes positional arguments with string-converted unit and resolution, the same as
            // getLocationExport; any reordering in the service signature must be mirrored here.
            handleResponse(
                service.getLocationImport(
                    locationId,
                    fuel,
                    unit.remoteName,
                    resolution.remoteName,
                    fromDate,
                    toDate
                )
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }

    override suspend fun getTemperature(
        locationId: Int,
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime,
    ): ApiResult<LocationDataRemote> =
        try {
            // Temperature takes no fuel or unit. The service's from and to parameters receive
            // fromDate and toDate, and resolution is sent as its remote name.
            handleResponse(
                service.getTemperature(
                    locationId = locationId,
                    from = fromDate,
                    to = toDate,
                    resolution = resolution.remoteName
                )
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }

    override suspend fun getLocationExport(
        locationId: Int,
        fuel: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime,
    ) =
        try {
            // Same argument shape as getLocationImport, only a different endpoint; positional
            // order matters here too.
            handleResponse(
                service.getLocationExport(
                    locationId,
                    fuel,
                    unit.remoteName,
                    resolution.remoteName,
                    fromDate,
                    toDate
                )
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }

    override suspend fun getSimilarHomesConsumption(
        locationId: Int,
        fuel: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime,
    ) =
        try{
            // The service method is getSimilarHomesConsumptionAsync, but it is used like the other
            // calls: its result goes straight into handleResponse inside this suspend function.
            handleResponse(
                service.getSimilarHomesConsumptionAsync(
                    locationId,
                    fuel,
                    unit.remoteName,
                    resolution.remoteName,
                    fromDate,
                    toDate
                )
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }

    override suspend fun getMarketPrice(
        locationId: Int,
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime,
    ): ApiResult<MarketPricesRemote> =
        try {
            // Market price passes the Resolution enum itself, not remoteName, unlike production,
            // import, export, temperature and similar-homes.
            handleResponse(service.getLocationMarketPrice(locationId, resolution, fromDate, toDate))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }

    override suspend fun getMarketPriceSummary(
        locationId: Int,
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime
    ): ApiResult<MarketPriceSummaryRemote> =
        try {
            // The summary uses the same inputs as getMarketPrice but is typed as
            // MarketPriceSummaryRemote; resolution is again sent as the enum.
            handleResponse(
                service.getLocationMarketPriceSummary(
                    locationId = locationId,
                    resolution = resolution,
                    fromDate = fromDate,
                    toDate = toDate
                )
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }

    override suspend fun getLocationConnectionMetaData(
        locationId: Int
    ): ApiResult<ConnectionMetaData> =
        try {
            // Needs only the location id; failures other than cancellation come back through
            // handleError, as in every other method here.
            handleResponse(service.getLocationConnectionMetaData(locationId))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }
}
