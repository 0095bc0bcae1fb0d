/*
 * Moves the schema from version 25 to 26 by adding two Meter columns: suggestedName, null for
 * existing rows, and direction, which existing rows receive as 'Import'.
 */
package io.jalvolia.core.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class EliqDB_AutoMigration_25_26_Impl : Migration(25, 26) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `Meter` ADD COLUMN `suggestedName` TEXT DEFAULT NULL")
        db.execSQL("ALTER TABLE `Meter` ADD COLUMN `direction` TEXT NOT NULL DEFAULT 'Import'")
    }
}
