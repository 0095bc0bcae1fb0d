/*
 * Room entity for one nullable Electricity data point; the composite key of location, entity type,
 * date, unit and resolution allows one row per combination.
 */
package io.jalvolia.core.database.fuel

import androidx.room.Entity
import io.jalvolia.core.consumption.model.EntityType
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import java.util.Date

@Entity(primaryKeys = ["locationId", "entityType", "date", "unit", "resolution"])
data class Electricity(
    val dataPoint: Double?,
    val date: Date,
    val locationId: Int,
    val entityType: EntityType,
    val unit: ConsumptionUnit,
    val resolution: Resolution
)
