/*
 * Deletes the Temperature row matching an entity's locationId, date and resolution.
 * TemperatureDao_Impl.delete runs it for each entity inside one transaction.
 */
package io.jalvolia.core.database.fuel

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

@Suppress("NullChecksToSafeCall", "NAME_SHADOWING")
internal class TemperatureDeletionAdapter(
    database: RoomDatabase,
    private val dao: TemperatureDao_Impl,
) : EntityDeletionOrUpdateAdapter<Temperature>(database) {
    protected override fun createQuery() =
            "DELETE FROM `Temperature` WHERE `locationId` = ? AND `date` = ? AND `resolution` = ?"

    /**
     * Bind order must match the three placeholders. Using dateToTimestamp and fromResolution, the
     * same encoders insertion uses, lets a stored row match; dataPoint plays no part.
     */
    protected override fun bind(statement: SupportSQLiteStatement, entity: Temperature) {
        statement.bindLong(1, entity.locationId.toLong())
        statement.bindLong(2, dao.__converters.dateToTimestamp(entity.date))
        statement.bindString(3, dao.__converters.fromResolution(entity.resolution))
    }
}
