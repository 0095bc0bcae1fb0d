/*
 * Implements BillBreakdownDAO on a RoomDatabase. Writes go through an INSERT OR REPLACE adapter.
 * It stores breakdown as the string from Converters.toBillBreakdown and insightsPeriod as the
 * string from fromInsightsPeriod, and reads reverse both conversions. getAll reads columns by
 * fixed position from an explicit column list. The two lookups use SELECT * and find positions by
 * name, bind the account id, date and converted period, and return the first match or null. A NULL
 * breakdown, or one that converts to null, makes a read throw IllegalStateException.
 */
package io.jalvolia.core.database.bill_breakdown

import android.database.Cursor
import androidx.room.CoroutinesRoom.Companion.createFlow
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.core.bill_breakdown.domain.model.BillBreakdownData
import io.jalvolia.core.database.Converters
import io.jalvolia.network.service.remote.bill_breakdown.BillBreakdown
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.JvmStatic

/**
 * Covers the cast of the filled nullable array to Array<BillBreakdownData> at the end of getAll.
 */
@Suppress("UNCHECKED_CAST")
public class BillBreakdownDAO_Impl(
  __db: RoomDatabase,
) : BillBreakdownDAO {
  private val __db: RoomDatabase

  /**
   * Compiled once; on a key clash the stored row is replaced by the new one.
   */
  private val __insertionAdapterOfBillBreakdownData: EntityInsertionAdapter<BillBreakdownData>

  private val __converters: Converters = Converters()

  private val __preparedStmtOfDelete: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfBillBreakdownData =
        object : EntityInsertionAdapter<BillBreakdownData>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `BillBreakdownData` (`billingAccountId`,`date`,`breakdown`,`insightsPeriod`) VALUES (?,?,?,?)"

      // Positions 1 to 4 follow the column list in createQuery. A null from toBillBreakdown is
      // stored as NULL, and the reads below throw on a NULL breakdown.
      protected override fun bind(statement: SupportSQLiteStatement, entity: BillBreakdownData) {
        statement.bindString(1, entity.billingAccountId)
        statement.bindString(2, entity.date)
        val _tmp: List<BillBreakdown> = entity.breakdown
        val _tmp_1: String? = __converters.toBillBreakdown(_tmp)
        if (_tmp_1 == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmp_1)
        }
        // Lookups bind the period through the same fromInsightsPeriod call, so a stored row
        // matches only when both conversions give the same string.
        statement.bindString(4, __converters.fromInsightsPeriod(entity.insightsPeriod))
      }
    }
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM BillBreakdownData"
    }
  }

  /**
   * The single insert runs in its own transaction. If it throws, endTransaction runs without
   * setTransactionSuccessful and nothing is kept.
   */
  public override fun insert(billBreakdown: BillBreakdownData) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfBillBreakdownData.insert(billBreakdown)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun delete() {
    __db.assertNotSuspendingTransaction()
    // Acquire comes before the transaction and release sits in the outer finally, so the shared
    // statement returns to the pool on every path.
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt)
    }
  }

  /**
   * Reads every row regardless of account, date or period; an empty table gives an empty array of
   * size getCount, which is zero.
   */
  public override fun getAll(): Array<BillBreakdownData> {
    val _sql: String = "SELECT `BillBreakdownData`.`billingAccountId` AS `billingAccountId`, `BillBreakdownData`.`date` AS `date`, `BillBreakdownData`.`breakdown` AS `breakdown`, `BillBreakdownData`.`insightsPeriod` AS `insightsPeriod` FROM BillBreakdownData"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // These fixed positions hold only while the SELECT above keeps this exact column order.
      val _columnIndexOfBillingAccountId: Int = 0
      val _columnIndexOfDate: Int = 1
      val _columnIndexOfBreakdown: Int = 2
      val _columnIndexOfInsightsPeriod: Int = 3
      val _result: Array<BillBreakdownData?> = arrayOfNulls<BillBreakdownData>(_cursor.getCount())
      var _index: Int = 0
      while (_cursor.moveToNext()) {
        val _item: BillBreakdownData
        val _tmpBillingAccountId: String
        _tmpBillingAccountId = _cursor.getString(_columnIndexOfBillingAccountId)
        val _tmpDate: String
        _tmpDate = _cursor.getString(_columnIndexOfDate)
        val _tmpBreakdown: List<BillBreakdown>
        val _tmp: String?
        if (_cursor.isNull(_columnIndexOfBreakdown)) {
          _tmp = null
        } else {
          _tmp = _cursor.getString(_columnIndexOfBreakdown)
        }
        // A NULL column skips the converter entirely, so fromBillBreakdown only ever receives a
        // non-null string.
        val _tmp_1: List<BillBreakdown>?
        if (_tmp == null) {
          _tmp_1 = null
        } else {
          _tmp_1 = __converters.fromBillBreakdown(_tmp)
        }
        // error throws IllegalStateException and aborts the whole read, discarding rows already
        // built; the finally still closes the cursor.
        if (_tmp_1 == null) {
          error("Expected NON-NULL 'kotlin.collections.List<io.jalvolia.network.service.remote.bill_breakdown.BillBreakdown>', but it was NULL.")
        } else {
          _tmpBreakdown = _tmp_1
        }
        val _tmpInsightsPeriod: InsightsPeriod
        val _tmp_2: String
        _tmp_2 = _cursor.getString(_columnIndexOfInsightsPeriod)
        // How an unrecognised stored string is handled is left to toInsightsPeriod.
        _tmpInsightsPeriod = __converters.toInsightsPeriod(_tmp_2)
        _item = BillBreakdownData(_tmpBillingAccountId,_tmpDate,_tmpBreakdown,_tmpInsightsPeriod)
        _result[_index] = _item
        _index++
      }
      return _result as Array<BillBreakdownData>
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * All three arguments must match for a row to be returned. For example, account "a", date "d"
   * and a period match a stored row only if its three columns equal "a", "d" and the period's
   * converted string.
   */
  public override fun getBillBreakdown(
    billingAccountId: String,
    date: String,
    insightsPeriod: InsightsPeriod,
  ): BillBreakdownData? {
    val _sql: String = "SELECT * FROM BillBreakdownData WHERE billingAccountId = ? AND date = ? AND insightsPeriod = ? LIMIT 1"
    // The argument count of 3 matches the three placeholders, and the bind indices 1, 2 and 3
    // follow their left-to-right order.
    val _statement: RoomSQLiteQuery = acquire(_sql, 3)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, billingAccountId)
    _argIndex = 2
    _statement.bindString(_argIndex, date)
    _argIndex = 3
    _statement.bindString(_argIndex, __converters.fromInsightsPeriod(insightsPeriod))
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // Because the query is SELECT *, positions are looked up by name. getColumnIndexOrThrow
      // throws if the table lacks one of these columns.
      val _cursorIndexOfBillingAccountId: Int = getColumnIndexOrThrow(_cursor, "billingAccountId")
      val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
      val _cursorIndexOfBreakdown: Int = getColumnIndexOrThrow(_cursor, "breakdown")
      val _cursorIndexOfInsightsPeriod: Int = getColumnIndexOrThrow(_cursor, "insightsPeriod")
      val _result: BillBreakdownData?
      if (_cursor.moveToFirst()) {
        val _tmpBillingAccountId: String
        _tmpBillingAccountId = _cursor.getString(_cursorIndexOfBillingAccountId)
        val _tmpDate: String
        _tmpDate = _cursor.getString(_cursorIndexOfDate)
        val _tmpBreakdown: List<BillBreakdown>
        val _tmp: String?
        if (_cursor.isNull(_cursorIndexOfBreakdown)) {
          _tmp = null
        } else {
          _tmp = _cursor.getString(_cursorIndexOfBreakdown)
        }
        val _tmp_1: List<BillBreakdown>?
        if (_tmp == null) {
          _tmp_1 = null
        } else {
          _tmp_1 = __converters.fromBillBreakdown(_tmp)
        }
        if (_tmp_1 == null) {
          error("Expected NON-NULL 'kotlin.collections.List<io.jalvolia.network.service.remote.bill_breakdown.BillBreakdown>', but it was NULL.")
        } else {
          _tmpBreakdown = _tmp_1
        }
        val _tmpInsightsPeriod: InsightsPeriod
        val _tmp_2: String
        _tmp_2 = _cursor.getString(_cursorIndexOfInsightsPeriod)
        _tmpInsightsPeriod = __converters.toInsightsPeriod(_tmp_2)
        _result = BillBreakdownData(_tmpBillingAccountId,_tmpDate,_tmpBreakdown,_tmpInsightsPeriod)
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Arguments are bound once, when the Flow is created, so every later emission re-runs the query
   * with these same values.
   */
  public override fun getBillBreakdownFlow(
    billingAccountId: String,
    date: String,
    insightsPeriod: InsightsPeriod,
  ): Flow<BillBreakdownData?> {
    val _sql: String = "SELECT * FROM BillBreakdownData WHERE billingAccountId = ? AND date = ? AND insightsPeriod = ? LIMIT 1"
    val _statement: RoomSQLiteQuery = acquire(_sql, 3)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, billingAccountId)
    _argIndex = 2
    _statement.bindString(_argIndex, date)
    _argIndex = 3
    _statement.bindString(_argIndex, __converters.fromInsightsPeriod(insightsPeriod))
    // Any change to the BillBreakdownData table re-runs call, even a change to an unrelated row;
    // getBillBreakdownFlowDistinct filters the repeated equal results.
    return createFlow(__db, false, arrayOf("BillBreakdownData"), object : Callable<BillBreakdownData?>
        {
      @Suppress("DEPRECATION")
      protected fun finalize() {
        _statement.release()
      }

      public override fun call(): BillBreakdownData? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfBillingAccountId: Int = getColumnIndexOrThrow(_cursor,
              "billingAccountId")
          val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
          val _cursorIndexOfBreakdown: Int = getColumnIndexOrThrow(_cursor, "breakdown")
          val _cursorIndexOfInsightsPeriod: Int = getColumnIndexOrThrow(_cursor, "insightsPeriod")
          val _result: BillBreakdownData?
          if (_cursor.moveToFirst()) {
            val _tmpBillingAccountId: String
            _tmpBillingAccountId = _cursor.getString(_cursorIndexOfBillingAccountId)
            val _tmpDate: String
            _tmpDate = _cursor.getString(_cursorIndexOfDate)
            val _tmpBreakdown: List<BillBreakdown>
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfBreakdown)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBreakdown)
            }
            val _tmp_1: List<BillBreakdown>?
            if (_tmp == null) {
              _tmp_1 = null
            } else {
              _tmp_1 = __converters.fromBillBreakdown(_tmp)
            }
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<io.jalvolia.network.service.remote.bill_breakdown.BillBreakdown>', but it was NULL.")
            } else {
              _tmpBreakdown = _tmp_1
            }
            val _tmpInsightsPeriod: InsightsPeriod
            val _tmp_2: String
            _tmp_2 = _cursor.getString(_cursorIndexOfInsightsPeriod)
            _tmpInsightsPeriod = __converters.toInsightsPeriod(_tmp_2)
            _result = BillBreakdownData(_tmpBillingAccountId,_tmpDate,_tmpBreakdown,_tmpInsightsPeriod)
          } else {
            _result = null
          }
          return _result
        } finally {
          // Only the cursor is closed; the statement stays bound for the next emission.
          _cursor.close()
        }
      }
    })
  }

  public companion object {
    /**
     * Returns an empty list because Converters is created directly as a field rather than supplied
     * from outside.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
