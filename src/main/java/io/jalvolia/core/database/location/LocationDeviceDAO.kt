/*
 * Room access to the LocationDevice table: read all rows, the rows of one location or one row by
 * location and fuel, insert with replace, and clear the table.
 */
package io.jalvolia.core.database.location

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.jalvolia.eliqmodels.location.LocationDevice

@Dao
interface LocationDeviceDAO {
    @Query("SELECT * FROM LocationDevice")
    fun getLocationDevices(): Array<LocationDevice>

    @Query("SELECT * FROM LocationDevice WHERE location_id = :locationId")
    fun getLocationDevices(locationId: Int): Array<LocationDevice>

    /**
     * Returns null when nothing matches, and with no ORDER BY it is not fixed which of several
     * matches comes back.
     */
    @Query("SELECT * FROM LocationDevice WHERE location_id = :locationId AND fuel = :fuel LIMIT 1")
    fun getLocationDevice(locationId: Int, fuel: String): LocationDevice?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLocationDevices(vararg location: LocationDevice)

    @Query("DELETE FROM LocationDevice")
    fun deleteLocationDevices()
}
