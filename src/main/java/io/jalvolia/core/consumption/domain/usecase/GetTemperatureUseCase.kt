package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.consumption.model.LocationData
import io.jalvolia.core.database.fuel.Temperature
import io.jalvolia.core.utilities.extensions.toLocalDateTime

/**
 * The list must not be empty. The first item supplies the start date and resolution, and the last
 * supplies the end date.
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
