/*
 * Room entity for one nullable forecast value; the five-column composite key allows one row per
 * location, fuel, date, unit and resolution.
 */
package io.jalvolia.core.database.forecast

import androidx.room.Entity
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.fuel.FuelType
import io.jalvolia.eliqmodels.insights.Resolution
import java.util.Date

@Entity(primaryKeys = ["locationId", "fuel", "date", "unit", "resolution"])
data class Forecast(
    val forecast: Double?,
    val date: Date,
    val locationId: Int,
    val unit: ConsumptionUnit,
    val fuel: FuelType,
    val resolution: Resolution
)
