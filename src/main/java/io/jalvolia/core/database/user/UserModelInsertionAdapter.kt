/*
 * Binds every UserModel field to a twelve-placeholder INSERT OR REPLACE statement, so a row that
 * conflicts on a key is replaced rather than rejected. Absent nullable strings bind SQL NULL, and
 * the nested Custom object is flattened into the single ext column. UserDAO_Impl.insertUser calls
 * this adapter inside its transaction.
 */
package io.jalvolia.core.database.user

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import io.jalvolia.eliqmodels.login.UserModel

internal class UserModelInsertionAdapter(
  database: RoomDatabase,
) : EntityInsertionAdapter<UserModel>(database) {
  /**
   * Placeholder positions 1 to 12 follow this column list; reordering the columns means
   * renumbering every bind call below.
   */
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `UserModel` (`client_id`,`created_date`,`email`,`ext_ref`,`forname`,`id`,`language_code`,`phone`,`surname`,`terms_accepted`,`name`,`ext`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * Indices are 1-based to match SQLite parameter numbering, so client_id binds to 1 and ext binds
   * to 12.
   */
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
    // The Int id is widened to Long because bindLong is the integer binder used here.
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
    // A null custom and a custom whose ext is null both store NULL in ext, so getUser reads either
    // case back as custom = null.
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
  }
}
