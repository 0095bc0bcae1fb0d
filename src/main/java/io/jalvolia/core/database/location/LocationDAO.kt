/*
 * Declares Room queries over the Location table, where a row with active = 1 counts as the current
 * location. setCurrentLocation only sets one row to 1 and clears no others, so switching locations
 * needs disableAllLocation first. The Flow and LiveData queries emit again whenever the table
 * changes.
 */
package io.jalvolia.core.database.location

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.jalvolia.eliqmodels.location.Address
import io.jalvolia.eliqmodels.location.Location
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

@Dao
interface LocationDAO {
    /**
     * Sorted ascending by dis; the other list queries have no ORDER BY, so their row order is not
     * fixed.
     */
    @Query("SELECT * FROM Location ORDER BY dis")
    fun getLocations(): Array<Location>

    /**
     * A row whose key already exists is replaced rather than raising a conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLocations(location: List<Location>)

    @Query("SELECT * FROM Location WHERE id = :id")
    fun getLocationFromId(id: Int): Location?

    @Query("SELECT id from location WHERE active = 1")
    fun getCurrentLocationId(): Int?

    @Query("SELECT id from location WHERE active = 1")
    fun getCurrentLocationIdFlow(): Flow<Int?>

    @Query("SELECT * FROM location WHERE active = 1")
    fun getCurrentLocationFlow(): Flow<Location?>

    @Query("SELECT * FROM location WHERE active = 1")
    fun getCurrentLocation(): Location?

    @Query("SELECT * FROM location WHERE active = 1")
    fun getCurrentLocationAddress(): Address?

    @Query("SELECT * FROM location WHERE active = 1")
    fun getCurrentLocationLiveData(): LiveData<Location?>

    @Query("SELECT * from location")
    fun getLocationsFlow(): Flow<Array<Location>>

    @Query("SELECT * from location")
    fun getLocationsLiveData(): LiveData<Array<Location>>

    /**
     * Emits true only for two or more rows; an empty or single-row table gives false.
     */
    @Query("SELECT (SELECT COUNT(*) from location) > 1")
    fun getHasMultipleLocationsFlow(): Flow<Boolean>

    @Query("UPDATE location SET active = 1 where id = :locationId")
    fun setCurrentLocation(locationId: Int)

    @Query("UPDATE location set active = 0")
    fun disableAllLocation()

    @Query("DELETE from location")
    fun deleteLocations()

    /**
     * Null emissions are dropped, and an update that leaves the current row equal is not emitted
     * again.
     */
    fun getCurrentLocationFlowDistinct(): Flow<Location> =
        getCurrentLocationFlow().filterNotNull().distinctUntilChanged()

    fun getLocationsDistinct(): Flow<Array<Location>> =
        getLocationsFlow().distinctUntilChanged()
}
