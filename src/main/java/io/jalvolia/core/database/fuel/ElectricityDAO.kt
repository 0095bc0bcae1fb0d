package io.jalvolia.core.database.fuel

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.jalvolia.core.consumption.model.EntityType
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import java.util.Date

/**
 * Room DAO for the electricity table, with the same filters and date ordering as
 * DistrictHeatingDAO, plus getToDate for the latest stored date.
 */
@Dao
interface ElectricityDAO {

    /**
     * Insert any subtype of [Electricity]
     * @param electricity Vararg inserted into the Database
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg electricity: Electricity)

    /**
     * Insert a List of subtypes of [Electricity]
     * @param electricity List inserted into the Database
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(electricity: List<Electricity>)

    /**
     * Delete any subtype of [Electricity]
     * @param dataPoint Vararg deleted from the Database
     */
    @Delete
    fun delete(vararg dataPoint: Electricity)

    /**
     * Delete all inside the table.
     */
    @Query(
        "DELETE FROM electricity"
    )
    /**
     * Clears rows for every location, unit, resolution and entityType at once.
     */
    fun deleteAll()

    /**
     * Get any subtype of [Electricity] from the Database based on the matching query.
     * The result will be a Flow for usages in Flow based on coroutines.
     *
     * @param locationId The location id filter
     * @param unit The [ConsumptionUnit] filter
     * @param resolution The [Resolution] filter
     *
     * @return Flow of List<[Electricity]></[Electricity]> from database
     */
    @Query(
        "SELECT * FROM electricity " +
                "WHERE locationId LIKE :locationId " +
                "and unit LIKE :unit " +
                "and resolution LIKE :resolution " +
                "ORDER by date"
    )
    /**
     * Re-emits after any write to electricity, even writes for other locations;
     * getElectricityDistinct drops emissions equal to the previous list.
     */
    fun getElectricity(locationId: Int, unit: ConsumptionUnit, resolution: Resolution): Flow<List<Electricity>>


    /**
     * Get any subtype of [Electricity] from the Database based on the matching query.
     * The result will be a Flow for usages in Flow based on coroutines.
     *
     * @param locationId The location id filter
     * @param unit The [ConsumptionUnit] filter
     * @param resolution The [Resolution] filter
     *
     * @return Flow of List<[Electricity]></[Electricity]> from database
     */
    fun getElectricityDistinct(
        locationId: Int,
        unit: ConsumptionUnit,
        resolution: Resolution
    ): Flow<List<Electricity>> =
        getElectricity(locationId, unit, resolution).distinctUntilChanged()


    /**
     * Latest stored date for the given location, unit and resolution.
     */
    @Query(
        "SELECT max(date) FROM electricity " +
                "WHERE locationId LIKE :locationId " +
                "and unit LIKE :unit " +
                "and resolution LIKE :resolution " +
                "ORDER by date"
    )
    /**
     * max(date) yields a single row, which is NULL when nothing matches, so the result is null for
     * a location with no stored data. entityType is not filtered, so the latest date across all
     * entity types is returned.
     */
    fun getToDate(locationId: Int, unit: ConsumptionUnit, resolution: Resolution): Date?


    /**
     * Get any subtype of [Electricity] from the Database based on the matching query.
     * The result will be List fo not using flow.
     *
     * @param locationId The location id filter
     * @param unit The [ConsumptionUnit] filter
     * @param resolution The [Resolution] filter
     * @param entityType The [EntityType] filter
     *
     * @return List<[Electricity]></[Electricity]> from database
     */
    @Query(
        "SELECT * FROM electricity " +
                "WHERE locationId LIKE :locationId " +
                "and unit LIKE :unit " +
                "and resolution LIKE :resolution " +
                "and entityType LIKE :entityType " +
                "ORDER by date"
    )
    /**
     * Runs on the caller's thread and, unlike getElectricity, also filters on entityType.
     */
    fun getElectricityList(
        locationId: Int,
        unit: ConsumptionUnit,
        resolution: Resolution,
        entityType: EntityType
    ): List<Electricity>

    /**
     * Get any subtype of [Electricity] from the Database based on the matching query.
     * The result will be List fo not using flow.
     *
     *
     * @param locationId The location id filter
     * @param unit The [ConsumptionUnit] filter
     * @param resolution The [Resolution] filter
     * @param entityType The [EntityType] filter
     * @param date The [Date] filter
     *
     * @return List<[Electricity]></[Electricity]> from database
     */
    @Query(
        "SELECT * FROM electricity " +
                "WHERE locationId LIKE :locationId " +
                "and unit LIKE :unit " +
                "and resolution LIKE :resolution " +
                "and entityType LIKE :entityType " +
                "and date LIKE :date " +
                "ORDER by date"
    )
    /**
     * Matches only rows whose stored timestamp equals the converted date; the result holds one row
     * per stored row at that exact value, which may be empty.
     */
    fun getDataByDate(
        locationId: Int,
        unit: ConsumptionUnit,
        resolution: Resolution,
        entityType: EntityType,
        date: Date
    ): List<Electricity>

}
