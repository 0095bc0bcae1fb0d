/*
 * Moves the schema from version 26 to 27 by adding a nullable errorMessage column to TopUpCard,
 * then passes the migrated database to an AutoMigrationSpec26_27 instance's onPostMigrate.
 */
package io.jalvolia.core.database

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class EliqDB_AutoMigration_26_27_Impl : Migration(26, 27) {
    private val callback: AutoMigrationSpec = AutoMigrationSpec26_27()

    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `TopUpCard` ADD COLUMN `errorMessage` TEXT DEFAULT NULL")
        callback.onPostMigrate(db)
    }
}
