/*
 * Upgrades the schema from version 21 to 22 by adding a nullable ext text column to UserModel.
 */
package io.jalvolia.core.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class EliqDB_AutoMigration_21_22_Impl : Migration(21, 22) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `UserModel` ADD COLUMN `ext` TEXT DEFAULT NULL")
    }
}
