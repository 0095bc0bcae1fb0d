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
 * Room DAO for the districtHeating table. Every read filters on locationId, unit and resolution
 * and returns rows in ascending date order. Unit and resolution are compared as the strings
 * Converters writes, so lookups must use the same values that were inserted.
 */
@Dao
interface DistrictHeatingDAO {

    /**
     * Insert any subtype of [DistrictHeating]
     * @param districtHeating Vararg inserted into the Database
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg districtHeating: DistrictHeating)

    /**
     * Insert a List of subtypes of [DistrictHeating]
     * @param districtHeating List inserted into the Database
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(districtHeating: List<DistrictHeating>)

    /**
     * Delete any subtype of [DistrictHeating]
     * @param dataPoint Vararg deleted from the Database
     */
    @Delete
    fun delete(vararg dataPoint: DistrictHeating)

    /**
     * Delete all inside the table.
     */
    @Query(
        "DELETE FROM districtHeating"
    )
    /**
     * Removes rows for every location, unit, resolution and entityType at once, not only those of
     * one location.
     */
    fun deleteAll()

    /**
     * Get any subtype of [DistrictHeating] from the Database based on the matching query.
     * The result will be a Flow for usages in Flow based on coroutines.
     *
     * @param locationId The location id filter
     * @param unit The [ConsumptionUnit] filter
     * @param resolution The [Resolution] filter
     *
     * @return Flow of List<[DistrictHeating]></[DistrictHeating]> from database
     */
    @Query(
        "SELECT * FROM districtHeating " +
                "WHERE locationId LIKE :locationId " +
                "and unit LIKE :unit " +
                "and resolution LIKE :resolution " +
                "ORDER by date"
    )
    /**
     * Room re-runs this query after any write to districtHeating, including writes for other
     * locations, so the same list can be emitted more than once; getDistrictHeatingDistinct below
     * drops those repeats.
     */
    fun getDistrictHeating(locationId: Int, unit: ConsumptionUnit, resolution: Resolution): Flow<List<DistrictHeating>>


    /**
     * Get any subtype of [DistrictHeating] from the Database based on the matching query.
     * The result will be a Flow for usages in Flow based on coroutines.
     *
     * @param locationId The location id filter
     * @param unit The [ConsumptionUnit] filter
     * @param resolution The [Resolution] filter
     *
     * @return Flow of List<[DistrictHeating]></[DistrictHeating]> from database
     */
    fun getDistrictHeatingDistinct(
        locationId: Int,
        unit: ConsumptionUnit,
        resolution: Resolution
    ): Flow<List<DistrictHeating>> =
        getDistrictHeating(locationId, unit, resolution).distinctUntilChanged()


    /**
     * Get any subtype of [DistrictHeating] from the Database based on the matching query.
     * The result will be List fo not using flow.
     *
     * @param locationId The location id filter
     * @param unit The [ConsumptionUnit] filter
     * @param resolution The [Resolution] filter
     * @param entityType The [EntityType] filter
     *
     * @return List<[DistrictHeating]></[DistrictHeating]> from database
     */
    @Query(
        "SELECT * FROM districtHeating " +
                "WHERE locationId LIKE :locationId " +
                "and unit LIKE :unit " +
                "and resolution LIKE :resolution " +
                "and entityType LIKE :entityType " +
                "ORDER by date"
    )
    /**
     * Runs on the caller's thread. Unlike getDistrictHeating it also filters on entityType, so
     * rows of different entity types for the same location are never mixed in one result.
     */
    fun getDistrictHeatingList(
        locationId: Int,
        unit: ConsumptionUnit,
        resolution: Resolution,
        entityType: EntityType
    ): List<DistrictHeating>


    /**
     * Get any subtype of [DistrictHeating] from the Database based on the matching query.
     * The result will be List fo not using flow.
     *
     *
     * @param locationId The location id filter
     * @param unit The [ConsumptionUnit] filter
     * @param resolution The [Resolution] filter
     * @param entityType The [EntityType] filter
     * @param date The [Date] filter
     *
     * @return List<[DistrictHeating]></[DistrictHeating]> from database
     */
    @Query(
        "SELECT * FROM districtHeating " +
                "WHERE locationId LIKE :locationId " +
                "and unit LIKE :unit " +
                "and resolution LIKE :resolution " +
                "and entityType LIKE :entityType " +
                "and date LIKE :date " +
                "ORDER by date"
    )
    /**
     * date is bound as the timestamp Converters produces, so only rows stored with exactly that
     * value match; an empty list means no row has that exact stored timestamp.
     */
    fun getDataByDate(
        locationId: Int,
        unit: ConsumptionUnit,
        resolution: Resolution,
        entityType: EntityType,
        date: Date
    ): List<DistrictHeating>

}
