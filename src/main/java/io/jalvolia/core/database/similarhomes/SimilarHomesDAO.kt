/*
 * Room data access for similar-homes data points, where each row is keyed by date, location, unit,
 * fuel and resolution. Writes overwrite rows with the same key, and deletes clear single rows, one
 * series or the whole table. Reads come either as one-shot lists or as Flows that Room re-emits
 * when the table changes.
 */
package io.jalvolia.core.database.similarhomes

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
interface SimilarHomesDAO {

    /**
     * A row whose key already exists replaces the stored row instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg shValue: SimilarHomes)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(shValues: List<SimilarHomes>)

    @Delete
    fun delete(vararg sh: SimilarHomes)

    /**
     * Removes every date of one location, fuel, unit and resolution series and leaves other series
     * untouched.
     */
    @Query("DELETE FROM SimilarHomes WHERE locationId = :locationId AND fuel = :fuelType AND unit = :unit AND resolution = :resolution")
    fun deleteSimilarHomes(locationId: Int, fuelType: FuelType, unit: ConsumptionUnit, resolution: Resolution)

    @Query("DELETE FROM SimilarHomes")
    fun deleteAll()

    @Query("SELECT * FROM SimilarHomes WHERE locationId = :locationId AND fuel = :fuelType AND unit = :unit AND resolution = :resolution")
    fun getSimilarHomes(locationId: Int, fuelType: FuelType, unit: ConsumptionUnit, resolution: Resolution): Flow<List<SimilarHomes>>

    /**
     * SimilarHomes is a data class, so lists compare by value and a table write that leaves this
     * series unchanged emits nothing new.
     */
    fun getSimilarHomesDistinct(locationId: Int, fuelType: FuelType, unit: ConsumptionUnit, resolution: Resolution) =
        getSimilarHomes(locationId, fuelType, unit, resolution).distinctUntilChanged()

    /**
     * Drops the fuel filter, so one list mixes rows of every fuel for the location, unit and
     * resolution.
     */
    @Query("SELECT * FROM SimilarHomes WHERE locationId = :locationId AND unit = :unit AND resolution = :resolution")
    fun getSimilarHomesAllFuels(locationId: Int,  unit: ConsumptionUnit, resolution: Resolution): Flow<List<SimilarHomes>>

    fun getSimilarHomesAllFuelsDistinct(locationId: Int, unit: ConsumptionUnit, resolution: Resolution) =
        getSimilarHomesAllFuels(locationId, unit, resolution).distinctUntilChanged()

    /**
     * Returns a plain list rather than a Flow, so it runs once at call time and does not follow
     * later changes.
     */
    @Query("SELECT * FROM SimilarHomes")
    fun getAllSimilarHomes(): List<SimilarHomes>

}
