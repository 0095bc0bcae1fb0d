/*
 * Implements UserDAO against a RoomDatabase. Writes use two adapters and a shared delete
 * statement, all created once in the constructor and reused for the object's lifetime. Each write
 * runs in its own transaction, which commits only if setTransactionSuccessful is reached. The
 * blocking reads query on the calling thread. The suspend reads pass a Callable to
 * CoroutinesRoom.execute, and the login check wraps its Callable in a Flow that queries again when
 * UserModel changes. Every read acquires a RoomSQLiteQuery and releases it in a finally block,
 * except the Flow query, which releases it on finalization.
 */
package io.jalvolia.core.database.user

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import io.jalvolia.eliqmodels.login.UserModel
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

@Suppress("unchecked_cast", "ConvertSecondaryConstructorToPrimary")
public class UserDAO_Impl : UserDAO {
  /**
   * Database that every query and transaction runs on; the adapters and the delete statement share
   * it.
   */
  private val __db: RoomDatabase

  private val __insertionAdapterOfUserModel: EntityInsertionAdapter<UserModel>

  private val __updateAdapterOfUserModel: EntityDeletionOrUpdateAdapter<UserModel>

  /**
   * Pooled DELETE statement; every acquire must be paired with a release so the statement can be
   * handed out again.
   */
  private val __preparedStmtOfDeleteUser: SharedSQLiteStatement

  /**
   * Builds the adapters and the delete statement once, so their statements are reused across calls
   * rather than rebuilt on each write.
   */
  public constructor(__db: RoomDatabase) {
    this.__db = __db
    this.__insertionAdapterOfUserModel = UserModelInsertionAdapter(__db)
    this.__updateAdapterOfUserModel = UserModelUpdateAdapter(__db)
    this.__preparedStmtOfDeleteUser = DeleteUserStatement(__db)
  }

  public override fun insertUser(user: UserModel) {
    // Throws if called while a suspending transaction is active, which keeps blocking writes out
    // of coroutine transactions.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
      // back.
      __insertionAdapterOfUserModel.insert(user)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun updateUser(user: UserModel) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // handle runs the UPDATE keyed on the entity's id; if no row has that id, nothing changes
      // and no error is raised.
      __updateAdapterOfUserModel.handle(user)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Clears the whole table, not one particular user.
   */
  public override fun deleteUser() {
    __db.assertNotSuspendingTransaction()
    // Acquired before the transaction and released in the outer finally, so the statement goes
    // back to the pool even if begin or execute throws.
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteUser.acquire()
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDeleteUser.release(_stmt)
    }
  }

  /**
   * Maps the first row to a UserModel, or returns null when the table is empty; any further rows
   * are ignored.
   */
  public override fun getUser(): UserModel? {
    val _sql: String = "SELECT `ext`, `UserModel`.`client_id` AS `client_id`, `UserModel`.`created_date` AS `created_date`, `UserModel`.`email` AS `email`, `UserModel`.`ext_ref` AS `ext_ref`, `UserModel`.`forname` AS `forname`, `UserModel`.`id` AS `id`, `UserModel`.`language_code` AS `language_code`, `UserModel`.`phone` AS `phone`, `UserModel`.`surname` AS `surname`, `UserModel`.`terms_accepted` AS `terms_accepted`, `UserModel`.`name` AS `name` FROM UserModel"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // Column positions follow the SELECT list above, with `ext` first.
      val _cursorIndexOfClientId: Int = 1
      val _cursorIndexOfCreatedDate: Int = 2
      val _cursorIndexOfEmail: Int = 3
      val _cursorIndexOfExtRef: Int = 4
      val _cursorIndexOfForname: Int = 5
      val _cursorIndexOfId: Int = 6
      val _cursorIndexOfLanguageCode: Int = 7
      val _cursorIndexOfPhone: Int = 8
      val _cursorIndexOfSurname: Int = 9
      val _cursorIndexOfTermsAccepted: Int = 10
      val _cursorIndexOfName: Int = 11
      val _cursorIndexOfExt: Int = 0
      val _result: UserModel?
      if (_cursor.moveToFirst()) {
        // client_id and id are read as plain numbers. Every other column is checked with isNull
        // first, so SQL NULL becomes Kotlin null.
        val _tmpClientId: Long
        _tmpClientId = _cursor.getLong(_cursorIndexOfClientId)
        val _tmpCreatedDate: String?
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null
        } else {
          _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate)
        }
        val _tmpEmail: String?
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail)
        }
        val _tmpExtRef: String?
        if (_cursor.isNull(_cursorIndexOfExtRef)) {
          _tmpExtRef = null
        } else {
          _tmpExtRef = _cursor.getString(_cursorIndexOfExtRef)
        }
        val _tmpForname: String?
        if (_cursor.isNull(_cursorIndexOfForname)) {
          _tmpForname = null
        } else {
          _tmpForname = _cursor.getString(_cursorIndexOfForname)
        }
        val _tmpId: Int
        _tmpId = _cursor.getInt(_cursorIndexOfId)
        val _tmpLanguageCode: String?
        if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
          _tmpLanguageCode = null
        } else {
          _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode)
        }
        val _tmpPhone: String?
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone)
        }
        val _tmpSurname: String?
        if (_cursor.isNull(_cursorIndexOfSurname)) {
          _tmpSurname = null
        } else {
          _tmpSurname = _cursor.getString(_cursorIndexOfSurname)
        }
        val _tmpTermsAccepted: String?
        if (_cursor.isNull(_cursorIndexOfTermsAccepted)) {
          _tmpTermsAccepted = null
        } else {
          _tmpTermsAccepted = _cursor.getString(_cursorIndexOfTermsAccepted)
        }
        val _tmpName: String?
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName)
        }
        val _tmpCustom: UserModel.Custom?
        if (!(_cursor.isNull(_cursorIndexOfExt) && _cursor.isNull(_cursorIndexOfExt))) {
          val _tmpExt: String?
          if (_cursor.isNull(_cursorIndexOfExt)) {
            _tmpExt = null
          } else {
            _tmpExt = _cursor.getString(_cursorIndexOfExt)
          }
          _tmpCustom = UserModel.Custom(_tmpExt)
        } else {
          _tmpCustom = null
        }
        // The arguments must stay in the order of UserModel's constructor parameters; a swap
        // between two String? fields would still compile.
        _result = UserModel(_tmpClientId,_tmpCreatedDate,_tmpEmail,_tmpExtRef,_tmpForname,_tmpId,_tmpLanguageCode,_tmpPhone,_tmpSurname,_tmpTermsAccepted,_tmpName,_tmpCustom)
      } else {
        _result = null
      }
      return _result
    } finally {
      // The cursor is closed and the query released even if mapping throws.
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Returns the first row's id, or 0 when the table is empty, the same value a stored id of 0
   * gives.
   */
  public override suspend fun getUserId(): Int {
    val _sql: String = "SELECT id FROM UserModel"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    // execute runs the Callable off the caller's thread, and the cancellation signal stops the
    // query if the coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), object :
        Callable<Int> {
      public override fun call(): Int {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Int
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0)
          } else {
            _result = 0
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Emits true only while the table holds exactly one row; with 0 or 2 rows the comparison yields
   * 0, which maps to false.
   */
  public override fun isUserLoggedIn(): Flow<Boolean> {
    val _sql: String = "SELECT COUNT(*) = 1 FROM UserModel"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    // The Flow runs the same Callable again each time UserModel is invalidated, so one statement
    // serves every emission.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("UserModel"), object : Callable<Boolean>
        {
      public override fun call(): Boolean {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Boolean
          if (_cursor.moveToFirst()) {
            val _tmp: Int
            _tmp = _cursor.getInt(0)
            // SQLite returns the comparison as integer 1 or 0.
            _result = _tmp != 0
          } else {
            _result = false
          }
          return _result
        } finally {
          // Only the cursor is closed here; the statement must remain usable for the next
          // re-query.
          _cursor.close()
        }
      }

      // Release waits until finalization because the Flow may re-query at any time while it is
      // collected.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * LIMIT 1 reads only the first row; null means either that the table is empty or that the email
   * is NULL.
   */
  public override fun getEmail(): String? {
    val _sql: String = "SELECT email FROM UserModel LIMIT 1"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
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
      _statement.release()
    }
  }

  /**
   * Same pattern as getEmail for the phone column; the caller cannot tell an empty table from a
   * NULL phone.
   */
  public override fun getPhone(): String? {
    val _sql: String = "SELECT phone FROM UserModel LIMIT 1"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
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
      _statement.release()
    }
  }

  /**
   * Suspend counterpart of the single-column reads: returns null for an empty table or a NULL
   * language_code.
   */
  public override suspend fun getUserLanguageCode(): String? {
    val _sql: String = "SELECT language_code FROM UserModel LIMIT 1"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), object :
        Callable<String?> {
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
          _statement.release()
        }
      }
    })
  }

  /**
   * Reports that these queries need no type converters.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
