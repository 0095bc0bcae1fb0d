/*
 * Implements TopUpCardDao on a Room database, storing top-up cards keyed by meter number and one
 * barcode per meter. The constructor builds reusable adapters that bind entity fields to SQL
 * placeholders. The suspend methods run those adapters inside a transaction through
 * CoroutinesRoom.execute, while deleteAll blocks the calling thread. The two select methods return
 * Flows that re-run their query whenever Room reports a write to the named table. Fuel types pass
 * through one shared Converters instance in both directions, and each MeterPan is unwrapped to its
 * string, which must not be null.
 */
package io.jalvolia.core.top_up.data

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.SharedSQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import io.jalvolia.core.database.Converters
import io.jalvolia.eliqmodels.fuel.FuelType
import io.jalvolia.utils.MeterPan
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

@Suppress("ktlint:standard:filename", "ClassName")
public class TopUpCardDao_Impl(
  __db: RoomDatabase,
) : TopUpCardDao {
  private val __db: RoomDatabase

  /**
   * One Converters instance serves both binding and reading, so a fuel type is written and read
   * back in the same string form.
   */
  private val __converters: Converters =
      Converters()

  private val __insertionAdapterOfTopUpBarcode: EntityInsertionAdapter<TopUpBarcode>

  /**
   * A pooled statement for wiping every card; each acquire must be paired with a release, as
   * deleteAll does.
   */
  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  /**
   * An upsert first tries the plain INSERT and, when that fails on a unique constraint, runs the
   * UPDATE matched on number instead.
   */
  private val __upsertionAdapterOfTopUpCard: EntityUpsertionAdapter<TopUpCard>
  init {
    this.__db = __db
    this.__insertionAdapterOfTopUpBarcode = object : EntityInsertionAdapter<TopUpBarcode>(__db) {
      // OR REPLACE turns a conflict on a unique column into replacing the old row instead of
      // raising an error.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `TopUpBarcode` (`meter`,`barcode`) VALUES (?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: TopUpBarcode) {
        // A null MeterPan value throws IllegalStateException before anything is bound, so no row
        // is written.
        val _meter: String = checkNotNull(entity.meter.value) {
          "Cannot bind NULLABLE value 'value' of inline class 'MeterPan' to a NOT NULL column."
        }
        statement.bindString(1, _meter)
        statement.bindString(2, entity.barcode)
      }
    }
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM TopUpCard"
    }
    this.__upsertionAdapterOfTopUpCard = EntityUpsertionAdapter<TopUpCard>(
        object : EntityInsertionAdapter<TopUpCard>(__db) {
          // There is no conflict clause here: a clash on an existing number must raise, so the
          // upsertion adapter can fall back to its update.
          protected override fun createQuery(): String =
              "INSERT INTO `TopUpCard` (`number`,`fuel`,`location`,`errorMessage`) VALUES (?,?,?,?)"

          protected override fun bind(statement: SupportSQLiteStatement, entity: TopUpCard) {
            val _number: String = checkNotNull(entity.number.value) {
              "Cannot bind NULLABLE value 'value' of inline class 'MeterPan' to a NOT NULL column."
            }
            statement.bindString(1, _number)
            statement.bindString(2, __converters.fromFuelType(entity.fuel))
            // Location is stored as a 64-bit integer, and selectAllCards reads it back with
            // getInt.
            statement.bindLong(3, entity.location.toLong())
            // errorMessage is the only nullable column, so null has to be bound explicitly with
            // bindNull.
            val _errorMessage: String? = entity.errorMessage
            if (_errorMessage == null) {
              statement.bindNull(4)
            } else {
              statement.bindString(4, _errorMessage)
            }
          }
        },
        object : EntityDeletionOrUpdateAdapter<TopUpCard>(__db) {
          protected override fun createQuery(): String =
              "UPDATE `TopUpCard` SET `number` = ?,`fuel` = ?,`location` = ?,`errorMessage` = ? WHERE `number` = ?"

          protected override fun bind(statement: SupportSQLiteStatement, entity: TopUpCard) {
            val _number: String = checkNotNull(entity.number.value) {
              "Cannot bind NULLABLE value 'value' of inline class 'MeterPan' to a NOT NULL column."
            }
            statement.bindString(1, _number)
            statement.bindString(2, __converters.fromFuelType(entity.fuel))
            statement.bindLong(3, entity.location.toLong())
            val _errorMessage: String? = entity.errorMessage
            if (_errorMessage == null) {
              statement.bindNull(4)
            } else {
              statement.bindString(4, _errorMessage)
            }
            // The fifth placeholder is the WHERE key. It comes from the same number as placeholder
            // 1, so the update rewrites the row that has this card's number.
            val _whereNumber: String = checkNotNull(entity.number.value) {
              "Cannot bind NULLABLE value 'value' of inline class 'MeterPan' to a NOT NULL column."
            }
            statement.bindString(5, _whereNumber)
          }
        },
    )
  }

  /**
   * inTransaction=true runs the call on Room's transaction executor. Wrapping the insert in its
   * own transaction means a failure rolls it back.
   */
  public override suspend fun insertBarcode(barcode: TopUpBarcode): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      // endTransaction in the finally block commits only if setTransactionSuccessful was reached.
      // An exception from the insert skips that call and rolls back.
      __db.beginTransaction()
      try {
        __insertionAdapterOfTopUpBarcode.insert(barcode)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override fun deleteAll() {
    // This method blocks, and it throws if the current thread is inside a transaction started by a
    // suspending call.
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
      // Release happens in the outer finally, so the shared statement goes back to the pool even
      // when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt)
    }
  }

  public override suspend fun upsertCards(cards: List<TopUpCard>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // The whole list shares one transaction. For example, with three cards where the third has
        // a null number, the exception rolls back the first two as well.
        __upsertionAdapterOfTopUpCard.upsert(cards)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override fun selectAllCards(location: Int): Flow<List<TopUpCard>> {
    val _sql: String = "SELECT * FROM TopUpCard WHERE location = ?"
    // Arguments are bound once here, and every Flow emission re-runs this same bound statement.
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, location.toLong())
    // The Flow watches the whole TopUpCard table. Any write to it re-runs the query, including
    // upsertCards, deleteAll, deleteNotPresent and writes for other locations.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("TopUpCard"), object : Callable<List<TopUpCard>> {
      public override fun call(): List<TopUpCard> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfNumber: Int = getColumnIndexOrThrow(_cursor, "number")
          val _cursorIndexOfFuel: Int = getColumnIndexOrThrow(_cursor, "fuel")
          val _cursorIndexOfLocation: Int = getColumnIndexOrThrow(_cursor, "location")
          val _cursorIndexOfErrorMessage: Int = getColumnIndexOrThrow(_cursor, "errorMessage")
          // The list is pre-sized from the row count. No matching rows yields an empty list, not
          // null.
          val _result: MutableList<TopUpCard> = ArrayList<TopUpCard>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: TopUpCard
            val _tmpNumber: MeterPan
            _tmpNumber = MeterPan(_cursor.getString(_cursorIndexOfNumber))
            val _tmpFuel: FuelType
            // toFuelType reverses the fromFuelType conversion used when binding.
            _tmpFuel = __converters.toFuelType(_cursor.getString(_cursorIndexOfFuel))
            val _tmpLocation: Int
            _tmpLocation = _cursor.getInt(_cursorIndexOfLocation)
            val _tmpErrorMessage: String?
            if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
              _tmpErrorMessage = null
            } else {
              _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage)
            }
            _item = TopUpCard(_tmpNumber,_tmpFuel,_tmpLocation,_tmpErrorMessage)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The pooled query is released only when this Callable is finalized, because the Flow may
      // re-run it any number of times before then.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  public override fun selectBarcode(pan: MeterPan): Flow<String?> {
    val _sql: String = "SELECT barcode FROM TopUpBarcode WHERE meter = ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, pan.value)
    // Only TopUpBarcode is watched, so each insertBarcode call makes the Flow re-emit.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("TopUpBarcode"), object : Callable<String?> {
      public override fun call(): String? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: String?
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null
            } else {
              _result = _cursor.getString(0)
            }
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Removes every card at the given location whose number is not in present, inside one
   * transaction.
   */
  public override suspend fun deleteNotPresent(location: Int, present: List<MeterPan>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // One placeholder per kept meter in the NOT IN list
      val _stringBuilder: StringBuilder = newStringBuilder()
      _stringBuilder.append("DELETE FROM TopUpCard WHERE location = ")
      _stringBuilder.append("?")
      _stringBuilder.append(" AND number NOT IN (")
      val _inputSize: Int = present.size
      // appendPlaceholders writes one "?" per item, comma-separated, for example "?,?,?" for
      // three. With an empty list the clause becomes NOT IN (), which SQLite accepts as always
      // true, so every card at that location is deleted.
      appendPlaceholders(_stringBuilder, _inputSize)
      _stringBuilder.append(")")
      val _sql: String = _stringBuilder.toString()
      // The statement is compiled on each call because the number of placeholders depends on the
      // list size.
      val _stmt: SupportSQLiteStatement = __db.compileStatement(_sql)
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, location.toLong())
      // Meters fill placeholders 2 onward. For location 5 and present [A, B], the SQL ends "NOT IN
      // (?,?)", with 5 bound at 1, A at 2 and B at 3.
      _argIndex = 2
      for (_item: MeterPan in present) {
        val _value: String = checkNotNull(_item.value) {
          "Cannot bind NULLABLE value 'value' of inline class 'MeterPan' to a NOT NULL column."
        }
        _stmt.bindString(_argIndex, _value)
        _argIndex++
      }
      // The transaction starts only after binding succeeds, so a null MeterPan throws before any
      // row is deleted.
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public companion object {
    // Returns an empty list. The Converters field above is constructed in place.
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
