/*
 * Declares a temperature use case that returns LiveData, and maps a list of Temperature rows into
 * one LocationData.
 */
package io.jalvolia.core.consumption.domain.usecase

import androidx.lifecycle.LiveData
import io.jalvolia.core.consumption.model.LocationData
import io.jalvolia.core.database.fuel.Temperature
import io.jalvolia.core.utilities.extensions.toLocalDateTime
import io.jalvolia.eliqmodels.insights.Resolution

interface GetTemperatureUseCase {
    operator fun invoke(resolution: Resolution): LiveData<LocationData>
}

/**
 * first() and last() throw on an empty list, so callers must pass at least one row; the resolution
 * name is taken from the first row only.
 */
fun List<Temperature>.toDomain(): LocationData = LocationData(
    this.map { it.dataPoint },
    null,
    this.first().date.toLocalDateTime(),
    "",
    this.first().resolution.remoteName,
    this.last().date.toLocalDateTime(),
    "",
)
