/*
 * Declares temperature access per location and resolution: fetchTemperature loads a range,
 * getTemperature streams stored rows, shouldFetch says whether loading is needed.
 */
package io.jalvolia.core.consumption.domain.repository

import io.jalvolia.core.database.fuel.Temperature
import io.jalvolia.eliqmodels.insights.Resolution
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.Flow

interface TemperatureRepository {
    suspend fun getTemperature(
        locationId: Int,
        resolution: Resolution
    ): Flow<List<Temperature>>

    /**
     * earliestEndDate defaults to null and may be left out.
     */
    suspend fun fetchTemperature(
        locationId: Int,
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime,
        earliestEndDate: LocalDateTime? = null
    )

    fun shouldFetch(locationId: Int, resolution: Resolution): Boolean
    val fullDateTimeFormatter: DateTimeFormatter?
}
