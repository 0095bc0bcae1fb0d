/*
 * Moves the schema from version 24 to 25 by adding the isSubmeter flag to Meter, where existing
 * rows get 0.
 */
package io.jalvolia.core.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class EliqDB_AutoMigration_24_25_Impl : Migration(24, 25) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `Meter` ADD COLUMN `isSubmeter` INTEGER NOT NULL DEFAULT 0")
    }
}
