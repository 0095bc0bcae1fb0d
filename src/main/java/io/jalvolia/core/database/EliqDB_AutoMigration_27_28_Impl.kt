/*
 * Moves the schema from version 27 to 28 by rebuilding TopUpCard: rows are copied into a new
 * table, the old one is dropped and the copy takes its name.
 */
package io.jalvolia.core.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class EliqDB_AutoMigration_27_28_Impl : Migration(27, 28) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Differs from the old table only in column order and in errorMessage no longer declaring
        // DEFAULT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_TopUpCard` (`number` TEXT NOT NULL, `fuel` TEXT NOT NULL, `location` INTEGER NOT NULL, `errorMessage` TEXT, PRIMARY KEY(`number`))")
        db.execSQL("INSERT INTO `_new_TopUpCard` (`number`,`fuel`,`location`,`errorMessage`) SELECT `number`,`fuel`,`location`,`errorMessage` FROM `TopUpCard`")
        db.execSQL("DROP TABLE `TopUpCard`")
        db.execSQL("ALTER TABLE `_new_TopUpCard` RENAME TO `TopUpCard`")
    }
}
