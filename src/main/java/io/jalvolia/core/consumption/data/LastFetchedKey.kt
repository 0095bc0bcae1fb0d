/*
 * Value key combining location, unit, fuel type and resolution; data-class equality and hashing
 * use all four fields.
 */
package io.jalvolia.core.consumption.data

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution

internal data class LastFetchedKey(
    val locationId: Int,
    val unit: ConsumptionUnit,
    val fuelType: FuelType,
    val resolution: Resolution,
)
