/*
 * Supplies the statement Room's EntityInsertionAdapter runs for each SimilarHomes, binding all six
 * columns; OR REPLACE makes an insert that conflicts with a unique or primary key replace the
 * existing row instead of failing.
 */
package io.jalvolia.core.database.similarhomes

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import io.jalvolia.core.database.Converters

internal class SimilarHomesInsertionAdapter(
  database: RoomDatabase,
  dao: SimilarHomesDAO_Impl,
) : EntityInsertionAdapter<SimilarHomes>(database) {
  private val converters: Converters = dao.converters

  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `SimilarHomes` (`dataPoint`,`date`,`locationId`,`unit`,`fuel`,`resolution`) VALUES (?,?,?,?,?,?)"

  protected override fun bind(statement: SupportSQLiteStatement, entity: SimilarHomes) {
    val _tmpDataPoint: Double? = entity.dataPoint
    // A missing dataPoint is stored as SQL NULL, which the DAO reads back as null rather than 0.0.
    if (_tmpDataPoint == null) {
      statement.bindNull(1)
    } else {
      statement.bindDouble(1, _tmpDataPoint)
    }
    statement.bindLong(2, converters.dateToTimestamp(entity.date))
    statement.bindLong(3, entity.locationId.toLong())
    statement.bindString(4, converters.fromConsumptionUnit(entity.unit))
    statement.bindString(5, converters.fromFuelType(entity.fuel))
    statement.bindString(6, converters.fromResolution(entity.resolution))
  }
}
