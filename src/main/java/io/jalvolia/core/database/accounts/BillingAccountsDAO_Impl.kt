/*
 * Implements BillingAccountsDAO on a RoomDatabase. It writes BillingAccount rows with INSERT OR
 * REPLACE, clears the table, and reads every row either once or as a Flow that re-queries when the
 * table changes. The billing_details column holds the String that Converters.toString makes from
 * BillingDetails, and reads turn it back with fromBillingDetails. The other three columns are
 * bound and read as plain strings. The insertion adapter and the shared delete statement are built
 * once in init and reused. The blocking methods first call assertNotSuspendingTransaction.
 */
package io.jalvolia.core.database.accounts

import android.database.Cursor
import androidx.room.CoroutinesRoom.Companion.createFlow
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.SharedSQLiteStatement
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import io.jalvolia.core.database.Converters
import io.jalvolia.eliqmodels.billing.BillingAccount
import io.jalvolia.eliqmodels.billing.BillingDetails
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.JvmStatic

/**
 * The suppression covers the cast of the filled Array<BillingAccount?> to Array<BillingAccount> at
 * the end of each read.
 */
@Suppress("UNCHECKED_CAST")
public class BillingAccountsDAO_Impl(
  __db: RoomDatabase,
) : BillingAccountsDAO {
  private val __db: RoomDatabase

  /**
   * Holds the compiled INSERT OR REPLACE statement, so a row that clashes with an existing key
   * replaces that row instead of failing.
   */
  private val __insertionAdapterOfBillingAccount: EntityInsertionAdapter<BillingAccount>

  private val __converters: Converters = Converters()

  /**
   * Reuses one compiled DELETE statement across calls, so every acquire must be paired with a
   * release.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfBillingAccount = object : EntityInsertionAdapter<BillingAccount>(__db)
    {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `BillingAccount` (`ext_ref`,`id`,`user_ref`,`billing_details`) VALUES (?,?,?,?)"

      // Bind positions 1 to 4 must follow the column order in createQuery; swapping them would
      // write values into the wrong columns. A null from the converter is stored as SQL NULL.
      protected override fun bind(statement: SupportSQLiteStatement, entity: BillingAccount) {
        statement.bindString(1, entity.ext_ref)
        statement.bindString(2, entity.id)
        statement.bindString(3, entity.user_ref)
        val _tmp: BillingDetails? = entity.billing_details
        val _tmp_1: String? = __converters.toString(_tmp)
        if (_tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmp_1)
        }
      }
    }
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM BillingAccount"
    }
  }

  /**
   * All entities go in one transaction. If any insert throws, endTransaction runs without
   * setTransactionSuccessful and none are kept. An empty call commits nothing. Two entities with
   * the same key in one call leave the later one.
   */
  public override fun insert(vararg location: BillingAccount) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfBillingAccount.insert(location)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun delete() {
    __db.assertNotSuspendingTransaction()
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back to the pool even if beginTransaction throws.
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt)
    }
  }

  /**
   * The result array is sized from getCount and filled in cursor order; an empty table yields an
   * empty array.
   */
  public override fun `get`(): Array<BillingAccount> {
    val _sql: String = "SELECT `BillingAccount`.`ext_ref` AS `ext_ref`, `BillingAccount`.`id` AS `id`, `BillingAccount`.`user_ref` AS `user_ref`, `BillingAccount`.`billing_details` AS `billing_details` FROM BillingAccount"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // Fixed positions 0 to 3 are valid only because the SELECT above lists the four columns in
      // exactly this order.
      val _columnIndexOfExtRef: Int = 0
      val _columnIndexOfId: Int = 1
      val _columnIndexOfUserRef: Int = 2
      val _columnIndexOfBillingDetails: Int = 3
      val _result: Array<BillingAccount?> = arrayOfNulls<BillingAccount>(_cursor.getCount())
      var _index: Int = 0
      while (_cursor.moveToNext()) {
        val _item: BillingAccount
        val _tmpExt_ref: String
        _tmpExt_ref = _cursor.getString(_columnIndexOfExtRef)
        val _tmpId: String
        _tmpId = _cursor.getString(_columnIndexOfId)
        val _tmpUser_ref: String
        _tmpUser_ref = _cursor.getString(_columnIndexOfUserRef)
        val _tmpBilling_details: BillingDetails?
        val _tmp: String?
        if (_cursor.isNull(_columnIndexOfBillingDetails)) {
          _tmp = null
        } else {
          _tmp = _cursor.getString(_columnIndexOfBillingDetails)
        }
        _tmpBilling_details = __converters.fromBillingDetails(_tmp)
        _item = BillingAccount(_tmpExt_ref,_tmpId,_tmpUser_ref,_tmpBilling_details)
        _result[_index] = _item
        _index++
      }
      return _result as Array<BillingAccount>
    } finally {
      // Closing and releasing here also runs when a conversion throws mid-loop.
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * The statement is acquired once and outlives this call, because the Flow may run call many
   * times; finalize releases it when the Callable is collected.
   */
  public override fun getBillingAccountFlow(): Flow<Array<BillingAccount>> {
    val _sql: String = "SELECT `BillingAccount`.`ext_ref` AS `ext_ref`, `BillingAccount`.`id` AS `id`, `BillingAccount`.`user_ref` AS `user_ref`, `BillingAccount`.`billing_details` AS `billing_details` FROM BillingAccount"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    // createFlow re-runs call each time the listed BillingAccount table is invalidated; false
    // means the query is not wrapped in a transaction.
    return createFlow(__db, false, arrayOf("BillingAccount"), object : Callable<Array<BillingAccount>>
        {
      @Suppress("DEPRECATION")
      protected fun finalize() {
        _statement.release()
      }

      public override fun call(): Array<BillingAccount> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _columnIndexOfExtRef: Int = 0
          val _columnIndexOfId: Int = 1
          val _columnIndexOfUserRef: Int = 2
          val _columnIndexOfBillingDetails: Int = 3
          val _result: Array<BillingAccount?> = arrayOfNulls<BillingAccount>(_cursor.getCount())
          var _index: Int = 0
          while (_cursor.moveToNext()) {
            val _item: BillingAccount
            val _tmpExt_ref: String
            _tmpExt_ref = _cursor.getString(_columnIndexOfExtRef)
            val _tmpId: String
            _tmpId = _cursor.getString(_columnIndexOfId)
            val _tmpUser_ref: String
            _tmpUser_ref = _cursor.getString(_columnIndexOfUserRef)
            val _tmpBilling_details: BillingDetails?
            val _tmp: String?
            if (_cursor.isNull(_columnIndexOfBillingDetails)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_columnIndexOfBillingDetails)
            }
            _tmpBilling_details = __converters.fromBillingDetails(_tmp)
            _item = BillingAccount(_tmpExt_ref,_tmpId,_tmpUser_ref,_tmpBilling_details)
            _result[_index] = _item
            _index++
          }
          return _result as Array<BillingAccount>
        } finally {
          // Only the cursor is closed; the statement is kept for the next emission.
          _cursor.close()
        }
      }
    })
  }

  public companion object {
    /**
     * Returns an empty list because Converters is constructed directly as a field, not supplied
     * from outside.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
