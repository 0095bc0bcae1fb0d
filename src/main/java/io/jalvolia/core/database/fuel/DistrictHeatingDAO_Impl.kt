/*
 * Implements the district heating DAO on a RoomDatabase by binding entity fields and query
 * arguments to SQLite statements and rebuilding DistrictHeating objects from cursor rows. Each
 * write (insert, insertAll, delete, deleteAll) runs synchronously inside its own transaction,
 * after asserting that the caller is not inside a suspending transaction. getDistrictHeating
 * returns a Flow that reruns its query whenever the districtHeating table is invalidated, while
 * getDistrictHeatingList and getDataByDate query once and return. Dates, units and resolutions
 * pass through one shared Converters instance in both directions, and entity types through the
 * private name mapping, so written and queried values must use the same conversions.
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
import io.jalvolia.core.consumption.model.EntityType
import io.jalvolia.core.database.Converters
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import java.util.Date
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class DistrictHeatingDAO_Impl(
  __db: RoomDatabase,
) : DistrictHeatingDAO {
  private val __db: RoomDatabase

  /**
   * Serves both insert and insertAll; the six placeholders are filled in the column order named in
   * the statement, and OR REPLACE swaps out any existing row whose key conflicts with the new one.
   */
  private val __insertionAdapterOfDistrictHeating: EntityInsertionAdapter<DistrictHeating>

  /**
   * One instance is used for every bind and every cursor read, so a change to it changes both how
   * values are written and how they are matched and read back.
   */
  private val __converters: Converters = Converters()

  /**
   * Matches rows on locationId, entityType, date, unit and resolution only; dataPoint is not
   * compared, so deleting an entity removes the stored row with those five values whatever its
   * dataPoint is.
   */
  private val __deletionAdapterOfDistrictHeating: EntityDeletionOrUpdateAdapter<DistrictHeating>

  /**
   * One compiled DELETE statement kept for every deleteAll call; it is acquired and released
   * around each use.
   */
  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfDistrictHeating = object : EntityInsertionAdapter<DistrictHeating>(__db) {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `DistrictHeating` (`dataPoint`,`date`,`locationId`,`entityType`,`unit`,`resolution`) VALUES (?,?,?,?,?,?)"

      public override fun bind(statement: SupportSQLiteStatement, entity: DistrictHeating) {
        // dataPoint is nullable, so a missing reading is stored as SQL NULL rather than as a
        // number such as 0.0.
        if (entity.dataPoint == null) {
          statement.bindNull(1)
        } else {
          statement.bindDouble(1, entity.dataPoint!!)
        }
        // The date is stored as the long from dateToTimestamp; reads turn it back with
        // fromTimestamp, so the two conversions must stay inverse to each other.
        statement.bindLong(2, __converters.dateToTimestamp(entity.date))
        statement.bindLong(3, entity.locationId.toLong())
        // Entity types are stored as their constant names, for example PRODUCTION as the text
        // "PRODUCTION".
        val _tmp: String = __EntityType_enumToString(entity.entityType)
        statement.bindString(4, _tmp)
        val _tmp_1: String = __converters.fromConsumptionUnit(entity.unit)
        statement.bindString(5, _tmp_1)
        val _tmp_2: String = __converters.fromResolution(entity.resolution)
        statement.bindString(6, _tmp_2)
      }
    }
    this.__deletionAdapterOfDistrictHeating = object : EntityDeletionOrUpdateAdapter<DistrictHeating>(__db) {
      public override fun createQuery(): String =
          "DELETE FROM `DistrictHeating` WHERE `locationId` = ? AND `entityType` = ? AND `date` = ? AND `unit` = ? AND `resolution` = ?"

      // Bind order here follows the WHERE clause (locationId, entityType, date, unit, resolution),
      // not the column order used by the insert statement.
      public override fun bind(statement: SupportSQLiteStatement, entity: DistrictHeating) {
        statement.bindLong(1, entity.locationId.toLong())
        val _tmp: String = __EntityType_enumToString(entity.entityType)
        statement.bindString(2, _tmp)
        statement.bindLong(3, __converters.dateToTimestamp(entity.date))
        val _tmp_1: String = __converters.fromConsumptionUnit(entity.unit)
        statement.bindString(4, _tmp_1)
        val _tmp_2: String = __converters.fromResolution(entity.resolution)
        statement.bindString(5, _tmp_2)
      }
    }
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM districtHeating"
        return _query
      }
    }
  }

  /**
   * Any write to the table makes the source Flow emit again; distinctUntilChanged drops an
   * emission whose list equals the previous one, element by element, so a write to another
   * location does not push an identical list to collectors.
   */
  public override fun getDistrictHeatingDistinct(
    locationId: Int,
    unit: ConsumptionUnit,
    resolution: Resolution,
  ): Flow<List<DistrictHeating>> = getDistrictHeating(locationId, unit,
      resolution).distinctUntilChanged()

  /**
   * All entities go in one transaction: if any row fails, setTransactionSuccessful is never
   * reached and endTransaction rolls every row back.
   */
  public override fun insert(vararg districtHeating: DistrictHeating) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfDistrictHeating.insert(districtHeating)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Same transaction rule as insert; an empty list binds nothing and just commits an empty
   * transaction.
   */
  public override fun insertAll(districtHeating: List<DistrictHeating>) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfDistrictHeating.insert(districtHeating)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * handleMultiple runs the delete once per entity; an entity with no matching row deletes nothing
   * and raises no error.
   */
  public override fun delete(vararg dataPoint: DistrictHeating) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __deletionAdapterOfDistrictHeating.handleMultiple(dataPoint)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * The statement is acquired outside the transaction and released in the outer finally, so it
   * goes back for reuse even when the delete or commit throws.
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

  public override fun getDistrictHeating(
    locationId: Int,
    unit: ConsumptionUnit,
    resolution: Resolution,
  ): Flow<List<DistrictHeating>> {
    val _sql: String =
        "SELECT * FROM districtHeating WHERE locationId LIKE ? and unit LIKE ? and resolution LIKE ? ORDER by date"
    // Arguments are bound once, when getDistrictHeating is called; every later re-query of the
    // Flow reuses the same bound statement.
    val _statement: RoomSQLiteQuery = acquire(_sql, 3)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, locationId.toLong())
    _argIndex = 2
    val _tmp: String = __converters.fromConsumptionUnit(unit)
    _statement.bindString(_argIndex, _tmp)
    _argIndex = 3
    val _tmp_1: String = __converters.fromResolution(resolution)
    _statement.bindString(_argIndex, _tmp_1)
    // false means the query is not wrapped in a transaction; the districtHeating table is
    // observed, and each invalidation of it reruns call and emits a new list.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("districtHeating"),
        object : Callable<List<DistrictHeating>> {
      public override fun call(): List<DistrictHeating> {
        // Runs again on every emission, so a row written after collection started shows up on the
        // next emission.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfDataPoint: Int = getColumnIndexOrThrow(_cursor, "dataPoint")
          val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
          val _cursorIndexOfLocationId: Int = getColumnIndexOrThrow(_cursor, "locationId")
          val _cursorIndexOfEntityType: Int = getColumnIndexOrThrow(_cursor, "entityType")
          val _cursorIndexOfUnit: Int = getColumnIndexOrThrow(_cursor, "unit")
          val _cursorIndexOfResolution: Int = getColumnIndexOrThrow(_cursor, "resolution")
          // Capacity is preset to the row count; an empty result yields an empty list, not null.
          val _result: MutableList<DistrictHeating> = ArrayList<DistrictHeating>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: DistrictHeating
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
            val _tmpEntityType: EntityType
            val _tmp_1: String
            _tmp_1 = _cursor.getString(_cursorIndexOfEntityType)
            // Throws if the stored text is not one of the four known names, and the exception
            // leaves through the Flow.
            _tmpEntityType = __EntityType_stringToEnum(_tmp_1)
            val _tmpUnit: ConsumptionUnit
            val _tmp_2: String
            _tmp_2 = _cursor.getString(_cursorIndexOfUnit)
            _tmpUnit = __converters.toConsumptionUnit(_tmp_2)
            val _tmpResolution: Resolution
            val _tmp_3: String
            _tmp_3 = _cursor.getString(_cursorIndexOfResolution)
            _tmpResolution = __converters.toResolution(_tmp_3)
            // Constructor arguments follow the column order dataPoint, date, locationId,
            // entityType, unit, resolution.
            _item = DistrictHeating(_tmpDataPoint,_tmpDate,_tmpLocationId,_tmpEntityType,_tmpUnit,_tmpResolution)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The statement may be re-queried for as long as the Flow lives, so it is released only when
      // this callable is finalized, not after a single query.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  public override fun getDistrictHeatingList(
    locationId: Int,
    unit: ConsumptionUnit,
    resolution: Resolution,
    entityType: EntityType,
  ): List<DistrictHeating> {
    val _sql: String =
        "SELECT * FROM districtHeating WHERE locationId LIKE ? and unit LIKE ? and resolution LIKE ? and entityType LIKE ? ORDER by date"
    val _statement: RoomSQLiteQuery = acquire(_sql, 4)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, locationId.toLong())
    _argIndex = 2
    val _tmp: String = __converters.fromConsumptionUnit(unit)
    _statement.bindString(_argIndex, _tmp)
    _argIndex = 3
    val _tmp_1: String = __converters.fromResolution(resolution)
    _statement.bindString(_argIndex, _tmp_1)
    _argIndex = 4
    val _tmp_2: String = __EntityType_enumToString(entityType)
    _statement.bindString(_argIndex, _tmp_2)
    // Reads on the calling thread; calling this from inside a suspending transaction fails this
    // assertion before any query runs.
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfDataPoint: Int = getColumnIndexOrThrow(_cursor, "dataPoint")
      val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
      val _cursorIndexOfLocationId: Int = getColumnIndexOrThrow(_cursor, "locationId")
      val _cursorIndexOfEntityType: Int = getColumnIndexOrThrow(_cursor, "entityType")
      val _cursorIndexOfUnit: Int = getColumnIndexOrThrow(_cursor, "unit")
      val _cursorIndexOfResolution: Int = getColumnIndexOrThrow(_cursor, "resolution")
      val _result: MutableList<DistrictHeating> = ArrayList<DistrictHeating>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: DistrictHeating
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
        _item = DistrictHeating(_tmpDataPoint,_tmpDate,_tmpLocationId,_tmpEntityType,_tmpUnit,_tmpResolution)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      // This one-shot statement is released right after the cursor is closed, unlike the Flow
      // variant, which keeps its statement.
      _statement.release()
    }
  }

  public override fun getDataByDate(
    locationId: Int,
    unit: ConsumptionUnit,
    resolution: Resolution,
    entityType: EntityType,
    date: Date,
  ): List<DistrictHeating> {
    val _sql: String =
        "SELECT * FROM districtHeating WHERE locationId LIKE ? and unit LIKE ? and resolution LIKE ? and entityType LIKE ? and date LIKE ? ORDER by date"
    val _statement: RoomSQLiteQuery = acquire(_sql, 5)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, locationId.toLong())
    _argIndex = 2
    val _tmp: String = __converters.fromConsumptionUnit(unit)
    _statement.bindString(_argIndex, _tmp)
    _argIndex = 3
    val _tmp_1: String = __converters.fromResolution(resolution)
    _statement.bindString(_argIndex, _tmp_1)
    _argIndex = 4
    val _tmp_2: String = __EntityType_enumToString(entityType)
    _statement.bindString(_argIndex, _tmp_2)
    _argIndex = 5
    // The date matches only rows whose stored long equals the converted value; two Dates that
    // convert to different longs never match, so the converter sets the matching precision.
    val _tmp_3: Long = __converters.dateToTimestamp(date)
    _statement.bindLong(_argIndex, _tmp_3)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfDataPoint: Int = getColumnIndexOrThrow(_cursor, "dataPoint")
      val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
      val _cursorIndexOfLocationId: Int = getColumnIndexOrThrow(_cursor, "locationId")
      val _cursorIndexOfEntityType: Int = getColumnIndexOrThrow(_cursor, "entityType")
      val _cursorIndexOfUnit: Int = getColumnIndexOrThrow(_cursor, "unit")
      val _cursorIndexOfResolution: Int = getColumnIndexOrThrow(_cursor, "resolution")
      val _result: MutableList<DistrictHeating> = ArrayList<DistrictHeating>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: DistrictHeating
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
        val _tmp_5: String
        _tmp_5 = _cursor.getString(_cursorIndexOfEntityType)
        _tmpEntityType = __EntityType_stringToEnum(_tmp_5)
        val _tmpUnit: ConsumptionUnit
        val _tmp_6: String
        _tmp_6 = _cursor.getString(_cursorIndexOfUnit)
        _tmpUnit = __converters.toConsumptionUnit(_tmp_6)
        val _tmpResolution: Resolution
        val _tmp_7: String
        _tmp_7 = _cursor.getString(_cursorIndexOfResolution)
        _tmpResolution = __converters.toResolution(_tmp_7)
        _item = DistrictHeating(_tmpDataPoint,_tmpDate,_tmpLocationId,_tmpEntityType,_tmpUnit,_tmpResolution)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * The when has no else branch, so adding a constant to EntityType stops this from compiling
   * until a matching name is added here.
   */
  private fun __EntityType_enumToString(_value: EntityType): String = when (_value) {
    EntityType.CONSUMPTION -> "CONSUMPTION"
    EntityType.PRODUCTION -> "PRODUCTION"
    EntityType.IMPORT -> "IMPORT"
    EntityType.EXPORT -> "EXPORT"
  }

  /**
   * Matching is exact and case-sensitive, so "production" throws IllegalArgumentException, which
   * reaches the caller of whichever query read that row.
   */
  private fun __EntityType_stringToEnum(_value: String): EntityType = when (_value) {
    "CONSUMPTION" -> EntityType.CONSUMPTION
    "PRODUCTION" -> EntityType.PRODUCTION
    "IMPORT" -> EntityType.IMPORT
    "EXPORT" -> EntityType.EXPORT
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Returns an empty list: this class supplies no converters from outside and builds its own
   * Converters instance instead.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
