/*
 * Binds a UserModel to an UPDATE that overwrites every column of the row whose id matches the
 * entity's id. Positions 1 to 12 bind the same values in the same order as the insertion adapter,
 * and position 13 binds the id again for the WHERE clause. OR ABORT makes a constraint violation
 * stop this statement and undo its changes. UserDAO_Impl.updateUser calls handle on this adapter
 * inside a transaction.
 */
package io.jalvolia.core.database.user

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import io.jalvolia.eliqmodels.login.UserModel

internal class UserModelUpdateAdapter(
  database: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<UserModel>(database) {
  /**
   * If no row has the given id, the statement matches nothing and no row is inserted.
   */
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `UserModel` SET `client_id` = ?,`created_date` = ?,`email` = ?,`ext_ref` = ?,`forname` = ?,`id` = ?,`language_code` = ?,`phone` = ?,`surname` = ?,`terms_accepted` = ?,`name` = ?,`ext` = ? WHERE `id` = ?"

  protected override fun bind(statement: SupportSQLiteStatement, entity: UserModel) {
    statement.bindLong(1, entity.client_id)
    val _tmpCreated_date: String? = entity.created_date
    if (_tmpCreated_date == null) {
      statement.bindNull(2)
    } else {
      statement.bindString(2, _tmpCreated_date)
    }
    val _tmpEmail: String? = entity.email
    if (_tmpEmail == null) {
      statement.bindNull(3)
    } else {
      statement.bindString(3, _tmpEmail)
    }
    val _tmpExt_ref: String? = entity.ext_ref
    if (_tmpExt_ref == null) {
      statement.bindNull(4)
    } else {
      statement.bindString(4, _tmpExt_ref)
    }
    val _tmpForname: String? = entity.forname
    if (_tmpForname == null) {
      statement.bindNull(5)
    } else {
      statement.bindString(5, _tmpForname)
    }
    // Position 6 writes id and position 13 selects the row. Both come from entity.id, so the SET
    // keeps id unchanged; for example, an entity with id 7 updates only the row with id 7.
    statement.bindLong(6, entity.id.toLong())
    val _tmpLanguage_code: String? = entity.language_code
    if (_tmpLanguage_code == null) {
      statement.bindNull(7)
    } else {
      statement.bindString(7, _tmpLanguage_code)
    }
    val _tmpPhone: String? = entity.phone
    if (_tmpPhone == null) {
      statement.bindNull(8)
    } else {
      statement.bindString(8, _tmpPhone)
    }
    val _tmpSurname: String? = entity.surname
    if (_tmpSurname == null) {
      statement.bindNull(9)
    } else {
      statement.bindString(9, _tmpSurname)
    }
    val _tmpTerms_accepted: String? = entity.terms_accepted
    if (_tmpTerms_accepted == null) {
      statement.bindNull(10)
    } else {
      statement.bindString(10, _tmpTerms_accepted)
    }
    val _tmpName: String? = entity.name
    if (_tmpName == null) {
      statement.bindNull(11)
    } else {
      statement.bindString(11, _tmpName)
    }
    // A null custom or a null ext clears ext to NULL, the same as on insert.
    val _tmpCustom: UserModel.Custom? = entity.custom
    val _tmpExt: String?
    if (_tmpCustom != null) {
      _tmpExt = _tmpCustom.ext
      if (_tmpExt == null) {
        statement.bindNull(12)
      } else {
        statement.bindString(12, _tmpExt)
      }
    } else {
      statement.bindNull(12)
    }
    // This extra binding fills the WHERE placeholder; leaving it out would leave the thirteenth
    // parameter unbound.
    statement.bindLong(13, entity.id.toLong())
  }
}
