/*
 * Declares the Room operations for cached market price summaries: two inserts that overwrite rows
 * with the same key, a delete by key, a full clear, and two lookups by location, resolution and
 * date range. One lookup is observed as a Flow and the other is read once as a list.
 */
package io.jalvolia.core.database.marketprice

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.jalvolia.eliqmodels.insights.Resolution

import java.time.LocalDate

import kotlinx.coroutines.flow.Flow

@Dao
interface MarketPriceDao {

    /**
     * REPLACE means a summary whose locationId, resolution, fromDate and toDate match a stored row
     * overwrites that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg summary: MarketPriceSummaryCache)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(summaries: List<MarketPriceSummaryCache>)

    @Delete
    fun delete(vararg summary: MarketPriceSummaryCache)

    @Query("DELETE FROM marketPriceSummaryCache")
    fun deleteAll()

    @Query("SELECT * FROM marketPriceSummaryCache " +
            "WHERE locationId LIKE :locationId " +
            "and resolution LIKE :resolution " +
            "and fromDate LIKE :fromDate " +
            "and toDate LIKE :toDate " +
            "ORDER by fromDate")
    /**
     * Uses the same filter as the list query below, but the Flow emits only the first matching
     * row, or null when none match.
     */
    fun getMarketPriceSummary(locationId: Int,
                              resolution: Resolution,
                              fromDate: LocalDate,
                              toDate: LocalDate
    ): Flow<MarketPriceSummaryCache?>

    @Query("SELECT * FROM marketPriceSummaryCache " +
            "WHERE locationId LIKE :locationId " +
            "and resolution LIKE :resolution " +
            "and fromDate LIKE :fromDate " +
            "and toDate LIKE :toDate " +
            "ORDER by fromDate")
    fun getMarketPriceSummaryList(locationId: Int,
                              resolution: Resolution,
                              fromDate: LocalDate,
                              toDate: LocalDate
    ): List<MarketPriceSummaryCache>
}
