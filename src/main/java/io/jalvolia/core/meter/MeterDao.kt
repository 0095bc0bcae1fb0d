/*
 * Room access for meters: a batch insert that overwrites rows sharing location and id, and one
 * location's meters read back sorted by id.
 */
package io.jalvolia.core.meter

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface MeterDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(meters: List<Meter>)

    @Query(
        """
        SELECT * FROM Meter 
        WHERE location = :location 
        ORDER BY id ASC
        """
    )
    fun select(location: Int): List<Meter>
}
