/*
 * Declares the Room access methods for BillBreakdownData rows, looked up by billing account id,
 * date and InsightsPeriod. Inserts replace a conflicting row, delete clears the table, and reads
 * return all rows, one matching row, or a Flow of that row.
 */
package io.jalvolia.core.database.bill_breakdown

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.core.bill_breakdown.domain.model.BillBreakdownData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Dao
public interface BillBreakdownDAO {
  /**
   * distinctUntilChanged drops emissions equal to the previous one. Room re-runs the query on any
   * change to the table, even when this row is unchanged.
   */
  public fun getBillBreakdownFlowDistinct(
    billingAccountId: String,
    date: String,
    insightsPeriod: InsightsPeriod,
  ): Flow<BillBreakdownData?> =
      getBillBreakdownFlow(billingAccountId, date, insightsPeriod).distinctUntilChanged()

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public fun insert(billBreakdown: BillBreakdownData)

  @Query(value = """DELETE FROM BillBreakdownData""")
  public fun delete()

  @Query(value = """SELECT * FROM BillBreakdownData""")
  public fun getAll(): Array<BillBreakdownData>

  @Query(value = """SELECT * FROM BillBreakdownData WHERE billingAccountId = :billingAccountId AND date = :date AND insightsPeriod = :insightsPeriod LIMIT 1""")
  public fun getBillBreakdown(
    billingAccountId: String,
    date: String,
    insightsPeriod: InsightsPeriod,
  ): BillBreakdownData?

  @Query(value = """SELECT * FROM BillBreakdownData WHERE billingAccountId = :billingAccountId AND date = :date AND insightsPeriod = :insightsPeriod LIMIT 1""")
  public fun getBillBreakdownFlow(
    billingAccountId: String,
    date: String,
    insightsPeriod: InsightsPeriod,
  ): Flow<BillBreakdownData?>
}
