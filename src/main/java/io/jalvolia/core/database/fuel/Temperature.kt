/*
 * Room entity holding one temperature reading, which may be null, per date, resolution and
 * location.
 */
package io.jalvolia.core.database.fuel

import androidx.room.ColumnInfo
import androidx.room.Entity

import io.jalvolia.eliqmodels.insights.Resolution

import java.util.Date

/**
 * A new reading with the same date, resolution and locationId conflicts with the stored row.
 */
@Entity(primaryKeys = ["date", "resolution", "locationId"])
data class Temperature(
    @ColumnInfo(name = "dataPoint") val dataPoint: Double?,
    @ColumnInfo(name = "date") val date: Date,
    @ColumnInfo(name = "locationId") val locationId: Int,
    @ColumnInfo(name = "resolution") val resolution: Resolution
)
