/*
 * Reads and writes rows of the similarHomes table through Room, turning FuelType, ConsumptionUnit,
 * Resolution and Date values into stored strings and longs and back with one shared Converters
 * instance. Row-by-row writes go through two entity adapters, while filtered and full deletes use
 * two reusable shared statements. Every blocking method runs its work inside its own transaction
 * and releases its cursor or statement in finally blocks. The two filtered reads return Flows that
 * re-run their query whenever Room sees the similarHomes table change, while getAllSimilarHomes
 * returns a single snapshot list.
 */
package io.jalvolia.core.database.similarhomes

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
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.fuel.FuelType
import io.jalvolia.eliqmodels.insights.Resolution

import java.util.ArrayList
import java.util.concurrent.Callable

import kotlinx.coroutines.flow.Flow

internal class SimilarHomesDAO_Impl(
  private val __db: RoomDatabase,
) : SimilarHomesDAO {
  /**
   * Internal so both entity adapters read this same instance; it must stay declared above the init
   * block, because Kotlin runs property initializers and init blocks in source order and the
   * adapters built there read it while being constructed.
   */
  internal val converters: Converters = Converters()

  private val __insertionAdapterOfSimilarHomes: EntityInsertionAdapter<SimilarHomes>

  private val __deletionAdapterOfSimilarHomes: EntityDeletionOrUpdateAdapter<SimilarHomes>

  /**
   * Compiled once and reused across calls; acquire hands out the cached statement when it is free,
   * and every acquire must be paired with a release.
   */
  private val __preparedStmtOfDeleteSimilarHomes: SharedSQLiteStatement

  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  init {
    this.__insertionAdapterOfSimilarHomes = SimilarHomesInsertionAdapter(__db, this)
    this.__deletionAdapterOfSimilarHomes = SimilarHomesDeletionAdapter(__db, this)
    // LIKE with no wildcard characters matches whole values, ignoring ASCII letter case in SQLite,
    // and the integer locationId is compared as text.
    this.__preparedStmtOfDeleteSimilarHomes = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM similarHomes WHERE locationId LIKE ? and fuel LIKE ? and unit LIKE ? and resolution LIKE ?"
    }
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM similarHomes"
    }
  }

  /**
   * Writes all given entities in one transaction, so if any insert throws, endTransaction runs
   * without setTransactionSuccessful and none of the rows are kept; an empty call changes nothing.
   */
  override fun insert(vararg shValue: SimilarHomes) {
    // Room throws here if the thread is already inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfSimilarHomes.insert(shValue)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Same all-or-nothing batch as insert, taking a List instead of varargs.
   */
  override fun insertAll(shValues: List<SimilarHomes>) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfSimilarHomes.insert(shValues)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * The deletion adapter matches each entity on date, locationId, unit, fuel and resolution, so
   * dataPoint plays no part; an entity with no matching row deletes nothing and raises no error.
   */
  override fun delete(vararg sh: SimilarHomes) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __deletionAdapterOfSimilarHomes.handleMultiple(sh)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Removes every row that matches all four filters, the same filters getSimilarHomes reads by,
   * inside one transaction.
   */
  override fun deleteSimilarHomes(
    locationId: Int,
    fuelType: FuelType,
    unit: ConsumptionUnit,
    resolution: Resolution,
  ) {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteSimilarHomes.acquire()
    // Placeholders are 1-based and follow the order of the ? marks in the SQL, so index 2 is fuel
    // and 3 is unit here, the reverse of the parameter order.
    var _argIndex: Int = 1
    _stmt.bindLong(_argIndex, locationId.toLong())
    _argIndex = 2
    _stmt.bindString(_argIndex, converters.fromFuelType(fuelType))
    _argIndex = 3
    _stmt.bindString(_argIndex, converters.fromConsumptionUnit(unit))
    _argIndex = 4
    _stmt.bindString(_argIndex, converters.fromResolution(resolution))
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      // The outer finally returns the statement to the shared slot even when the delete or commit
      // throws, so later calls can acquire it again.
      __preparedStmtOfDeleteSimilarHomes.release(_stmt)
    }
  }

  /**
   * Empties the table with one statement in one transaction; open Flows from the filtered getters
   * then re-run and emit empty lists.
   */
  override fun deleteAll() {
    __db.assertNotSuspendingTransaction()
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
   * Blocking one-shot read of every row, oldest first, because dates are stored as longs and sort
   * numerically.
   */
  override fun getAllSimilarHomes(): List<SimilarHomes> {
    val _sql: String = "SELECT `similarHomes`.`dataPoint` AS `dataPoint`, `similarHomes`.`date` AS `date`, `similarHomes`.`locationId` AS `locationId`, `similarHomes`.`unit` AS `unit`, `similarHomes`.`fuel` AS `fuel`, `similarHomes`.`resolution` AS `resolution` FROM similarHomes ORDER by date"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    // With false the cursor is read directly rather than copied into memory first, and it is
    // closed in the finally block together with the statement.
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // getCount presizes the list, for example 12 stored rows give capacity 12 with no regrowth.
      val _result: MutableList<SimilarHomes> = ArrayList<SimilarHomes>(_cursor.getCount())
      // Columns are read by fixed positions 0 to 5, which holds only because the SELECT above
      // names them in exactly that order.
      while (_cursor.moveToNext()) {
        val _item: SimilarHomes
        val _tmpDataPoint: Double?
        if (_cursor.isNull(0)) {
          _tmpDataPoint = null
        } else {
          _tmpDataPoint = _cursor.getDouble(0)
        }
        val _tmpDate: java.util.Date
        val _tmp: Long
        _tmp = _cursor.getLong(1)
        _tmpDate = converters.fromTimestamp(_tmp)
        val _tmpLocationId: Int
        _tmpLocationId = _cursor.getInt(2)
        val _tmpUnit: ConsumptionUnit
        val _tmp_1: String
        _tmp_1 = _cursor.getString(3)
        _tmpUnit = converters.toConsumptionUnit(_tmp_1)
        val _tmpFuel: FuelType
        val _tmp_2: String
        _tmp_2 = _cursor.getString(4)
        _tmpFuel = converters.toFuelType(_tmp_2)
        val _tmpResolution: Resolution
        val _tmp_3: String
        _tmp_3 = _cursor.getString(5)
        _tmpResolution = converters.toResolution(_tmp_3)
        _item = SimilarHomes(_tmpDataPoint,_tmpDate,_tmpLocationId,_tmpUnit,_tmpFuel,_tmpResolution)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  override fun getSimilarHomes(
    locationId: Int,
    fuelType: FuelType,
    unit: ConsumptionUnit,
    resolution: Resolution,
  ): Flow<List<SimilarHomes>> {
    // SELECT * returns columns in table order, so the callable looks each one up by name instead
    // of assuming positions.
    val _sql: String = "SELECT * FROM similarHomes WHERE locationId LIKE ? and fuel LIKE ? and unit LIKE ? and resolution LIKE ? ORDER by date"
    // 4 is the number of ? placeholders; the arguments are bound once here and reused by every
    // re-run of the query.
    val _statement: RoomSQLiteQuery = acquire(_sql, 4)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, locationId.toLong())
    _argIndex = 2
    _statement.bindString(_argIndex, converters.fromFuelType(fuelType))
    _argIndex = 3
    _statement.bindString(_argIndex, converters.fromConsumptionUnit(unit))
    _argIndex = 4
    _statement.bindString(_argIndex, converters.fromResolution(resolution))
    // createFlow runs call when the Flow is collected and again each time the similarHomes table
    // is invalidated; false means the query runs outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("similarHomes"), object :
        Callable<List<SimilarHomes>> {
      // Every re-run shares the bound statement, so it is released only when this Callable is
      // garbage collected, not when a collector stops.
      protected fun finalize() {
        _statement.release()
      }

      public override fun call(): List<SimilarHomes> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // getColumnIndexOrThrow throws if the result lacks the column, rather than returning -1
          // and reading the wrong data.
          val _cursorIndexOfDataPoint: Int = getColumnIndexOrThrow(_cursor, "dataPoint")
          val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
          val _cursorIndexOfLocationId: Int = getColumnIndexOrThrow(_cursor, "locationId")
          val _cursorIndexOfUnit: Int = getColumnIndexOrThrow(_cursor, "unit")
          val _cursorIndexOfFuel: Int = getColumnIndexOrThrow(_cursor, "fuel")
          val _cursorIndexOfResolution: Int = getColumnIndexOrThrow(_cursor, "resolution")
          val _result: MutableList<SimilarHomes> = ArrayList<SimilarHomes>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: SimilarHomes
            val _tmpDataPoint: Double?
            if (_cursor.isNull(_cursorIndexOfDataPoint)) {
              _tmpDataPoint = null
            } else {
              _tmpDataPoint = _cursor.getDouble(_cursorIndexOfDataPoint)
            }
            val _tmpDate: java.util.Date
            val _tmp: Long
            _tmp = _cursor.getLong(_cursorIndexOfDate)
            _tmpDate = converters.fromTimestamp(_tmp)
            val _tmpLocationId: Int
            _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId)
            val _tmpUnit: ConsumptionUnit
            val _tmp_1: String
            _tmp_1 = _cursor.getString(_cursorIndexOfUnit)
            // The qualifier names the DAO's converters from inside the anonymous Callable; it is
            // the same instance used unqualified for the date above.
            _tmpUnit = this@SimilarHomesDAO_Impl.converters.toConsumptionUnit(_tmp_1)
            val _tmpFuel: FuelType
            val _tmp_2: String
            _tmp_2 = _cursor.getString(_cursorIndexOfFuel)
            _tmpFuel = this@SimilarHomesDAO_Impl.converters.toFuelType(_tmp_2)
            val _tmpResolution: Resolution
            val _tmp_3: String
            _tmp_3 = _cursor.getString(_cursorIndexOfResolution)
            _tmpResolution = this@SimilarHomesDAO_Impl.converters.toResolution(_tmp_3)
            _item = SimilarHomes(_tmpDataPoint,_tmpDate,_tmpLocationId,_tmpUnit,_tmpFuel,_tmpResolution)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }
    })
  }

  /**
   * Like getSimilarHomes but without the fuel filter, so rows of every fuel type for the location,
   * unit and resolution arrive together in one date-ordered list.
   */
  override fun getSimilarHomesAllFuels(
    locationId: Int,
    unit: ConsumptionUnit,
    resolution: Resolution,
  ): Flow<List<SimilarHomes>> {
    val _sql: String = "SELECT * FROM similarHomes WHERE locationId LIKE ? and unit LIKE ? and resolution LIKE ? ORDER by date"
    val _statement: RoomSQLiteQuery = acquire(_sql, 3)
    var _argIndex: Int = 1
    // Three placeholders here: locationId, then unit, then resolution.
    _statement.bindLong(_argIndex, locationId.toLong())
    _argIndex = 2
    _statement.bindString(_argIndex, converters.fromConsumptionUnit(unit))
    _argIndex = 3
    _statement.bindString(_argIndex, converters.fromResolution(resolution))
    return CoroutinesRoom.createFlow(__db, false, arrayOf("similarHomes"), object :
        Callable<List<SimilarHomes>> {
      // As in getSimilarHomes, the statement is released only on garbage collection.
      protected fun finalize() {
        _statement.release()
      }

      public override fun call(): List<SimilarHomes> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfDataPoint: Int = getColumnIndexOrThrow(_cursor, "dataPoint")
          val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
          val _cursorIndexOfLocationId: Int = getColumnIndexOrThrow(_cursor, "locationId")
          val _cursorIndexOfUnit: Int = getColumnIndexOrThrow(_cursor, "unit")
          val _cursorIndexOfFuel: Int = getColumnIndexOrThrow(_cursor, "fuel")
          val _cursorIndexOfResolution: Int = getColumnIndexOrThrow(_cursor, "resolution")
          val _result: MutableList<SimilarHomes> = ArrayList<SimilarHomes>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: SimilarHomes
            val _tmpDataPoint: Double?
            if (_cursor.isNull(_cursorIndexOfDataPoint)) {
              _tmpDataPoint = null
            } else {
              _tmpDataPoint = _cursor.getDouble(_cursorIndexOfDataPoint)
            }
            val _tmpDate: java.util.Date
            val _tmp: Long
            _tmp = _cursor.getLong(_cursorIndexOfDate)
            _tmpDate = converters.fromTimestamp(_tmp)
            val _tmpLocationId: Int
            _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId)
            val _tmpUnit: ConsumptionUnit
            val _tmp_1: String
            _tmp_1 = _cursor.getString(_cursorIndexOfUnit)
            _tmpUnit = this@SimilarHomesDAO_Impl.converters.toConsumptionUnit(_tmp_1)
            val _tmpFuel: FuelType
            val _tmp_2: String
            _tmp_2 = _cursor.getString(_cursorIndexOfFuel)
            _tmpFuel = this@SimilarHomesDAO_Impl.converters.toFuelType(_tmp_2)
            val _tmpResolution: Resolution
            val _tmp_3: String
            _tmp_3 = _cursor.getString(_cursorIndexOfResolution)
            _tmpResolution = this@SimilarHomesDAO_Impl.converters.toResolution(_tmp_3)
            _item = SimilarHomes(_tmpDataPoint,_tmpDate,_tmpLocationId,_tmpUnit,_tmpFuel,_tmpResolution)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }
    })
  }

  /**
   * Returns no converter classes for Room to supply, because the DAO creates its own Converters.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList<Class<Any>>()
  }
}
