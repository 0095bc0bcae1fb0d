/*
 * Bundles location, fuel, unit and resolution; data-class equality lets it serve as a lookup key.
 */
package io.jalvolia.core.consumption.data

import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.fuel.FuelType
import io.jalvolia.eliqmodels.insights.Resolution

internal data class SimilarHomesErrorKey(
    val locationId: Int,
    val fuel: FuelType,
    val unit: ConsumptionUnit,
    val resolution: Resolution,
)
