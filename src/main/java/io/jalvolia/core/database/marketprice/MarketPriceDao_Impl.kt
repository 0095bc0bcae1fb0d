/*
 * Implements MarketPriceDao on a RoomDatabase by binding entity fields and query arguments to
 * SQLite statements and reading rows back into MarketPriceSummaryCache. One Converters instance
 * turns Resolution, LocalDate and the values list into column types on the way in, and back again
 * on the way out. Inserts and deletes run between beginTransaction and endTransaction, and are
 * kept only after setTransactionSuccessful, so a failure part way through rolls back the whole
 * batch. Both reads use the same SQL and the same row mapping. One is wrapped in a Flow that
 * re-queries when the table changes, and the other runs once on the calling thread.
 */
package io.jalvolia.core.database.marketprice

import android.database.Cursor

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement

import io.jalvolia.core.consumption.model.PriceSummaryValue
import io.jalvolia.core.database.Converters
import io.jalvolia.eliqmodels.insights.Resolution

import java.time.LocalDate

import java.util.concurrent.Callable

import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
public
/**
 * Every adapter and statement below is bound to the database passed here, and all transactions are
 * opened on it.
 */
class MarketPriceDao_Impl(
  __db: RoomDatabase,
) : MarketPriceDao {
  private val __db: RoomDatabase

  /**
   * The same converter methods encode key columns for inserts, deletes and lookups, which is what
   * lets a delete or a query match a stored row.
   */
  private val __converters: Converters = Converters()

  private val __insertionAdapterOfMarketPriceSummaryCache:
      EntityInsertionAdapter<MarketPriceSummaryCache>

  private val __deletionAdapterOfMarketPriceSummaryCache:
      EntityDeletionOrUpdateAdapter<MarketPriceSummaryCache>

  /**
   * Holds one compiled DELETE statement that is reused across deleteAll calls, so each acquire
   * must be paired with a release.
   */
  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfMarketPriceSummaryCache = object : EntityInsertionAdapter<MarketPriceSummaryCache>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `MarketPriceSummaryCache` (`locationId`,`resolution`,`currency`,`fromDate`,`toDate`,`values`) VALUES (?,?,?,?,?,?)"

      // Bind positions 1 to 6 follow the column list in createQuery. When a converter returns
      // null, SQL NULL is bound instead of a value.
      protected override fun bind(statement: SupportSQLiteStatement, entity: MarketPriceSummaryCache) {
        statement.bindLong(1, entity.locationId.toLong())
        statement.bindString(2, __converters.fromResolution(entity.resolution))
        statement.bindString(3, entity.currency)
        val _tmp: Long? = __converters.localDateToTimestamp(entity.fromDate)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp)
        }
        val _tmp_1: Long? = __converters.localDateToTimestamp(entity.toDate)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp_1)
        }
        // The whole values list is written as a single string column, or NULL when the converter
        // returns null.
        val _tmp_2: String? = __converters.convertToDatabaseColumn(entity.values)
        if (_tmp_2 == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmp_2)
        }
      }
    }
    // Rows are matched only on the four primary key columns, so the currency and values of the
    // passed entity have no effect on which row is removed.
    this.__deletionAdapterOfMarketPriceSummaryCache = object : EntityDeletionOrUpdateAdapter<MarketPriceSummaryCache>(__db) {
      protected override fun createQuery(): String =
          "DELETE FROM `MarketPriceSummaryCache` WHERE `locationId` = ? AND `resolution` = ? AND `fromDate` = ? AND `toDate` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: MarketPriceSummaryCache) {
        statement.bindLong(1, entity.locationId.toLong())
        statement.bindString(2, __converters.fromResolution(entity.resolution))
        val _tmp: Long? = __converters.localDateToTimestamp(entity.fromDate)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp)
        }
        val _tmp_1: Long? = __converters.localDateToTimestamp(entity.toDate)
        if (_tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp_1)
        }
      }
    }
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM marketPriceSummaryCache"
        return _query
      }
    }
  }

  /**
   * The adapter inserts each array element in order inside one transaction. If any insert throws,
   * endTransaction runs without setTransactionSuccessful and none of the rows stay.
   */
  public override fun insert(vararg summary: MarketPriceSummaryCache): Unit {
    // Room rejects this blocking call when it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfMarketPriceSummaryCache.insert(summary)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * For example, in a list of three where the second shares its key with a stored row, that row is
   * replaced, the other two are added, and all three writes commit together.
   */
  public override fun insertAll(summaries: List<MarketPriceSummaryCache>): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfMarketPriceSummaryCache.insert(summaries)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun delete(vararg summary: MarketPriceSummaryCache): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // An entity with no matching row deletes nothing and raises no error. handleMultiple returns
      // the number of removed rows, which is discarded here.
      __deletionAdapterOfMarketPriceSummaryCache.handleMultiple(summary)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun deleteAll(): Unit {
    __db.assertNotSuspendingTransaction()
    // The statement is acquired before the transaction starts and released in the outer finally,
    // so it goes back to the pool even if the delete or endTransaction throws.
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt)
    }
  }

  public override fun getMarketPriceSummary(
    locationId: Int,
    resolution: Resolution,
    fromDate: LocalDate,
    toDate: LocalDate,
  ): Flow<MarketPriceSummaryCache?> {
    val _sql: String = "SELECT * FROM marketPriceSummaryCache WHERE locationId LIKE ? and resolution LIKE ? and fromDate LIKE ? and toDate LIKE ? ORDER by fromDate"
    // The four bound arguments fill the four placeholders in order.
    val _statement: RoomSQLiteQuery = acquire(_sql, 4)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, locationId.toLong())
    _argIndex = 2
    _statement.bindString(_argIndex, __converters.fromResolution(resolution))
    _argIndex = 3
    // If the converter returns null, NULL is bound, and LIKE against NULL is never true, so the
    // query then matches no rows.
    val _tmp: Long? = __converters.localDateToTimestamp(fromDate)
    if (_tmp == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindLong(_argIndex, _tmp)
    }
    _argIndex = 4
    val _tmp_1: Long? = __converters.localDateToTimestamp(toDate)
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindLong(_argIndex, _tmp_1)
    }
    // Room runs the Callable again whenever marketPriceSummaryCache is invalidated, for example
    // after insert or deleteAll, and emits each new result. The false argument means the query is
    // not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("marketPriceSummaryCache"), object : Callable<MarketPriceSummaryCache?> {
      public override fun call(): MarketPriceSummaryCache? {
        // Every re-run executes the same bound statement, so the arguments captured at call time
        // never change for this Flow.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfLocationId: Int = getColumnIndexOrThrow(_cursor, "locationId")
          val _cursorIndexOfResolution: Int = getColumnIndexOrThrow(_cursor, "resolution")
          val _cursorIndexOfCurrency: Int = getColumnIndexOrThrow(_cursor, "currency")
          val _cursorIndexOfFromDate: Int = getColumnIndexOrThrow(_cursor, "fromDate")
          val _cursorIndexOfToDate: Int = getColumnIndexOrThrow(_cursor, "toDate")
          val _cursorIndexOfValues: Int = getColumnIndexOrThrow(_cursor, "values")
          val _result: MarketPriceSummaryCache?
          if (_cursor.moveToFirst()) {
            val _tmpLocationId: Int
            _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId)
            val _tmpResolution: Resolution
            val _tmp: String
            // The resolution column is read without a null check, as the entity field is non-null.
            _tmp = _cursor.getString(_cursorIndexOfResolution)
            _tmpResolution = __converters.toResolution(_tmp)
            val _tmpCurrency: String
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency)
            val _tmpFromDate: LocalDate
            val _tmp_1: Long?
            if (_cursor.isNull(_cursorIndexOfFromDate)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfFromDate)
            }
            // A null column value is passed to the converter as is. If the converter returns null,
            // an exception is thrown rather than building an entity with a null date.
            val _tmp_2: LocalDate? = __converters.timestampToLocalDate(_tmp_1)
            if (_tmp_2 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
            } else {
              _tmpFromDate = _tmp_2
            }
            val _tmpToDate: LocalDate
            val _tmp_3: Long?
            if (_cursor.isNull(_cursorIndexOfToDate)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfToDate)
            }
            val _tmp_4: LocalDate? = __converters.timestampToLocalDate(_tmp_3)
            if (_tmp_4 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
            } else {
              _tmpToDate = _tmp_4
            }
            val _tmpValues: List<PriceSummaryValue>
            val _tmp_5: String?
            if (_cursor.isNull(_cursorIndexOfValues)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfValues)
            }
            // The values text goes through the same null handling, and a null list result throws.
            val _tmp_6: List<PriceSummaryValue>? = __converters.convertToEntityAttribute(_tmp_5)
            if (_tmp_6 == null) {
              throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<io.jalvolia.core.consumption.model.PriceSummaryValue>', but it was NULL.")
            } else {
              _tmpValues = _tmp_6
            }
            _result = MarketPriceSummaryCache(_tmpLocationId,_tmpResolution,_tmpCurrency,_tmpFromDate,_tmpToDate,_tmpValues)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The statement is released only when the Callable is finalized, because the Flow may call
      // it any number of times while it is collected.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Blocks the calling thread and returns a snapshot. Later table changes do not update the
   * returned list.
   */
  public override fun getMarketPriceSummaryList(
    locationId: Int,
    resolution: Resolution,
    fromDate: LocalDate,
    toDate: LocalDate,
  ): List<MarketPriceSummaryCache> {
    val _sql: String = "SELECT * FROM marketPriceSummaryCache WHERE locationId LIKE ? and resolution LIKE ? and fromDate LIKE ? and toDate LIKE ? ORDER by fromDate"
    val _statement: RoomSQLiteQuery = acquire(_sql, 4)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, locationId.toLong())
    _argIndex = 2
    _statement.bindString(_argIndex, __converters.fromResolution(resolution))
    _argIndex = 3
    val _tmp: Long? = __converters.localDateToTimestamp(fromDate)
    if (_tmp == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindLong(_argIndex, _tmp)
    }
    _argIndex = 4
    val _tmp_1: Long? = __converters.localDateToTimestamp(toDate)
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindLong(_argIndex, _tmp_1)
    }
    // This check runs after binding and before the query is executed.
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfLocationId: Int = getColumnIndexOrThrow(_cursor, "locationId")
      val _cursorIndexOfResolution: Int = getColumnIndexOrThrow(_cursor, "resolution")
      val _cursorIndexOfCurrency: Int = getColumnIndexOrThrow(_cursor, "currency")
      val _cursorIndexOfFromDate: Int = getColumnIndexOrThrow(_cursor, "fromDate")
      val _cursorIndexOfToDate: Int = getColumnIndexOrThrow(_cursor, "toDate")
      val _cursorIndexOfValues: Int = getColumnIndexOrThrow(_cursor, "values")
      // The list is sized from the cursor count. For example, three matching rows give capacity 3,
      // added in ascending fromDate order.
      val _result: MutableList<MarketPriceSummaryCache> = ArrayList<MarketPriceSummaryCache>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: MarketPriceSummaryCache
        val _tmpLocationId: Int
        _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId)
        val _tmpResolution: Resolution
        val _tmp_2: String
        _tmp_2 = _cursor.getString(_cursorIndexOfResolution)
        _tmpResolution = __converters.toResolution(_tmp_2)
        val _tmpCurrency: String
        _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency)
        val _tmpFromDate: LocalDate
        val _tmp_3: Long?
        if (_cursor.isNull(_cursorIndexOfFromDate)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfFromDate)
        }
        val _tmp_4: LocalDate? = __converters.timestampToLocalDate(_tmp_3)
        if (_tmp_4 == null) {
          // Any row whose fromDate or toDate converts to null aborts the whole list with this
          // exception, not only the bad row.
          throw IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
        } else {
          _tmpFromDate = _tmp_4
        }
        val _tmpToDate: LocalDate
        val _tmp_5: Long?
        if (_cursor.isNull(_cursorIndexOfToDate)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfToDate)
        }
        val _tmp_6: LocalDate? = __converters.timestampToLocalDate(_tmp_5)
        if (_tmp_6 == null) {
          throw IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
        } else {
          _tmpToDate = _tmp_6
        }
        val _tmpValues: List<PriceSummaryValue>
        val _tmp_7: String?
        if (_cursor.isNull(_cursorIndexOfValues)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfValues)
        }
        val _tmp_8: List<PriceSummaryValue>? = __converters.convertToEntityAttribute(_tmp_7)
        if (_tmp_8 == null) {
          throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<io.jalvolia.core.consumption.model.PriceSummaryValue>', but it was NULL.")
        } else {
          _tmpValues = _tmp_8
        }
        _item = MarketPriceSummaryCache(_tmpLocationId,_tmpResolution,_tmpCurrency,_tmpFromDate,_tmpToDate,_tmpValues)
        _result.add(_item)
      }
      return _result
    } finally {
      // The cursor is closed and the statement released whether mapping finishes or throws. Unlike
      // the Flow version, the statement is released at once because it is used only once.
      _cursor.close()
      _statement.release()
    }
  }

  public companion object {
    /**
     * Returns an empty list because the Converters used here are created by this class itself.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
