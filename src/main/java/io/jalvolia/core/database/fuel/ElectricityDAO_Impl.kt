/*
 * Stores and reads Electricity readings in the electricity table of a RoomDatabase. Writes go
 * through helpers built once in the constructor: an insertion adapter that upserts rows, a
 * deletion adapter that removes rows matched on five columns, and a shared statement that empties
 * the table. Each write runs in its own transaction. Reads bind location, unit, resolution and
 * sometimes entity type and date as query arguments, then rebuild each cursor row into an
 * Electricity using the shared Converters and the private EntityType mappers. getElectricity
 * returns a Flow that re-runs its query when the table changes; the other reads block and return
 * once.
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
import kotlinx.coroutines.flow.Flow
import java.util.Date
import java.util.concurrent.Callable
import kotlin.jvm.JvmStatic

/**
 * Implements ElectricityDAO over one RoomDatabase; adapters, converters and the shared statement
 * are created once per instance and reused by every call.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName")
public class ElectricityDAO_Impl(
  __db: RoomDatabase,
) : ElectricityDAO {
  private val __db: RoomDatabase

  private val __insertionAdapterOfElectricity: EntityInsertionAdapter<Electricity>

  /**
   * The same instance converts in both directions (dateToTimestamp/fromTimestamp,
   * fromConsumptionUnit/toConsumptionUnit, fromResolution/toResolution), so a stored row reads
   * back with the values it was written with.
   */
  private val __converters: Converters = Converters()

  private val __deletionAdapterOfElectricity: EntityDeletionOrUpdateAdapter<Electricity>

  /**
   * Acquired by each deleteAll call and released afterwards, so the compiled DELETE can be reused
   * instead of rebuilt.
   */
  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  init {
    this.__db = __db
    // INSERT OR REPLACE makes a row that clashes with an existing row on a uniqueness constraint
    // overwrite it rather than fail, so re-inserting a reading updates its dataPoint.
    this.__insertionAdapterOfElectricity = object : EntityInsertionAdapter<Electricity>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `Electricity` (`dataPoint`,`date`,`locationId`,`entityType`,`unit`,`resolution`) VALUES (?,?,?,?,?,?)"

      // Placeholders 1 to 6 follow the column order of the INSERT; dataPoint is the only nullable
      // field, so it alone may get bindNull, while date becomes a long timestamp and the enums
      // become strings.
      protected override fun bind(statement: SupportSQLiteStatement, entity: Electricity) {
        val _tmpDataPoint: Double? = entity.dataPoint
        if (_tmpDataPoint == null) {
          statement.bindNull(1)
        } else {
          statement.bindDouble(1, _tmpDataPoint)
        }
        statement.bindLong(2, __converters.dateToTimestamp(entity.date))
        statement.bindLong(3, entity.locationId.toLong())
        // Stored as the enum name, for example EntityType.PRODUCTION is written as "PRODUCTION".
        statement.bindString(4, __EntityType_enumToString(entity.entityType))
        statement.bindString(5, __converters.fromConsumptionUnit(entity.unit))
        statement.bindString(6, __converters.fromResolution(entity.resolution))
      }
    }
    // dataPoint is not part of the match: a row is deleted when locationId, entityType, date, unit
    // and resolution all equal the given entity's, whatever value it holds.
    this.__deletionAdapterOfElectricity = object : EntityDeletionOrUpdateAdapter<Electricity>(__db)
        {
      protected override fun createQuery(): String =
          "DELETE FROM `Electricity` WHERE `locationId` = ? AND `entityType` = ? AND `date` = ? AND `unit` = ? AND `resolution` = ?"

      // Bind order follows the WHERE clause, not the table's column order: locationId, entityType,
      // date, unit, resolution.
      protected override fun bind(statement: SupportSQLiteStatement, entity: Electricity) {
        statement.bindLong(1, entity.locationId.toLong())
        statement.bindString(2, __EntityType_enumToString(entity.entityType))
        statement.bindLong(3, __converters.dateToTimestamp(entity.date))
        statement.bindString(4, __converters.fromConsumptionUnit(entity.unit))
        statement.bindString(5, __converters.fromResolution(entity.resolution))
      }
    }
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      // Has no WHERE clause, so every row in the table is removed.
      public override fun createQuery(): String = "DELETE FROM electricity"
    }
  }

  /**
   * All given entities are inserted in one transaction; if an insert throws,
   * setTransactionSuccessful is skipped and endTransaction in the finally rolls back the whole
   * batch. An empty vararg commits nothing.
   */
  public override fun insert(vararg electricity: Electricity): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfElectricity.insert(electricity)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Same transaction handling as insert, taking a List instead of varargs.
   */
  public override fun insertAll(electricity: List<Electricity>): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfElectricity.insert(electricity)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * handleMultiple runs the DELETE once per entity inside one transaction; entities with no
   * matching row are passed over without error.
   */
  public override fun delete(vararg dataPoint: Electricity): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __deletionAdapterOfElectricity.handleMultiple(dataPoint)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * The statement is released in the outer finally, so it goes back to the shared holder even if
   * beginning the transaction or executing the delete throws.
   */
  public override fun deleteAll(): Unit {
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
   * Emits rows for one location, unit and resolution in ascending date order, of every entity
   * type.
   */
  public override fun getElectricity(
    locationId: Int,
    unit: ConsumptionUnit,
    resolution: Resolution,
  ): Flow<List<Electricity>> {
    val _sql: String =
        "SELECT * FROM electricity WHERE locationId LIKE ? and unit LIKE ? and resolution LIKE ? ORDER by date"
    // The query is bound once here and reused for every re-run of the Flow.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 3)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, locationId.toLong())
    _argIndex = 2
    _statement.bindString(_argIndex, __converters.fromConsumptionUnit(unit))
    _argIndex = 3
    _statement.bindString(_argIndex, __converters.fromResolution(resolution))
    // createFlow watches the "electricity" table and calls the Callable again after writes to it,
    // emitting a fresh list each time; false means the query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("electricity"), object :
        Callable<List<Electricity>> {
      public override fun call(): List<Electricity> {
        // Each run opens and closes its own cursor while the bound statement stays alive.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfDataPoint: Int = getColumnIndexOrThrow(_cursor, "dataPoint")
          val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
          val _cursorIndexOfLocationId: Int = getColumnIndexOrThrow(_cursor, "locationId")
          val _cursorIndexOfEntityType: Int = getColumnIndexOrThrow(_cursor, "entityType")
          val _cursorIndexOfUnit: Int = getColumnIndexOrThrow(_cursor, "unit")
          val _cursorIndexOfResolution: Int = getColumnIndexOrThrow(_cursor, "resolution")
          // Sized to the row count so the list does not grow while filling.
          val _result: MutableList<Electricity> = ArrayList<Electricity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _tmpDataPoint: Double?
            if (_cursor.isNull(_cursorIndexOfDataPoint)) {
              _tmpDataPoint = null
            } else {
              _tmpDataPoint = _cursor.getDouble(_cursorIndexOfDataPoint)
            }
            val _tmpDate: Date
            val _tmp_1: Long
            _tmp_1 = _cursor.getLong(_cursorIndexOfDate)
            _tmpDate = __converters.fromTimestamp(_tmp_1)
            val _tmpLocationId: Int
            _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId)
            val _tmpEntityType: EntityType
            val _tmp_2: String
            _tmp_2 = _cursor.getString(_cursorIndexOfEntityType)
            // Throws IllegalArgumentException for any text other than the four known names, so one
            // unexpected entityType value fails the whole read.
            _tmpEntityType = __EntityType_stringToEnum(_tmp_2)
            val _tmpUnit: ConsumptionUnit
            val _tmp_3: String
            _tmp_3 = _cursor.getString(_cursorIndexOfUnit)
            _tmpUnit = __converters.toConsumptionUnit(_tmp_3)
            val _tmpResolution: Resolution
            val _tmp_4: String
            _tmp_4 = _cursor.getString(_cursorIndexOfResolution)
            _tmpResolution = __converters.toResolution(_tmp_4)
            val _item: Electricity
            _item = Electricity(_tmpDataPoint, _tmpDate, _tmpLocationId, _tmpEntityType, _tmpUnit,
                _tmpResolution)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The statement must outlive each single query because the Flow may re-query at any time, so
      // it is released only when this Callable is finalized.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Blocking read like getElectricity with an extra entityType filter; returns an empty list when
   * nothing matches.
   */
  public override fun getElectricityList(
    locationId: Int,
    unit: ConsumptionUnit,
    resolution: Resolution,
    entityType: EntityType,
  ): List<Electricity> {
    val _sql: String =
        "SELECT * FROM electricity WHERE locationId LIKE ? and unit LIKE ? and resolution LIKE ? and entityType LIKE ? ORDER by date"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 4)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, locationId.toLong())
    _argIndex = 2
    _statement.bindString(_argIndex, __converters.fromConsumptionUnit(unit))
    _argIndex = 3
    _statement.bindString(_argIndex, __converters.fromResolution(resolution))
    _argIndex = 4
    _statement.bindString(_argIndex, __EntityType_enumToString(entityType))
    // Guards against running this blocking query inside a suspending transaction.
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfDataPoint: Int = getColumnIndexOrThrow(_cursor, "dataPoint")
      val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
      val _cursorIndexOfLocationId: Int = getColumnIndexOrThrow(_cursor, "locationId")
      val _cursorIndexOfEntityType: Int = getColumnIndexOrThrow(_cursor, "entityType")
      val _cursorIndexOfUnit: Int = getColumnIndexOrThrow(_cursor, "unit")
      val _cursorIndexOfResolution: Int = getColumnIndexOrThrow(_cursor, "resolution")
      val _result: MutableList<Electricity> = ArrayList<Electricity>(_cursor.getCount())
      while (_cursor.moveToNext()) {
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
        val _tmp_4: String
        _tmp_4 = _cursor.getString(_cursorIndexOfEntityType)
        _tmpEntityType = __EntityType_stringToEnum(_tmp_4)
        val _tmpUnit: ConsumptionUnit
        val _tmp_5: String
        _tmp_5 = _cursor.getString(_cursorIndexOfUnit)
        _tmpUnit = __converters.toConsumptionUnit(_tmp_5)
        val _tmpResolution: Resolution
        val _tmp_6: String
        _tmp_6 = _cursor.getString(_cursorIndexOfResolution)
        _tmpResolution = __converters.toResolution(_tmp_6)
        val _item: Electricity
        _item = Electricity(_tmpDataPoint, _tmpDate, _tmpLocationId, _tmpEntityType, _tmpUnit,
            _tmpResolution)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      // The cursor is closed before the query object is released back for reuse.
      _statement.release()
    }
  }

  /**
   * Narrows getElectricityList to rows whose stored date equals the timestamp dateToTimestamp
   * produces for date, so only an exact stored instant matches.
   */
  public override fun getDataByDate(
    locationId: Int,
    unit: ConsumptionUnit,
    resolution: Resolution,
    entityType: EntityType,
    date: Date,
  ): List<Electricity> {
    val _sql: String =
        "SELECT * FROM electricity WHERE locationId LIKE ? and unit LIKE ? and resolution LIKE ? and entityType LIKE ? and date LIKE ? ORDER by date"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 5)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, locationId.toLong())
    _argIndex = 2
    _statement.bindString(_argIndex, __converters.fromConsumptionUnit(unit))
    _argIndex = 3
    _statement.bindString(_argIndex, __converters.fromResolution(resolution))
    _argIndex = 4
    _statement.bindString(_argIndex, __EntityType_enumToString(entityType))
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
      val _result: MutableList<Electricity> = ArrayList<Electricity>(_cursor.getCount())
      while (_cursor.moveToNext()) {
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
        val _tmp_4: String
        _tmp_4 = _cursor.getString(_cursorIndexOfEntityType)
        _tmpEntityType = __EntityType_stringToEnum(_tmp_4)
        val _tmpUnit: ConsumptionUnit
        val _tmp_5: String
        _tmp_5 = _cursor.getString(_cursorIndexOfUnit)
        _tmpUnit = __converters.toConsumptionUnit(_tmp_5)
        val _tmpResolution: Resolution
        val _tmp_6: String
        _tmp_6 = _cursor.getString(_cursorIndexOfResolution)
        _tmpResolution = __converters.toResolution(_tmp_6)
        val _item: Electricity
        _item = Electricity(_tmpDataPoint, _tmpDate, _tmpLocationId, _tmpEntityType, _tmpUnit,
            _tmpResolution)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Returns the newest date among matching rows that have a dataPoint, or null. Example: rows at
   * t1 < t2 < t3 where t3 has a null dataPoint return t2; no rows or only null dataPoints return
   * null.
   */
  public override fun getToDate(
    locationId: Int,
    unit: ConsumptionUnit,
    resolution: Resolution,
  ): Date? {
    val _sql: String =
        "SELECT date FROM electricity WHERE locationId LIKE ? and unit LIKE ? and resolution LIKE ? and dataPoint IS NOT NULL ORDER by date DESC LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 3)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, locationId.toLong())
    _argIndex = 2
    _statement.bindString(_argIndex, __converters.fromConsumptionUnit(unit))
    _argIndex = 3
    _statement.bindString(_argIndex, __converters.fromResolution(resolution))
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _result: Date?
      if (_cursor.moveToFirst()) {
        val _tmp_2: Long?
        if (_cursor.isNull(0)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _cursor.getLong(0)
        }
        if (_tmp_2 == null) {
          _result = null
        } else {
          _result = __converters.fromTimestamp(_tmp_2)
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
   * The when is exhaustive over the four constants; a new EntityType value needs a branch here and
   * in __EntityType_stringToEnum.
   */
  private fun __EntityType_enumToString(_value: EntityType): String {
    return when (_value) {
      EntityType.CONSUMPTION -> "CONSUMPTION"
      EntityType.PRODUCTION -> "PRODUCTION"
      EntityType.IMPORT -> "IMPORT"
      EntityType.EXPORT -> "EXPORT"
    }
  }

  /**
   * Matches names exactly and case-sensitively.
   */
  private fun __EntityType_stringToEnum(_value: String): EntityType {
    return when (_value) {
      "CONSUMPTION" -> EntityType.CONSUMPTION
      "PRODUCTION" -> EntityType.PRODUCTION
      "IMPORT" -> EntityType.IMPORT
      "EXPORT" -> EntityType.EXPORT
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  public companion object {
    /**
     * Reports no extra type converters for this DAO.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
