/*
 * Moves the schema from version 22 to 23 by creating the Meter table, keyed by location and id,
 * whose rows are deleted along with their Location.
 */
package io.jalvolia.core.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class EliqDB_AutoMigration_22_23_Impl : Migration(22, 23) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `Meter` (`location` INTEGER NOT NULL, `id` TEXT NOT NULL, `fuel` TEXT NOT NULL, PRIMARY KEY(`location`, `id`), FOREIGN KEY(`location`) REFERENCES `Location`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    }
}
