/*
 * Stores and reads Gas rows in a Room-managed SQLite table, converting each entity's date, unit
 * and resolution through Converters and its entity type through the private string mapping at the
 * end. Writes use three statements built once in init: an insert-or-replace adapter, a delete
 * adapter that matches on five columns, and a shared statement that empties the table. Each write
 * runs inside its own transaction. Reads bind their filters in placeholder order and map each
 * cursor row back into a Gas. getGas returns a Flow that re-queries when the gas table changes,
 * while getGasList and getDataByDate block and return a list.
 */
package io.jalvolia.core.database.fuel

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

import io.jalvolia.core.consumption.model.EntityType
import io.jalvolia.core.database.Converters
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution

import java.util.ArrayList
import java.util.Date
import java.util.concurrent.Callable

import kotlinx.coroutines.flow.Flow

/**
 * Every adapter, shared statement and query below is tied to this one database instance.
 */
public class GasDAO_Impl(
  __db: RoomDatabase,
) : GasDAO {
  private val __db: RoomDatabase

  private val __insertionAdapterOfGas: EntityInsertionAdapter<Gas>

  private val __deletionAdapterOfGas: EntityDeletionOrUpdateAdapter<Gas>

  /**
   * One Converters instance is shared by every bind and every read, so its date, unit and
   * resolution mappings must round-trip; otherwise rows written here won't match later queries.
   */
  private val __converters: Converters = Converters()

  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  init {
    this.__db = __db
    // INSERT OR REPLACE makes a row that clashes with an existing key overwrite that row instead
    // of failing, so inserting the same reading again acts as an update. The column order in the
    // SQL fixes the placeholder indexes bound below.
    this.__insertionAdapterOfGas = object : EntityInsertionAdapter<Gas>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `Gas` (`dataPoint`,`date`,`locationId`,`entityType`,`unit`,`resolution`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: Gas) {
        val _tmpDataPoint: Double? = entity.dataPoint
        // A null dataPoint is stored as SQL NULL, and the readers check isNull so it comes back as
        // null rather than 0.0.
        if (_tmpDataPoint == null) {
          statement.bindNull(1)
        } else {
          statement.bindDouble(1, _tmpDataPoint)
        }
        // Dates are stored as the Long from dateToTimestamp, so getDataByDate must bind the same
        // conversion to find them.
        statement.bindLong(2, __converters.dateToTimestamp(entity.date))
        statement.bindLong(3, entity.locationId.toLong())
        statement.bindString(4, entityTypeToString(entity.entityType))
        statement.bindString(5, __converters.fromConsumptionUnit(entity.unit))
        statement.bindString(6, __converters.fromResolution(entity.resolution))
      }
    }
    // A row is removed only when locationId, entityType, date, unit and resolution all equal the
    // entity's values. dataPoint is not compared, so a Gas carrying a different reading still
    // deletes the stored row.
    this.__deletionAdapterOfGas = object : EntityDeletionOrUpdateAdapter<Gas>(__db) {
      protected override fun createQuery(): String =
          "DELETE FROM `Gas` WHERE `locationId` = ? AND `entityType` = ? AND `date` = ? AND `unit` = ? AND `resolution` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: Gas) {
        statement.bindLong(1, entity.locationId.toLong())
        statement.bindString(2, entityTypeToString(entity.entityType))
        statement.bindLong(3, __converters.dateToTimestamp(entity.date))
        statement.bindString(4, __converters.fromConsumptionUnit(entity.unit))
        statement.bindString(5, __converters.fromResolution(entity.resolution))
      }
    }
    // One compiled statement is reused across deleteAll calls, so every acquire must be paired
    // with a release.
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM gas"
        return _query
      }
    }
  }

  /**
   * All given entities are written in one transaction. If any insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back every row from this call.
   */
  public override fun insert(vararg gas: Gas) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfGas.insert(gas)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * This is the List form of insert, with the same all-or-nothing transaction. An empty list
   * commits a transaction that writes nothing.
   */
  public override fun insertAll(gas: List<Gas>) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfGas.insert(gas)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Removes all given entities in one transaction. An entity with no matching row changes nothing
   * and raises no error.
   */
  public override fun delete(vararg dataPoint: Gas) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __deletionAdapterOfGas.handleMultiple(dataPoint)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Empties the gas table. The statement is released in the outer finally, so it returns to the
   * shared pool even when the delete or the transaction throws.
   */
  public override fun deleteAll() {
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
   * The three filters are bound once. Room then runs the Callable on first collection and again
   * each time the gas table is invalidated, emitting a fresh list ordered by date. Rows of every
   * entity type are included, because entityType is not filtered.
   */
  public override fun getGas(
    locationId: Int,
    unit: ConsumptionUnit,
    resolution: Resolution,
  ): Flow<List<Gas>> {
    val _sql: String = "SELECT * FROM gas WHERE locationId LIKE ? and unit LIKE ? and resolution LIKE ? ORDER by date"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 3)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, locationId.toLong())
    _argIndex = 2
    _statement.bindString(_argIndex, __converters.fromConsumptionUnit(unit))
    _argIndex = 3
    _statement.bindString(_argIndex, __converters.fromResolution(resolution))
    // Passing false runs each re-query outside a transaction. The array names the tables whose
    // invalidation triggers a re-run.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("gas"), object : Callable<List<Gas>> {
      public override fun call(): List<Gas> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfDataPoint: Int = getColumnIndexOrThrow(_cursor, "dataPoint")
          val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
          val _cursorIndexOfLocationId: Int = getColumnIndexOrThrow(_cursor, "locationId")
          val _cursorIndexOfEntityType: Int = getColumnIndexOrThrow(_cursor, "entityType")
          val _cursorIndexOfUnit: Int = getColumnIndexOrThrow(_cursor, "unit")
          val _cursorIndexOfResolution: Int = getColumnIndexOrThrow(_cursor, "resolution")
          // The list's capacity is taken from the row count, so it doesn't grow while it fills.
          val _result: MutableList<Gas> = ArrayList<Gas>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: Gas
            val _tmpDataPoint: Double?
            if (_cursor.isNull(_cursorIndexOfDataPoint)) {
              _tmpDataPoint = null
            } else {
              _tmpDataPoint = _cursor.getDouble(_cursorIndexOfDataPoint)
            }
            val _tmpDate: Date
            val _tmp_2: Long
            _tmp_2 = _cursor.getLong(_cursorIndexOfDate)
            _tmpDate = __converters.fromTimestamp(_tmp_2)
            val _tmpLocationId: Int
            _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId)
            val _tmpEntityType: EntityType
            // An entityType string other than the four known names makes stringToEntityType throw,
            // which fails the whole query instead of skipping that row.
            val _tmp_3: String = _cursor.getString(_cursorIndexOfEntityType)
            _tmpEntityType = stringToEntityType(_tmp_3)
            val _tmpUnit: ConsumptionUnit
            val _tmp_4: String = _cursor.getString(_cursorIndexOfUnit)
            _tmpUnit = __converters.toConsumptionUnit(_tmp_4)
            val _tmpResolution: Resolution
            val _tmp_5: String = _cursor.getString(_cursorIndexOfResolution)
            _tmpResolution = __converters.toResolution(_tmp_5)
            _item = Gas(_tmpDataPoint,_tmpDate,_tmpLocationId,_tmpEntityType,_tmpUnit,_tmpResolution)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // Every re-query reuses the bound statement, so it is released only when this Callable is
      // finalized, not after each call.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Blocking, one-shot counterpart of getGas that also filters on entityType. The statement is
   * released with the cursor in finally, so each call acquires a fresh one.
   */
  public override fun getGasList(
    locationId: Int,
    unit: ConsumptionUnit,
    resolution: Resolution,
    entityType: EntityType,
  ): List<Gas> {
    val _sql: String = "SELECT * FROM gas WHERE locationId LIKE ? and unit LIKE ? and resolution LIKE ? and entityType LIKE ? ORDER by date"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 4)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, locationId.toLong())
    _argIndex = 2
    _statement.bindString(_argIndex, __converters.fromConsumptionUnit(unit))
    _argIndex = 3
    _statement.bindString(_argIndex, __converters.fromResolution(resolution))
    _argIndex = 4
    _statement.bindString(_argIndex, entityTypeToString(entityType))
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfDataPoint: Int = getColumnIndexOrThrow(_cursor, "dataPoint")
      val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
      val _cursorIndexOfLocationId: Int = getColumnIndexOrThrow(_cursor, "locationId")
      val _cursorIndexOfEntityType: Int = getColumnIndexOrThrow(_cursor, "entityType")
      val _cursorIndexOfUnit: Int = getColumnIndexOrThrow(_cursor, "unit")
      val _cursorIndexOfResolution: Int = getColumnIndexOrThrow(_cursor, "resolution")
      val _result: MutableList<Gas> = ArrayList<Gas>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: Gas
        val _tmpDataPoint: Double?
        if (_cursor.isNull(_cursorIndexOfDataPoint)) {
          _tmpDataPoint = null
        } else {
          _tmpDataPoint = _cursor.getDouble(_cursorIndexOfDataPoint)
        }
        val _tmpDate: Date
        val _tmp_3: Long
        _tmp_3 = _cursor.getLong(_cursorIndexOfDate)
        _tmpDate = __converters.fromTimestamp(_tmp_3)
        val _tmpLocationId: Int
        _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId)
        val _tmpEntityType: EntityType
        val _tmp_4: String = _cursor.getString(_cursorIndexOfEntityType)
        _tmpEntityType = stringToEntityType(_tmp_4)
        val _tmpUnit: ConsumptionUnit
        val _tmp_5: String = _cursor.getString(_cursorIndexOfUnit)
        _tmpUnit = __converters.toConsumptionUnit(_tmp_5)
        val _tmpResolution: Resolution
        val _tmp_6: String = _cursor.getString(_cursorIndexOfResolution)
        _tmpResolution = __converters.toResolution(_tmp_6)
        _item = Gas(_tmpDataPoint,_tmpDate,_tmpLocationId,_tmpEntityType,_tmpUnit,_tmpResolution)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Adds a date filter bound as the converted timestamp, so only rows whose stored Long equals
   * that value match. All results therefore share that one date.
   */
  public override fun getDataByDate(
    locationId: Int,
    unit: ConsumptionUnit,
    resolution: Resolution,
    entityType: EntityType,
    date: Date,
  ): List<Gas> {
    val _sql: String = "SELECT * FROM gas WHERE locationId LIKE ? and unit LIKE ? and resolution LIKE ? and entityType LIKE ? and date LIKE ? ORDER by date"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 5)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, locationId.toLong())
    _argIndex = 2
    _statement.bindString(_argIndex, __converters.fromConsumptionUnit(unit))
    _argIndex = 3
    _statement.bindString(_argIndex, __converters.fromResolution(resolution))
    _argIndex = 4
    _statement.bindString(_argIndex, entityTypeToString(entityType))
    _argIndex = 5
    _statement.bindLong(_argIndex, __converters.dateToTimestamp(date))
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfDataPoint: Int = getColumnIndexOrThrow(_cursor, "dataPoint")
      val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
      val _cursorIndexOfLocationId: Int = getColumnIndexOrThrow(_cursor, "locationId")
      val _cursorIndexOfEntityType: Int = getColumnIndexOrThrow(_cursor, "entityType")
      val _cursorIndexOfUnit: Int = getColumnIndexOrThrow(_cursor, "unit")
      val _cursorIndexOfResolution: Int = getColumnIndexOrThrow(_cursor, "resolution")
      val _result: MutableList<Gas> = ArrayList<Gas>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: Gas
        val _tmpDataPoint: Double?
        if (_cursor.isNull(_cursorIndexOfDataPoint)) {
          _tmpDataPoint = null
        } else {
          _tmpDataPoint = _cursor.getDouble(_cursorIndexOfDataPoint)
        }
        val _tmpDate: Date
        val _tmp_4: Long
        _tmp_4 = _cursor.getLong(_cursorIndexOfDate)
        _tmpDate = __converters.fromTimestamp(_tmp_4)
        val _tmpLocationId: Int
        _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId)
        val _tmpEntityType: EntityType
        val _tmp_5: String = _cursor.getString(_cursorIndexOfEntityType)
        _tmpEntityType = stringToEntityType(_tmp_5)
        val _tmpUnit: ConsumptionUnit
        val _tmp_6: String = _cursor.getString(_cursorIndexOfUnit)
        _tmpUnit = __converters.toConsumptionUnit(_tmp_6)
        val _tmpResolution: Resolution
        val _tmp_7: String = _cursor.getString(_cursorIndexOfResolution)
        _tmpResolution = __converters.toResolution(_tmp_7)
        _item = Gas(_tmpDataPoint,_tmpDate,_tmpLocationId,_tmpEntityType,_tmpUnit,_tmpResolution)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Stores each EntityType by its constant name. Because the when covers all four constants as an
   * expression, adding a constant forces a new branch here. stringToEntityType must be extended by
   * hand, or reads of the new value will throw. Renaming a constant leaves existing rows
   * unreadable.
   */
  private fun entityTypeToString(_value: EntityType): String {
    val _tmp: String = when (_value) {
      EntityType.CONSUMPTION -> "CONSUMPTION"
      EntityType.PRODUCTION -> "PRODUCTION"
      EntityType.IMPORT -> "IMPORT"
      EntityType.EXPORT -> "EXPORT"
    }
    return _tmp
  }

  /**
   * Matching is exact and case-sensitive: "IMPORT" gives EntityType.IMPORT, while "import" or any
   * unknown string throws IllegalArgumentException.
   */
  private fun stringToEntityType(_value: String): EntityType {
    when (_value) {
      "CONSUMPTION" -> return EntityType.CONSUMPTION
      "PRODUCTION" -> return EntityType.PRODUCTION
      "IMPORT" -> return EntityType.IMPORT
      "EXPORT" -> return EntityType.EXPORT
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
    }
  }

  /**
   * Reports no converter classes to supply from outside, since __converters is created here with
   * its no-argument constructor.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
