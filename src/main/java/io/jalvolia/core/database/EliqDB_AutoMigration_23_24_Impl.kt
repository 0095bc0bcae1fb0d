/*
 * Moves the schema from version 23 to 24 by adding TopUpCard, keyed by card number, and
 * TopUpBarcode, whose meter column references that number, so deleting a card also deletes its
 * barcode row.
 */
package io.jalvolia.core.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class EliqDB_AutoMigration_23_24_Impl : Migration(23, 24) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `TopUpCard` (`fuel` TEXT NOT NULL, `number` TEXT NOT NULL, `location` INTEGER NOT NULL, PRIMARY KEY(`number`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `TopUpBarcode` (`meter` TEXT NOT NULL, `barcode` TEXT NOT NULL, PRIMARY KEY(`meter`), FOREIGN KEY(`meter`) REFERENCES `TopUpCard`(`number`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    }
}
