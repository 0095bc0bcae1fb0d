/*
 * Supplies the reusable SQL statement that removes every row from the UserModel table.
 */
package io.jalvolia.core.database.user

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class DeleteUserStatement(
  database: RoomDatabase,
) : SharedSQLiteStatement(database) {
  public override fun createQuery(): String = "DELETE FROM UserModel"
}
