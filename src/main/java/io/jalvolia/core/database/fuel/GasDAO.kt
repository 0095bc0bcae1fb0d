/*
 * Declares the Room access for the gas table in the same shape as the electricity access: a Flow
 * of rows for one location, unit and resolution, blocking list reads filtered further by entity
 * type or date, upserting inserts, and deletes. getGasDistinct is the only method with a body and
 * wraps getGas.
 */
package io.jalvolia.core.database.fuel

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.jalvolia.core.consumption.model.EntityType
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Dao
interface GasDAO {

    @Query(
        "SELECT * FROM gas " +
                "WHERE locationId LIKE :locationId and unit LIKE :unit and resolution LIKE :resolution " +
                "ORDER by date"
    )
    fun getGas(
        locationId: Int,
        unit: ConsumptionUnit,
        resolution: Resolution
    ): Flow<List<Gas>>

    /**
     * distinctUntilChanged drops an emission equal to the previous list, so a write to the gas
     * table that leaves this selection unchanged does not re-emit; equality follows Gas's equals.
     */
    fun getGasDistinct(
        locationId: Int,
        unit: ConsumptionUnit,
        resolution: Resolution
    ): Flow<List<Gas>> = getGas(locationId,unit,resolution).distinctUntilChanged()

    @Query(
        "SELECT * FROM gas " +
                "WHERE locationId LIKE :locationId and unit LIKE :unit and resolution LIKE :resolution and entityType LIKE :entityType " +
                "ORDER by date"
    )
    fun getGasList(
        locationId: Int,
        unit: ConsumptionUnit,
        resolution: Resolution,
        entityType: EntityType
    ): List<Gas>


    @Query(
        "SELECT * FROM gas " +
                "WHERE locationId LIKE :locationId and unit LIKE :unit and resolution LIKE :resolution and entityType LIKE :entityType and date LIKE :date " +
                "ORDER by date"
    )
    fun getDataByDate(
        locationId: Int,
        unit: ConsumptionUnit,
        resolution: Resolution,
        entityType: EntityType,
        date: Date
    ): List<Gas>


    /**
     * REPLACE makes an insert that clashes with an existing row overwrite it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg gas: Gas)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(gas: List<Gas>)

    /**
     * Room deletes each given Gas by matching its primary key; unmatched entities are ignored.
     */
    @Delete
    fun delete(vararg dataPoint: Gas)

    /**
     * Has no WHERE clause, so every gas row is removed.
     */
    @Query(
        "DELETE FROM gas"
    )
    fun deleteAll()

}
