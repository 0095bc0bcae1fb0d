/*
 * Room entity holding one meter per row, keyed by location plus meter id, so one id may appear
 * under several locations.
 */
package io.jalvolia.core.meter

import androidx.room.Entity
import io.jalvolia.eliqmodels.fuel.FuelType
import io.jalvolia.eliqmodels.location.LocationJson
import io.jalvolia.eliqmodels.meters.Direction

@Entity(primaryKeys = ["location", "id"])
data class Meter(
    val location: Int,
    val id: LocationJson.Meter.Id,
    val fuel: FuelType,
    val isSubmeter: Boolean,
    val suggestedName: String?,
    val direction: Direction
)
