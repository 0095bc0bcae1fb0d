/*
 * Stores and reads Forecast rows in a Room database. Each write runs in its own transaction,
 * through either the entity adapters built in init or shared prepared DELETE statements. Reads
 * turn cursor rows back into Forecast objects through the same Converters used when binding.
 * Units, fuels and resolutions are stored as strings and dates as long timestamps, so every bind
 * and every read goes through a matching converter pair. getAllForecasts returns a one-off list on
 * the calling thread, while getForecast returns a Flow that re-runs its query whenever the
 * forecast table changes.
 */
package io.jalvolia.core.database.forecast

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import io.jalvolia.core.database.Converters
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.fuel.FuelType
import io.jalvolia.eliqmodels.insights.Resolution
import kotlinx.coroutines.flow.Flow
import java.util.Date
import java.util.concurrent.Callable

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION")
class ForecastDAO_Impl(
  private val db: RoomDatabase,
) : ForecastDAO {
  /**
   * One Converters instance serves every adapter and query; each to/from pair must stay inverse,
   * since values bound on write are decoded by the read paths.
   */
  private val converters: Converters = Converters()

  private val insertionAdapterOfForecast: EntityInsertionAdapter<Forecast>

  private val deletionAdapterOfForecast: EntityDeletionOrUpdateAdapter<Forecast>

  private val preparedStmtOfDeleteForecasts: SharedSQLiteStatement

  private val preparedStmtOfDeleteAll: SharedSQLiteStatement
  init {
    // INSERT OR REPLACE makes SQLite replace an existing row on a constraint conflict instead of
    // failing. Re-inserting a forecast with the same key therefore overwrites its value, and
    // placeholders 1–6 follow the column list in this SQL.
    this.insertionAdapterOfForecast = object : EntityInsertionAdapter<Forecast>(db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `Forecast` (`forecast`,`date`,`locationId`,`unit`,`fuel`,`resolution`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: Forecast) {
        val forecast: Double? = entity.forecast
        // The forecast value is nullable and bindDouble needs a non-null Double, so a missing
        // value is written as SQL NULL.
        if (forecast == null) {
          statement.bindNull(1)
        } else {
          statement.bindDouble(1, forecast)
        }
        statement.bindLong(2, converters.dateToTimestamp(entity.date))
        statement.bindLong(3, entity.locationId.toLong())
        statement.bindString(4, converters.fromConsumptionUnit(entity.unit))
        statement.bindString(5, converters.fromFuelType(entity.fuel))
        statement.bindString(6, converters.fromResolution(entity.resolution))
      }
    }
    // Rows are matched on every column except forecast, so two entities that differ only in their
    // forecast value delete the same row. The bind order here follows this WHERE clause, not the
    // insert's column order.
    this.deletionAdapterOfForecast = object : EntityDeletionOrUpdateAdapter<Forecast>(db) {
      protected override fun createQuery(): String =
          "DELETE FROM `Forecast` WHERE `locationId` = ? AND `fuel` = ? AND `date` = ? AND `unit` = ? AND `resolution` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: Forecast) {
        statement.bindLong(1, entity.locationId.toLong())
        statement.bindString(2, converters.fromFuelType(entity.fuel))
        statement.bindLong(3, converters.dateToTimestamp(entity.date))
        statement.bindString(4, converters.fromConsumptionUnit(entity.unit))
        statement.bindString(5, converters.fromResolution(entity.resolution))
      }
    }
    // Compiled once and reused through acquire/release; its four placeholders are bound in
    // deleteForecasts.
    this.preparedStmtOfDeleteForecasts = object : SharedSQLiteStatement(db) {
      public override fun createQuery(): String =
          "DELETE FROM forecast WHERE locationId LIKE ? and fuel LIKE ? and unit LIKE ? and resolution LIKE ?"
    }
    this.preparedStmtOfDeleteAll = object : SharedSQLiteStatement(db) {
      public override fun createQuery(): String = "DELETE FROM forecast"
    }
  }

  /**
   * All vararg entries share one transaction, so if any insert throws, endTransaction runs without
   * setTransactionSuccessful and the whole batch rolls back.
   */
  public override fun insert(vararg forecastValue: Forecast) {
    // This blocking call is refused while a suspending transaction is active, because mixing the
    // two could deadlock the connection.
    db.assertNotSuspendingTransaction()
    db.beginTransaction()
    try {
      insertionAdapterOfForecast.insert(forecastValue)
      db.setTransactionSuccessful()
    } finally {
      db.endTransaction()
    }
  }

  /**
   * Same single-transaction behaviour as insert, but for a List; an empty list just commits an
   * empty transaction.
   */
  public override fun insertAll(forecastValues: List<Forecast>) {
    db.assertNotSuspendingTransaction()
    db.beginTransaction()
    try {
      insertionAdapterOfForecast.insert(forecastValues)
      db.setTransactionSuccessful()
    } finally {
      db.endTransaction()
    }
  }

  public override fun delete(vararg forecast: Forecast) {
    db.assertNotSuspendingTransaction()
    db.beginTransaction()
    try {
      // The delete statement runs once per entity; an entity with no matching row removes nothing,
      // and the affected-row count is discarded.
      deletionAdapterOfForecast.handleMultiple(forecast)
      db.setTransactionSuccessful()
    } finally {
      db.endTransaction()
    }
  }

  /**
   * Removes every row for one location, fuel, unit and resolution combination, whatever its date.
   */
  public override fun deleteForecasts(
    locationId: Int,
    fuelType: FuelType,
    unit: ConsumptionUnit,
    resolution: Resolution,
  ) {
    db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = preparedStmtOfDeleteForecasts.acquire()
    _stmt.bindLong(1, locationId.toLong())
    _stmt.bindString(2, converters.fromFuelType(fuelType))
    _stmt.bindString(3, converters.fromConsumptionUnit(unit))
    _stmt.bindString(4, converters.fromResolution(resolution))
    // The outer finally returns the shared statement even if the transaction throws, while the
    // inner finally always ends the transaction and rolls back on failure.
    try {
      db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        db.setTransactionSuccessful()
      } finally {
        db.endTransaction()
      }
    } finally {
      preparedStmtOfDeleteForecasts.release(_stmt)
    }
  }

  /**
   * Empties the whole table with one statement inside a transaction, using the same
   * acquire/release pattern as deleteForecasts.
   */
  public override fun deleteAll() {
    db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = preparedStmtOfDeleteAll.acquire()
    try {
      db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        db.setTransactionSuccessful()
      } finally {
        db.endTransaction()
      }
    } finally {
      preparedStmtOfDeleteAll.release(_stmt)
    }
  }

  /**
   * Reads columns by fixed positions 0–5 that match the order of the SELECT list, so the aliases
   * and the getter indices must change together. Rows come back oldest date first.
   */
  public override fun getAllForecasts(): List<Forecast> {
    val _sql: String =
        "SELECT `forecast`.`forecast` AS `forecast`, `forecast`.`date` AS `date`, `forecast`.`locationId` AS `locationId`, `forecast`.`unit` AS `unit`, `forecast`.`fuel` AS `fuel`, `forecast`.`resolution` AS `resolution` FROM forecast ORDER by date"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(db, _statement, false, null)
    try {
      // The list is sized from the cursor's row count, so it never has to grow while rows are
      // added.
      val _result: MutableList<Forecast> = ArrayList<Forecast>(_cursor.count)
      while (_cursor.moveToNext()) {
        val _item: Forecast
        val _tmpForecast: Double?
        if (_cursor.isNull(0)) {
          _tmpForecast = null
        } else {
          _tmpForecast = _cursor.getDouble(0)
        }
        // The stored long becomes a Date again through fromTimestamp, the inverse of
        // dateToTimestamp used on insert.
        val _tmpDate: Date = converters.fromTimestamp(_cursor.getLong(1))
        val _tmpLocationId: Int = _cursor.getInt(2)
        val _tmpUnit: ConsumptionUnit = converters.toConsumptionUnit(_cursor.getString(3))
        val _tmpFuel: FuelType = converters.toFuelType(_cursor.getString(4))
        val _tmpResolution: Resolution = converters.toResolution(_cursor.getString(5))
        _item = Forecast(_tmpForecast, _tmpDate, _tmpLocationId, _tmpUnit, _tmpFuel, _tmpResolution)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      // The pooled query object goes back only after the cursor that used it is closed.
      _statement.release()
    }
  }

  /**
   * The query is built and bound once, and the Flow re-runs the callable each time the forecast
   * table is invalidated, emitting a fresh date-ordered list. Invalidation works per table, so an
   * insert for a different location also causes a re-query and a new emission.
   */
  public override fun getForecast(
    locationId: Int,
    fuelType: FuelType,
    unit: ConsumptionUnit,
    resolution: Resolution,
  ): Flow<List<Forecast>> {
    val _sql: String =
        "SELECT * FROM forecast WHERE locationId LIKE ? and fuel LIKE ? and unit LIKE ? and resolution LIKE ? ORDER by date"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 4)
    _statement.bindLong(1, locationId.toLong())
    _statement.bindString(2, converters.fromFuelType(fuelType))
    _statement.bindString(3, converters.fromConsumptionUnit(unit))
    _statement.bindString(4, converters.fromResolution(resolution))
    // False means the read does not run inside a transaction; the table array names which table
    // changes trigger a new emission.
    return CoroutinesRoom.createFlow(db, false, arrayOf("forecast"), object : Callable<List<Forecast>> {
      public override fun call(): List<Forecast> {
        val _cursor: Cursor = query(db, _statement, false, null)
        try {
          // Columns are looked up by name because SELECT * does not fix their positions in the
          // cursor.
          val _cursorIndexOfForecast: Int = getColumnIndexOrThrow(_cursor, "forecast")
          val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
          val _cursorIndexOfLocationId: Int = getColumnIndexOrThrow(_cursor, "locationId")
          val _cursorIndexOfUnit: Int = getColumnIndexOrThrow(_cursor, "unit")
          val _cursorIndexOfFuel: Int = getColumnIndexOrThrow(_cursor, "fuel")
          val _cursorIndexOfResolution: Int = getColumnIndexOrThrow(_cursor, "resolution")
          val _result: MutableList<Forecast> = ArrayList<Forecast>(_cursor.count)
          while (_cursor.moveToNext()) {
            val _item: Forecast
            val _tmpForecast: Double?
            if (_cursor.isNull(_cursorIndexOfForecast)) {
              _tmpForecast = null
            } else {
              _tmpForecast = _cursor.getDouble(_cursorIndexOfForecast)
            }
            val _tmpDate: Date = converters.fromTimestamp(_cursor.getLong(_cursorIndexOfDate))
            val _tmpLocationId: Int = _cursor.getInt(_cursorIndexOfLocationId)
            val _tmpUnit: ConsumptionUnit =
                converters.toConsumptionUnit(_cursor.getString(_cursorIndexOfUnit))
            val _tmpFuel: FuelType = converters.toFuelType(_cursor.getString(_cursorIndexOfFuel))
            val _tmpResolution: Resolution =
                converters.toResolution(_cursor.getString(_cursorIndexOfResolution))
            _item = Forecast(_tmpForecast, _tmpDate, _tmpLocationId, _tmpUnit, _tmpFuel,
                _tmpResolution)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The query is shared by every emission, so it is released only when the callable is collected.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  public companion object {
    /**
     * The list is empty, so no converter classes have to be supplied to this class, which creates
     * its own Converters instance.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
