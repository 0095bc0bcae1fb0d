/*
 * Room implementation of MeterDao that maps Meter objects to rows of the Meter table and back.
 * Inserts go through one insertion adapter whose bind step fills six statement parameters per row,
 * all inside a single transaction. Reads bind the location, walk the cursor and rebuild each
 * Meter, using the shared Converters for fuel and a private string mapping for Direction.
 */
package io.jalvolia.core.meter

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import io.jalvolia.core.database.Converters
import io.jalvolia.eliqmodels.fuel.FuelType
import io.jalvolia.eliqmodels.location.LocationJson
import io.jalvolia.eliqmodels.meters.Direction

public class MeterDao_Impl(
  __db: RoomDatabase,
) : MeterDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfMeter: EntityInsertionAdapter<Meter>

  private val __converters: Converters = Converters()

  init {
    this.__db = __db
    // INSERT OR REPLACE removes an existing row with the same location and id before writing, so
    // when one list holds duplicates the later one wins.
    this.__insertionAdapterOfMeter = object : EntityInsertionAdapter<Meter>(__db) {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `Meter` (`location`,`id`,`fuel`,`isSubmeter`,`suggestedName`,`direction`) VALUES (?,?,?,?,?,?)"

      public override fun bind(statement: SupportSQLiteStatement, entity: Meter) {
        statement.bindLong(1, entity.location.toLong())
        val _data: String? = entity.id.value
        // A null inner id value stops the insert with IllegalStateException; because this runs
        // inside insert's transaction, rows already written in the batch are rolled back.
        if (_data == null) {
          error("Cannot bind NULLABLE value 'value' of inline class 'Id' to a NOT NULL column.")
        }
        statement.bindString(2, _data)
        statement.bindString(3, __converters.fromFuelType(entity.fuel))
        // The Boolean is stored as 1 or 0; select reads any nonzero value back as true.
        val _tmp: Int = if (entity.isSubmeter) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        if (entity.suggestedName == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.suggestedName)
        }
        // Direction is stored by its constant name, so Direction.Export becomes "Export";
        // __Direction_stringToEnum does the reverse.
        statement.bindString(6, __Direction_enumToString(entity.direction))
      }
    }
  }

  public override fun insert(meters: List<Meter>) {
    __db.assertNotSuspendingTransaction()
    // The batch is all or nothing: if any row throws, endTransaction runs without
    // setTransactionSuccessful and discards every row.
    __db.beginTransaction()
    try {
      __insertionAdapterOfMeter.insert(meters)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun select(location: Int): List<Meter> {
    // Ids are bound as strings, so ORDER BY id sorts by text, for example "10" before "9".
    val _sql: String = """
        |
        |        SELECT * FROM Meter 
        |        WHERE location = ? 
        |        ORDER BY id ASC
        |        
        """.trimMargin()
    // The query has one bind slot, for the location, and is returned to Room by release() in the
    // finally block after the cursor closes.
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, location.toLong())
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // Columns are found by name, so the order of SELECT * does not matter; a missing column
      // throws before any row is read.
      val _cursorIndexOfLocation: Int = getColumnIndexOrThrow(_cursor, "location")
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfFuel: Int = getColumnIndexOrThrow(_cursor, "fuel")
      val _cursorIndexOfIsSubmeter: Int = getColumnIndexOrThrow(_cursor, "isSubmeter")
      val _cursorIndexOfSuggestedName: Int = getColumnIndexOrThrow(_cursor, "suggestedName")
      val _cursorIndexOfDirection: Int = getColumnIndexOrThrow(_cursor, "direction")
      // The list is sized to the cursor's row count so it does not grow while filling.
      val _result: MutableList<Meter> = ArrayList<Meter>(_cursor.count)
      while (_cursor.moveToNext()) {
        val _item: Meter
        val _tmpLocation: Int
        _tmpLocation = _cursor.getInt(_cursorIndexOfLocation)
        val _tmpId: LocationJson.Meter.Id
        val _tmp: String
        _tmp = _cursor.getString(_cursorIndexOfId)
        _tmpId = LocationJson.Meter.Id(_tmp)
        val _tmpFuel: FuelType
        val _tmp_1: String
        _tmp_1 = _cursor.getString(_cursorIndexOfFuel)
        _tmpFuel = __converters.toFuelType(_tmp_1)
        val _tmpIsSubmeter: Boolean
        val _tmp_2: Int
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSubmeter)
        _tmpIsSubmeter = _tmp_2 != 0
        val _tmpSuggestedName: String?
        if (_cursor.isNull(_cursorIndexOfSuggestedName)) {
          _tmpSuggestedName = null
        } else {
          _tmpSuggestedName = _cursor.getString(_cursorIndexOfSuggestedName)
        }
        val _tmpDirection: Direction
        val _tmp_3: String
        _tmp_3 = _cursor.getString(_cursorIndexOfDirection)
        _tmpDirection = __Direction_stringToEnum(_tmp_3)
        _item = Meter(_tmpLocation,_tmpId,_tmpFuel,_tmpIsSubmeter,_tmpSuggestedName,_tmpDirection)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  private fun __Direction_enumToString(_value: Direction): String = when (_value) {
      Direction.Import -> "Import"
      Direction.Export -> "Export"
      Direction.Consumption -> "Consumption"
      Direction.Production -> "Production"
  }

  /**
   * Any text other than the four exact names, including other capitalization such as "export",
   * throws IllegalArgumentException and aborts the whole select.
   */
  private fun __Direction_stringToEnum(_value: String): Direction = when (_value) {
      "Import" -> Direction.Import
      "Production" -> Direction.Production
      "Consumption" -> Direction.Consumption
      "Export" -> Direction.Export
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
