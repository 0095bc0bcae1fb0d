/*
 * Supplies the DELETE that Room's EntityDeletionOrUpdateAdapter runs once per entity, matching a
 * row on date, locationId, unit, fuel and resolution; dataPoint is never bound, so it does not
 * affect which row is removed.
 */
package io.jalvolia.core.database.similarhomes

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import io.jalvolia.core.database.Converters

internal class SimilarHomesDeletionAdapter(
  database: RoomDatabase,
  dao: SimilarHomesDAO_Impl,
) : EntityDeletionOrUpdateAdapter<SimilarHomes>(database) {
  private val converters: Converters = dao.converters

  protected override fun createQuery(): String =
      "DELETE FROM `SimilarHomes` WHERE `date` = ? AND `locationId` = ? AND `unit` = ? AND `fuel` = ? AND `resolution` = ?"

  protected override fun bind(statement: SupportSQLiteStatement, entity: SimilarHomes) {
    // Bind order must follow the ? order in createQuery, and date is turned into the same long
    // timestamp the insertion adapter stores, otherwise no row would match.
    statement.bindLong(1, converters.dateToTimestamp(entity.date))
    statement.bindLong(2, entity.locationId.toLong())
    statement.bindString(3, converters.fromConsumptionUnit(entity.unit))
    statement.bindString(4, converters.fromFuelType(entity.fuel))
    statement.bindString(5, converters.fromResolution(entity.resolution))
  }
}
