/*
 * Declares Room access to the temperature table: an observable and a blocking read of one
 * location's readings at one resolution, the latest stored date, and insert, delete and clear
 * operations.
 */
package io.jalvolia.core.database.fuel

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.jalvolia.eliqmodels.insights.Resolution

import java.util.Date

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Dao
interface TemperatureDao {

    /**
     * distinctUntilChanged compares lists by data-class equality, so a re-query that returns
     * identical rows is not emitted again.
     */
    fun getTemperatureDistinct(locationId: Int, resolution: Resolution) =
        getTemperature(locationId, resolution)
            .distinctUntilChanged()

    @Query("SELECT * FROM temperature WHERE locationId LIKE :locationId and resolution LIKE :resolution ORDER by date")
    fun getTemperature(locationId: Int, resolution: Resolution): Flow<List<Temperature>>

    @Query("SELECT * FROM temperature WHERE locationId LIKE :locationId and resolution LIKE :resolution ORDER by date")
    fun getTemperatureList(locationId: Int, resolution: Resolution): List<Temperature>

    /**
     * Returns null when no row matches, because MAX over an empty set is NULL.
     */
    @Query("SELECT MAX(date) FROM temperature WHERE locationId LIKE :locationId and resolution LIKE :resolution")
    fun getToDate(locationId: Int, resolution: Resolution): Date?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg temperature: Temperature)

    /**
     * REPLACE overwrites the stored row that has the same date, resolution and locationId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(temperature: List<Temperature>)

    @Delete
    fun delete(vararg dataPoint: Temperature)

    @Query("DELETE FROM temperature")
    fun deleteAll()
}
