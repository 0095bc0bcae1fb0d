/*
 * Holds the table-wide DELETE that TemperatureDao_Impl.deleteAll acquires, runs in a transaction
 * and releases.
 */
package io.jalvolia.core.database.fuel

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

@Suppress("NullChecksToSafeCall", "NAME_SHADOWING")
internal class TemperatureDeleteAllQuery(
    database: RoomDatabase,
) : SharedSQLiteStatement(database) {
    public override fun createQuery(): String = "DELETE FROM Temperature"
}
