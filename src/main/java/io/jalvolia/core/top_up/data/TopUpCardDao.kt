/*
 * Room queries for cached top-up cards and barcodes. Card lists are watched as Flows per location
 * and kept in step with the server through upsertCards and deleteNotPresent.
 */
package io.jalvolia.core.top_up.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Upsert

import io.jalvolia.utils.MeterPan

import kotlinx.coroutines.flow.Flow

@Dao
interface TopUpCardDao {
    @Query("SELECT barcode from barcodes WHERE meter = :pan")
    fun selectBarcode(pan: MeterPan): Flow<String?>

    @Query("SELECT * from cards WHERE location = :location ORDER BY number")
    fun selectAllCards(location: Int): Flow<List<TopUpCard>>

    @Upsert
    suspend fun upsertCards(cards: List<TopUpCard>)

    /**
     * REPLACE lets a new barcode for the same meter overwrite the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBarcode(barcode: TopUpBarcode)

    @Query("DELETE from barcodes")
    fun deleteAll()

    /**
     * With present [A, B], a stored card C at this location is deleted, while cards at other
     * locations stay.
     */
    @Query("DELETE FROM cards WHERE number NOT IN (:present) AND location = :location")
    suspend fun deleteNotPresent(location: Int, present: List<MeterPan>)
}
