/*
 * Implements TemperatureDao on a Room database for the Temperature table. Writes go through an
 * insertion adapter, a deletion adapter and a shared DELETE statement, each inside its own
 * transaction. Reads bind a location id and a resolution, then map each cursor row into a
 * Temperature. Dates and resolutions are encoded and decoded by one Converters instance, which
 * both adapters reach through this class. getTemperature returns a Flow that reruns its query
 * whenever the table changes, while getTemperatureList and getToDate are blocking one-shot reads.
 */
package io.jalvolia.core.database.fuel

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
import io.jalvolia.core.database.Converters
import io.jalvolia.eliqmodels.insights.Resolution
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

@Suppress("CAST_NEVER_SUCCEEDS")
public class TemperatureDao_Impl(
  __db: RoomDatabase,
) : TemperatureDao {
  private val __db: RoomDatabase

  /**
   * Internal so TemperatureInsertionAdapter and TemperatureDeletionAdapter, which receive this
   * DAO, encode dates and resolutions the same way the reads here decode them.
   */
  internal val __converters: Converters = Converters()

  private val  __insertionAdapterOfTemperature: EntityInsertionAdapter<Temperature>

  private val  __deletionAdapterOfTemperature: EntityDeletionOrUpdateAdapter<Temperature>

  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement
  /**
   * The adapters get this before construction ends, but they read dao.__converters only in bind,
   * which runs later, and __converters is already set because its initializer comes first.
   */
  init {
    this.__db = __db
    this.__insertionAdapterOfTemperature = TemperatureInsertionAdapter(__db, this)
    this.__deletionAdapterOfTemperature = TemperatureDeletionAdapter(__db, this)
    this.__preparedStmtOfDeleteAll = TemperatureDeleteAllQuery(__db)
  }

  /**
   * All rows go in one transaction: if any insert throws, setTransactionSuccessful is skipped and
   * endTransaction rolls back every row. Rows whose key already exists are replaced, not rejected.
   */
  public override fun insert(vararg temperature: Temperature): Unit {
    // Fails fast when called inside a coroutine transaction, where this blocking call on another
    // thread could deadlock.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfTemperature.insert(temperature)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Same transaction rules as insert; an empty list commits an empty transaction.
   */
  public override fun insertAll(temperature: List<Temperature>): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfTemperature.insert(temperature)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Each entity is matched by locationId, date and resolution only. Entities matching no row are
   * skipped, and the count of rows deleted is discarded.
   */
  public override fun delete(vararg dataPoint: Temperature): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __deletionAdapterOfTemperature.handleMultiple(dataPoint)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun deleteAll(): Unit {
    __db.assertNotSuspendingTransaction()
    // The shared statement is acquired before the transaction and released in the outer finally,
    // so it returns to the pool even when the delete or the commit throws.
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

  /**
   * Because LIKE is used on bound values, it acts as equality only while the bound text has no %
   * or _ wildcards. It is also case-insensitive for ASCII letters in SQLite.
   */
  public override fun getTemperature(locationId: Int, resolution: Resolution): Flow<List<Temperature>> {
    val _sql: String = "SELECT * FROM Temperature WHERE locationId LIKE ? and resolution LIKE ? ORDER by date"
    // Arguments are bound once, here, so every rerun of the callable queries with the same
    // location and resolution.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, locationId.toLong())
    _argIndex = 2
    _statement.bindString(_argIndex, __converters.fromResolution(resolution))
    // Passing "Temperature" as the observed table makes the flow call the callable again after any
    // change to that table, emitting a fresh full list each time.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("Temperature"), object :
        Callable<List<Temperature>> {
      public override fun call(): List<Temperature> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Indexes are looked up by name on each run; a missing column throws instead of reading
          // the wrong field.
          val _cursorIndexOfDataPoint: Int = getColumnIndexOrThrow(_cursor, "dataPoint")
          val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
          val _cursorIndexOfLocationId: Int = getColumnIndexOrThrow(_cursor, "locationId")
          val _cursorIndexOfResolution: Int = getColumnIndexOrThrow(_cursor, "resolution")
          val _result: MutableList<Temperature> = ArrayList<Temperature>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: Temperature
            val _tmpDataPoint: Double?
            if (_cursor.isNull(_cursorIndexOfDataPoint)) {
              _tmpDataPoint = null
            } else {
              _tmpDataPoint = _cursor.getDouble(_cursorIndexOfDataPoint)
            }
            val _tmpDate: Date
            val _tmp: Long
            // The date is read without a null check and decoded by fromTimestamp, mirroring
            // dateToTimestamp in the adapters.
            _tmp = _cursor.getLong(_cursorIndexOfDate)
            _tmpDate = __converters.fromTimestamp(_tmp)
            val _tmpLocationId: Int
            _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId)
            val _tmpResolution: Resolution
            val _tmp_1: String
            _tmp_1 = _cursor.getString(_cursorIndexOfResolution)
            _tmpResolution = __converters.toResolution(_tmp_1)
            _item = Temperature(_tmpDataPoint,_tmpDate,_tmpLocationId,_tmpResolution)
            _result.add(_item)
          }
          return _result
        } finally {
          // Only the cursor is closed per run; the statement must survive for later emissions.
          _cursor.close()
        }
      }

      // The statement is shared by every emission, so it is released only when the callable is collected.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Runs the same query as getTemperature once, on the calling thread, and gives back a snapshot
   * list in ascending date order.
   */
  public override fun getTemperatureList(locationId: Int, resolution: Resolution): List<Temperature> {
    val _sql: String = "SELECT * FROM Temperature WHERE locationId LIKE ? and resolution LIKE ? ORDER by date"
    val _statement: RoomSQLiteQuery = acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, locationId.toLong())
    _argIndex = 2
    _statement.bindString(_argIndex, __converters.fromResolution(resolution))
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfDataPoint: Int = getColumnIndexOrThrow(_cursor, "dataPoint")
      val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
      val _cursorIndexOfLocationId: Int = getColumnIndexOrThrow(_cursor, "locationId")
      val _cursorIndexOfResolution: Int = getColumnIndexOrThrow(_cursor, "resolution")
      val _result: MutableList<Temperature> = ArrayList<Temperature>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: Temperature
        val _tmpDataPoint: Double?
        if (_cursor.isNull(_cursorIndexOfDataPoint)) {
          _tmpDataPoint = null
        } else {
          _tmpDataPoint = _cursor.getDouble(_cursorIndexOfDataPoint)
        }
        val _tmpDate: Date
        val _tmp: Long
        _tmp = _cursor.getLong(_cursorIndexOfDate)
        _tmpDate = __converters.fromTimestamp(_tmp)
        val _tmpLocationId: Int
        _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId)
        val _tmpResolution: Resolution
        val _tmp_1: String
        _tmp_1 = _cursor.getString(_cursorIndexOfResolution)
        _tmpResolution = __converters.toResolution(_tmp_1)
        _item = Temperature(_tmpDataPoint,_tmpDate,_tmpLocationId,_tmpResolution)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      // Unlike the flow version, the statement is released right after the single read.
      _statement.release()
    }
  }

  /**
   * Returns the newest date that has a non-null dataPoint. For example, rows at t1=3.0 and t2=null
   * give t1, and no qualifying row gives null.
   */
  public override fun getToDate(locationId: Int, resolution: Resolution): Date? {
    val _sql: String = "SELECT date FROM Temperature WHERE locationId LIKE ? and resolution LIKE ? and dataPoint IS NOT NULL ORDER by date DESC LIMIT 1"
    val _statement: RoomSQLiteQuery = acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, locationId.toLong())
    _argIndex = 2
    _statement.bindString(_argIndex, __converters.fromResolution(resolution))
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _result: Date?
      if (_cursor.moveToFirst()) {
        val _tmp: Long?
        if (_cursor.isNull(0)) {
          _tmp = null
        } else {
          _tmp = _cursor.getLong(0)
        }
        if (_tmp != null) {
          _result = __converters.fromTimestamp(_tmp)
        } else {
          _result = null
        }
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
   * No converters are reported as required; the Converters used here come from this class's own
   * field initializer.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = kotlin.collections.emptyList()
  }
}
