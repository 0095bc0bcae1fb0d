/*
 * Writes Temperature entities for TemperatureDao_Impl.insert and insertAll using INSERT OR
 * REPLACE, so a row that collides with an existing key overwrites it instead of failing.
 */
package io.jalvolia.core.database.fuel

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

@Suppress("NullChecksToSafeCall", "NAME_SHADOWING")
internal class TemperatureInsertionAdapter(
    database: RoomDatabase,
    private val dao: TemperatureDao_Impl,
) : EntityInsertionAdapter<Temperature>(database) {

    protected override fun createQuery() =
        "INSERT OR REPLACE INTO `Temperature` (`dataPoint`,`date`,`locationId`,`resolution`) VALUES (?,?,?,?)"

    /**
     * Indexes 1 to 4 follow the column list. A null dataPoint is stored as SQL NULL, which
     * getToDate skips and readers return as null, and date and resolution use the converters the
     * reads decode with.
     */
    protected override fun bind(statement: SupportSQLiteStatement, entity: Temperature) {
        val dataPoint: Double? = entity.dataPoint
        if (dataPoint == null) {
            statement.bindNull(1)
        } else {
            statement.bindDouble(1, dataPoint)
        }
        statement.bindLong(2, dao.__converters.dateToTimestamp(entity.date))
        statement.bindLong(3, entity.locationId.toLong())
        statement.bindString(4, dao.__converters.fromResolution(entity.resolution))
    }
}
