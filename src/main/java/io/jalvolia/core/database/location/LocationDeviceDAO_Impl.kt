/*
 * Implements LocationDeviceDAO on Room by binding LocationDevice fields to SQLite statements and
 * mapping cursor rows back into LocationDevice objects. The constructor builds one insertion
 * adapter and one shared delete statement against the given database, while each query method
 * acquires a fresh RoomSQLiteQuery per call and releases it when done. Writes run in a transaction
 * that is marked successful only after the statement completes, so an exception rolls it back.
 * Every method first asserts it is not inside a suspending Room transaction, because all of these
 * calls block the calling thread.
 */
package io.jalvolia.core.database.location

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import io.jalvolia.eliqmodels.location.LocationDevice

public class LocationDeviceDAO_Impl(
  __db: RoomDatabase,
) : LocationDeviceDAO {
  /**
   * Every statement, query and transaction in this class runs against this database.
   */
  private val __db: RoomDatabase

  /**
   * Writes whole rows with INSERT OR REPLACE, so a device whose key already exists is overwritten
   * instead of failing.
   */
  private val __insertionAdapterOfLocationDevice: EntityInsertionAdapter<LocationDevice>

  /**
   * Shared across calls, so each acquire must be paired with a release before the statement can be
   * handed out again.
   */
  private val __preparedStmtOfDeleteLocationDevices: SharedSQLiteStatement
  init {
    this.__db = __db
    this.__insertionAdapterOfLocationDevice = object : EntityInsertionAdapter<LocationDevice>(__db)
        {
      // The column order here fixes the bind positions below: location_id is 1 and name is 9.
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `LocationDevice` (`location_id`,`created_date`,`ext_ref`,`freq_log`,`freq_send`,`fuel`,`id`,`model`,`name`) VALUES (?,?,?,?,?,?,?,?,?)"

      // Nullable fields are bound with bindNull when absent; for example, a device with model =
      // null binds NULL at position 8, while a non-null model is bound as text there.
      override fun bind(statement: SupportSQLiteStatement, entity: LocationDevice) {
        statement.bindLong(1, entity.location_id.toLong())
        val _tmpCreated_date: String? = entity.created_date
        if (_tmpCreated_date == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpCreated_date)
        }
        statement.bindString(3, entity.ext_ref)
        statement.bindLong(4, entity.freq_log.toLong())
        statement.bindLong(5, entity.freq_send.toLong())
        statement.bindString(6, entity.fuel)
        statement.bindString(7, entity.id)
        val _tmpModel: String? = entity.model
        if (_tmpModel == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmpModel)
        }
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmpName)
        }
      }
    }
    this.__preparedStmtOfDeleteLocationDevices = object : SharedSQLiteStatement(__db) {
      override fun createQuery(): String {
        val _query: String = "DELETE FROM LocationDevice"
        return _query
      }
    }
  }

  override fun insertLocationDevices(vararg location: LocationDevice) {
    // Fails at once if called inside a suspending Room transaction, since this method blocks.
    __db.assertNotSuspendingTransaction()
    // All devices in the vararg go into one transaction, so either every row is written or none
    // is.
    __db.beginTransaction()
    try {
      __insertionAdapterOfLocationDevice.insert(location)
      // Without this flag, endTransaction rolls back, which is what happens when insert throws.
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  override fun deleteLocationDevices() {
    __db.assertNotSuspendingTransaction()
    // The statement is acquired outside the transaction and released in the outer finally, so it
    // is returned even when the delete throws.
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteLocationDevices.acquire()
    try {
      __db.beginTransaction()
      try {
        // Removes every row; the count of deleted rows is discarded.
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDeleteLocationDevices.release(_stmt)
    }
  }

  override fun getLocationDevices(): Array<LocationDevice> {
    val _sql: String = "SELECT `LocationDevice`.`location_id` AS `location_id`, `LocationDevice`.`created_date` AS `created_date`, `LocationDevice`.`ext_ref` AS `ext_ref`, `LocationDevice`.`freq_log` AS `freq_log`, `LocationDevice`.`freq_send` AS `freq_send`, `LocationDevice`.`fuel` AS `fuel`, `LocationDevice`.`id` AS `id`, `LocationDevice`.`model` AS `model`, `LocationDevice`.`name` AS `name` FROM LocationDevice"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    // The query runs outside a transaction, with no cancellation signal.
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // Sized from the row count before reading, so the loop fills every slot and the final cast
      // can drop the nullable element type; an empty table gives an empty array.
      val _result: Array<LocationDevice?> = arrayOfNulls<LocationDevice>(_cursor.count)
      var _index: Int = 0
      // The columns are selected in a fixed order, so they are read by position.
      while (_cursor.moveToNext()) {
        val _item: LocationDevice
        val _tmpLocation_id: Int
        _tmpLocation_id = _cursor.getInt(0)
        val _tmpCreated_date: String?
        if (_cursor.isNull(1)) {
          _tmpCreated_date = null
        } else {
          _tmpCreated_date = _cursor.getString(1)
        }
        val _tmpExt_ref: String
        _tmpExt_ref = _cursor.getString(2)
        val _tmpFreq_log: Int
        _tmpFreq_log = _cursor.getInt(3)
        val _tmpFreq_send: Int
        _tmpFreq_send = _cursor.getInt(4)
        val _tmpFuel: String
        _tmpFuel = _cursor.getString(5)
        val _tmpId: String
        _tmpId = _cursor.getString(6)
        val _tmpModel: String?
        if (_cursor.isNull(7)) {
          _tmpModel = null
        } else {
          _tmpModel = _cursor.getString(7)
        }
        val _tmpName: String?
        if (_cursor.isNull(8)) {
          _tmpName = null
        } else {
          _tmpName = _cursor.getString(8)
        }
        _item = LocationDevice(_tmpLocation_id, _tmpCreated_date, _tmpExt_ref, _tmpFreq_log,
            _tmpFreq_send, _tmpFuel, _tmpId, _tmpModel, _tmpName)
        _result[_index] = _item
        _index++
      }
      @Suppress("UNCHECKED_CAST")
      return _result as Array<LocationDevice>
    } finally {
      // Both the cursor and the query are released even if reading a row throws.
      _cursor.close()
      _statement.release()
    }
  }

  override fun getLocationDevices(locationId: Int): Array<LocationDevice> {
    val _sql: String = "SELECT * FROM LocationDevice WHERE location_id = ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    // Room bind positions start at 1, so the single placeholder is position 1.
    _statement.bindLong(_argIndex, locationId.toLong())
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // SELECT * gives no fixed column order, so each column position is looked up by name; a
      // column missing from the result makes this throw.
      val _cursorIndexOfLocationId: Int = getColumnIndexOrThrow(_cursor, "location_id")
      val _cursorIndexOfCreatedDate: Int = getColumnIndexOrThrow(_cursor, "created_date")
      val _cursorIndexOfExtRef: Int = getColumnIndexOrThrow(_cursor, "ext_ref")
      val _cursorIndexOfFreqLog: Int = getColumnIndexOrThrow(_cursor, "freq_log")
      val _cursorIndexOfFreqSend: Int = getColumnIndexOrThrow(_cursor, "freq_send")
      val _cursorIndexOfFuel: Int = getColumnIndexOrThrow(_cursor, "fuel")
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfModel: Int = getColumnIndexOrThrow(_cursor, "model")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
      val _result: Array<LocationDevice?> = arrayOfNulls<LocationDevice>(_cursor.count)
      var _index: Int = 0
      while (_cursor.moveToNext()) {
        val _item: LocationDevice
        val _tmpLocation_id: Int
        _tmpLocation_id = _cursor.getInt(_cursorIndexOfLocationId)
        val _tmpCreated_date: String?
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreated_date = null
        } else {
          _tmpCreated_date = _cursor.getString(_cursorIndexOfCreatedDate)
        }
        val _tmpExt_ref: String
        // ext_ref, fuel and id are read without a null check, matching their non-null types in the
        // constructor call.
        _tmpExt_ref = _cursor.getString(_cursorIndexOfExtRef)
        val _tmpFreq_log: Int
        _tmpFreq_log = _cursor.getInt(_cursorIndexOfFreqLog)
        val _tmpFreq_send: Int
        _tmpFreq_send = _cursor.getInt(_cursorIndexOfFreqSend)
        val _tmpFuel: String
        _tmpFuel = _cursor.getString(_cursorIndexOfFuel)
        val _tmpId: String
        _tmpId = _cursor.getString(_cursorIndexOfId)
        val _tmpModel: String?
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _tmpModel = null
        } else {
          _tmpModel = _cursor.getString(_cursorIndexOfModel)
        }
        val _tmpName: String?
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName)
        }
        _item = LocationDevice(_tmpLocation_id, _tmpCreated_date, _tmpExt_ref, _tmpFreq_log,
            _tmpFreq_send, _tmpFuel, _tmpId, _tmpModel, _tmpName)
        _result[_index] = _item
        _index++
      }
      @Suppress("UNCHECKED_CAST")
      return _result as Array<LocationDevice>
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  override fun getLocationDevice(locationId: Int, fuel: String): LocationDevice? {
    // LIMIT 1 means at most one row is read, even if several devices share the same location and
    // fuel.
    val _sql: String =
        "SELECT * FROM LocationDevice WHERE location_id = ? AND fuel = ? LIMIT 1"
    val _statement: RoomSQLiteQuery = acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, locationId.toLong())
    _argIndex = 2
    // The fuel text is bound to the second placeholder, after the location id at position 1.
    _statement.bindString(_argIndex, fuel)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfLocationId: Int = getColumnIndexOrThrow(_cursor, "location_id")
      val _cursorIndexOfCreatedDate: Int = getColumnIndexOrThrow(_cursor, "created_date")
      val _cursorIndexOfExtRef: Int = getColumnIndexOrThrow(_cursor, "ext_ref")
      val _cursorIndexOfFreqLog: Int = getColumnIndexOrThrow(_cursor, "freq_log")
      val _cursorIndexOfFreqSend: Int = getColumnIndexOrThrow(_cursor, "freq_send")
      val _cursorIndexOfFuel: Int = getColumnIndexOrThrow(_cursor, "fuel")
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfModel: Int = getColumnIndexOrThrow(_cursor, "model")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
      val _result: LocationDevice?
      if (_cursor.moveToFirst()) {
        val _tmpLocation_id: Int
        _tmpLocation_id = _cursor.getInt(_cursorIndexOfLocationId)
        val _tmpCreated_date: String?
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreated_date = null
        } else {
          _tmpCreated_date = _cursor.getString(_cursorIndexOfCreatedDate)
        }
        val _tmpExt_ref: String
        _tmpExt_ref = _cursor.getString(_cursorIndexOfExtRef)
        val _tmpFreq_log: Int
        _tmpFreq_log = _cursor.getInt(_cursorIndexOfFreqLog)
        val _tmpFreq_send: Int
        _tmpFreq_send = _cursor.getInt(_cursorIndexOfFreqSend)
        val _tmpFuel: String
        _tmpFuel = _cursor.getString(_cursorIndexOfFuel)
        val _tmpId: String
        _tmpId = _cursor.getString(_cursorIndexOfId)
        val _tmpModel: String?
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _tmpModel = null
        } else {
          _tmpModel = _cursor.getString(_cursorIndexOfModel)
        }
        val _tmpName: String?
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName)
        }
        _result = LocationDevice(_tmpLocation_id, _tmpCreated_date, _tmpExt_ref, _tmpFreq_log,
            _tmpFreq_send, _tmpFuel, _tmpId, _tmpModel, _tmpName)
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  public companion object {
    /**
     * Reports that this DAO needs no type converters by returning an empty list.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
