/*
 * Fetches temperature series from the remote data source in bounded windows and caches them per
 * location and resolution through the DAO. When an earliest end date is given, fetchTemperature
 * clamps the span, requests and stores one window, then recurses window by window until that date
 * is reached. Stored points get their dates by stepping forward from the request start.
 * getTemperature and shouldFetch read the cache back without fetching.
 */
package io.jalvolia.core.consumption.data

import io.jalvolia.core.consumption.domain.repository.TemperatureRepository
import io.jalvolia.core.consumption.domain.usecase.calculateCalendarStepSize
import io.jalvolia.core.database.fuel.Temperature
import io.jalvolia.core.database.fuel.TemperatureDao
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.eliqmodels.consumption.LocationDataRemote
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.network.service.ApiResult

import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import timber.log.Timber

internal class TemperatureRepositoryImpl @Inject constructor(
    private val dataSource: LocationsDataSource,
    private val temperatureDao: TemperatureDao
): TemperatureRepository {

    override val fullDateTimeFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

    override suspend fun getTemperature(
        locationId: Int,
        resolution: Resolution
    ): Flow<List<Temperature>> = temperatureDao.getTemperatureDistinct(
        locationId = locationId,
        resolution = resolution,
    )

    override suspend fun fetchTemperature(
        locationId: Int,
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime,
        earliestEndDate: LocalDateTime?
    ) {
        // The span is clamped only when earliestEndDate is set and the span exceeds the limit
        // checked below. For example, with DAY from Jan 1 to Mar 1 the span is 59 days, which is
        // more than 25, so the first window ends Jan 26.
        val finalToDate = if (earliestEndDate != null &&
            isDateDifferenceCorrect(
                resolution = resolution,
                fromDate = fromDate,
                toDate = toDate,
            )
        ) {
            calculateNewToDate(resolution = resolution, fromDate = fromDate)
        }
        else toDate

        val response = fetchTemperatureEntity(
            locationId = locationId,
            resolution = resolution,
            fromDate = fromDate,
            toDate = finalToDate,
        )
        when (response) {
            is ApiResult.Success -> storeEntity(
                response = response,
                locationId = locationId,
                resolution = resolution,
                fromDate = fromDate,
            )
            is ApiResult.Error -> Timber.tag("fuelFetch").d(response.message)
            else -> {}
        }

        // If using earliestEndDate and earliestEndDate is after current 'toDate',
        // fetch the next period as well.
        if (earliestEndDate != null && finalToDate.isBefore(earliestEndDate)) {
            // Continuing the example, the next window is Jan 26 to Feb 20, which is exactly 25
            // days and so not clamped, then Feb 20 to Mar 17, where recursion stops. A failed
            // window is logged and skipped, not retried.
            val newToDate = calculateNewToDate(
                resolution = resolution,
                fromDate = finalToDate,
            )
            fetchTemperature(
                locationId = locationId,
                resolution = resolution,
                fromDate = finalToDate,
                toDate = newToDate,
                earliestEndDate = earliestEndDate,
            )
        }
    }

    /**
     * A result of true means the span is too long: more than 11 months or more than 25 days. Other
     * resolutions throw, but only when earliestEndDate is set, because the caller checks that
     * first.
     */
    private fun isDateDifferenceCorrect(
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime,
    ) = when(resolution) {
        Resolution.MONTH -> ChronoUnit.MONTHS.between(fromDate, toDate) > 11
        Resolution.DAY -> ChronoUnit.DAYS.between(fromDate, toDate) > 25
        else -> throw IllegalArgumentException("Resolution $resolution not supported yet.")
    }

    /**
     * Both bounds are cut to midnight, dropping any time of day the caller passed.
     */
    private suspend fun fetchTemperatureEntity(
        locationId: Int,
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime,
    ): ApiResult<LocationDataRemote> = dataSource.getTemperature(
        locationId = locationId,
        resolution = resolution,
        fromDate = fromDate.toLocalDate().atTime(LocalTime.MIN),
        toDate = toDate.toLocalDate().atTime(LocalTime.MIN),
    )

    // Steps 11 months or 25 days forward from fromDate.
    private fun calculateNewToDate(
        resolution: Resolution,
        fromDate: LocalDateTime,
    ): LocalDateTime = when(resolution) {
        // Seconds are zeroed only on the monthly step. The daily step keeps the time of day
        // unchanged.
        Resolution.MONTH -> fromDate.plusMonths(11).withSecond(0)
        Resolution.DAY -> fromDate.plusDays(25)
        else -> throw IllegalArgumentException("Resolution $resolution not supported yet.")
    }

    private fun storeEntity(
        response: ApiResult.Success<LocationDataRemote>,
        locationId: Int,
        resolution: Resolution,
        fromDate: LocalDateTime,
    ) {
        // Measure dates count from the same midnight bound used in the request.
        val calendarDate = Utilities.localDateTimeToCalendar(fromDate.toLocalDate().atTime(LocalTime.MIN))
        temperatureDao.insertAll(
            temperature = response.data.toTemperature(
                locationId = locationId,
                resolution = resolution,
                fromDate = calendarDate,
            )
        )
    }

    /**
     * Dates are assigned by position. The first point gets fromDate, and each later point is one
     * calendarField step further on, so the data must be ordered as consecutive periods from the
     * request start.
     */
    private fun LocationDataRemote.toTemperature(
        locationId: Int,
        resolution: Resolution,
        fromDate: Calendar,
        ): List<Temperature> {
        val (calendarField, stepSize) = resolution.calculateCalendarStepSize()

        // A fresh Calendar copies fromDate, so stepping never mutates the caller's instance.
        // getTime returns a new Date on each call, so every Temperature holds its own date.
        val currentCal = Calendar.getInstance()
        currentCal.time = fromDate.time

        return data.map {
            Temperature(
                dataPoint = it,
                date = currentCal.time,
                locationId = locationId,
                resolution = resolution,
            ).also {
                currentCal.add(calendarField, stepSize)
            }
        }
    }

    /**
     * Returns true only when the cache has no rows at all for this location and resolution,
     * whatever their dates.
     */
    override fun shouldFetch(
        locationId: Int,
        resolution: Resolution
    ): Boolean =
        temperatureDao.getTemperatureList(locationId, resolution).isEmpty()
}
