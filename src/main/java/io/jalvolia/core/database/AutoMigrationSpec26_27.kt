/*
 * Empties the TopUpCard table after Room applies the automatic schema migration this spec is
 * attached to.
 */
package io.jalvolia.core.database

import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase

class AutoMigrationSpec26_27 : AutoMigrationSpec {

    override fun onPostMigrate(db: SupportSQLiteDatabase) {
        db.delete("TopUpCard", null, null)
    }
}
