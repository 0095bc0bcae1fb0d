/*
 * Room access to the forecast table. Reads are ordered by date: either all rows at once, or one
 * location, fuel, unit and resolution series as a Flow that Room re-emits when the table changes.
 * Inserts replace rows with the same composite key.
 */
package io.jalvolia.core.database.forecast

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.fuel.FuelType
import io.jalvolia.eliqmodels.insights.Resolution
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Dao
interface ForecastDAO {

    @Query("SELECT * FROM forecast ORDER by date")
    fun getAllForecasts(): List<Forecast>

    @Query(
        "SELECT * FROM forecast " +
                "WHERE locationId LIKE :locationId and fuel LIKE :fuelType and unit LIKE :unit and resolution LIKE :resolution " +
                "ORDER by date"
    )
    fun getForecast(
        locationId: Int,
        fuelType: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution
    ): Flow<List<Forecast>>

    /**
     * Lists of data classes compare element by element, so a table change in another series
     * re-queries this one but emits nothing new.
     */
    fun getForecastDistinct(
        locationId: Int,
        fuelType: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution
    ): Flow<List<Forecast>> = getForecast(locationId, fuelType, unit, resolution).distinctUntilChanged()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg forecastValue: Forecast)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(forecastValues: List<Forecast>)

    /**
     * Matches rows by the full primary key; the forecast value of each argument plays no part.
     */
    @Delete
    fun delete(vararg forecast: Forecast)

    @Query("DELETE FROM forecast WHERE locationId LIKE :locationId and fuel LIKE :fuelType and unit LIKE :consumptionUnit and resolution LIKE :resolution")
    fun deleteForecasts(
        locationId: Int,
        fuelType: FuelType,
        consumptionUnit: ConsumptionUnit,
        resolution: Resolution
    )

    @Query("DELETE FROM forecast")
    fun deleteAll()
}
