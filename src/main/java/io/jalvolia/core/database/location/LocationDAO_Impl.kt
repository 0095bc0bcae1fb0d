/*
 * Stores and reads Location rows in the Location table, turning address, fuels and PV-system lists
 * into text and back through one shared Converters instance. Writes go through an INSERT OR
 * REPLACE adapter or one of three reusable update and delete statements. Each write runs in its
 * own transaction, and each acquired statement is released in a finally block. The current column,
 * stored as 0 or 1, marks the selected location, and setCurrentLocation rewrites it for every row
 * in one statement. Reads are offered as blocking calls, as LiveData and as Flow; the observable
 * forms keep one query object for their lifetime and re-run it whenever the tracked table changes.
 */
package io.jalvolia.core.database.location

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import io.jalvolia.core.database.Converters
import io.jalvolia.eliqmodels.fuel.Fuels
import io.jalvolia.eliqmodels.location.Address
import io.jalvolia.eliqmodels.location.Location
import io.jalvolia.eliqmodels.location.PVSystem
import java.util.concurrent.Callable
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.flow.Flow

/**
 * The suppression covers the casts from Array<Location?> to Array<Location> in the reads that
 * return arrays.
 */
@Suppress("unchecked_cast")
public class LocationDAO_Impl(
	private val __db: RoomDatabase
) : LocationDAO {
	/**
	 * Binds a Location's eight properties to the insert statement in column order; only
	 * insertLocations uses it.
	 */
	private val __insertionAdapterOfLocation: EntityInsertionAdapter<Location>

	/**
	 * One Converters instance serves every bind and every read, including reads run later by the
	 * LiveData and Flow callables.
	 */
	private val converters: Converters = Converters()

	/**
	 * Each SharedSQLiteStatement compiles its SQL once and hands the statement out through
	 * acquire; every acquire below is released in a finally block so the next caller can reuse it.
	 */
	private val __preparedStmtOfDeleteLocations: SharedSQLiteStatement

	private val __preparedStmtOfDisableAllLocation: SharedSQLiteStatement

	private val __preparedStmtOfSetCurrentLocation: SharedSQLiteStatement

	init {
		// With INSERT OR REPLACE, a new row that collides with a stored row on a unique or primary
		// key deletes that row and takes its place instead of failing the insert.
		this.__insertionAdapterOfLocation = object : EntityInsertionAdapter<Location>(__db) {
			protected override fun createQuery(): String =
					"INSERT OR REPLACE INTO `Location` (`current`,`address`,`id`,`name`,`timezone`,`currency_code`,`fuels`,`pv_systems`) VALUES (?,?,?,?,?,?,?,?)"

			// Placeholder indexes 1 to 8 follow the column list in createQuery; reordering one
			// side without the other would store values in the wrong columns.
			protected override fun bind(statement: SupportSQLiteStatement, entity: Location) {
				// SQLite has no boolean type, so current is stored as 1 or 0, and the reads turn
				// any non-zero value back into true.
				val _tmp: Int = if (entity.current) 1 else 0
				statement.bindLong(1, _tmp.toLong())
				// The address converter returns a non-null String here, so column 2 is never bound
				// to NULL.
				val _tmpAddress: String = converters.toString(entity.address)
				statement.bindString(2, _tmpAddress)
				statement.bindLong(3, entity.id.toLong())
				statement.bindString(4, entity.name)
				statement.bindString(5, entity.timezone)
				// currency_code, fuels and pv_systems are nullable: a null value, or a converter
				// result of null, is bound as SQL NULL, and the reads map it back to null.
				val _tmpCurrency_code: String? = entity.currency_code
				if (_tmpCurrency_code == null) {
					statement.bindNull(6)
				} else {
					statement.bindString(6, _tmpCurrency_code)
				}
				val _tmpFuels: String? = converters.toString(entity.fuels)
				if (_tmpFuels == null) {
					statement.bindNull(7)
				} else {
					statement.bindString(7, _tmpFuels)
				}
				val _tmpPv_systems: String? = converters.toPVSystems(entity.pv_systems)
				if (_tmpPv_systems == null) {
					statement.bindNull(8)
				} else {
					statement.bindString(8, _tmpPv_systems)
				}
			}
		}
		// There is no WHERE clause, so every row is removed.
		this.__preparedStmtOfDeleteLocations = object : SharedSQLiteStatement(__db) {
			public override fun createQuery(): String = "DELETE FROM Location"
		}
		// Clears the flag on all rows, leaving no current location, so the current-location reads
		// then return null.
		this.__preparedStmtOfDisableAllLocation = object : SharedSQLiteStatement(__db) {
			public override fun createQuery(): String = "UPDATE Location SET current = 0"
		}
		// Marks only the location with the bound id as current
		this.__preparedStmtOfSetCurrentLocation = object : SharedSQLiteStatement(__db) {
			// Example: with rows of id 3, 7 and 9, binding 7 sets row 7 to 1 and rows 3 and 9 to
			// 0. Binding an id that has no row sets every row to 0, which gives the same result as
			// disableAllLocation.
			public override fun createQuery(): String =
					"UPDATE Location SET current = CASE id WHEN ? THEN 1 ELSE 0 END"
		}
	}

	/**
	 * The whole list is written in one transaction: if any insert throws, none of the list is
	 * kept. An empty list commits nothing new.
	 */
	public override fun insertLocations(location: List<Location>) {
		// Fails with an exception when called while a suspending transaction is active on this
		// thread.
		__db.assertNotSuspendingTransaction()
		__db.beginTransaction()
		try {
			__insertionAdapterOfLocation.insert(location)
			// This call only marks success. The commit happens in endTransaction, which rolls back
			// if this line was not reached.
			__db.setTransactionSuccessful()
		} finally {
			__db.endTransaction()
		}
	}

	public override fun deleteLocations() {
		__db.assertNotSuspendingTransaction()
		// The statement is acquired before the transaction and released after it ends, so the
		// release still runs when the delete or the commit throws.
		val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteLocations.acquire()
		try {
			__db.beginTransaction()
			try {
				// executeUpdateDelete returns the number of affected rows; that count is ignored
				// here.
				_stmt.executeUpdateDelete()
				__db.setTransactionSuccessful()
			} finally {
				__db.endTransaction()
			}
		} finally {
			__preparedStmtOfDeleteLocations.release(_stmt)
		}
	}

	/**
	 * Unlike setCurrentLocation, this takes no id and keeps no row flagged.
	 */
	public override fun disableAllLocation() {
		__db.assertNotSuspendingTransaction()
		val _stmt: SupportSQLiteStatement = __preparedStmtOfDisableAllLocation.acquire()
		try {
			__db.beginTransaction()
			try {
				_stmt.executeUpdateDelete()
				__db.setTransactionSuccessful()
			} finally {
				__db.endTransaction()
			}
		} finally {
			__preparedStmtOfDisableAllLocation.release(_stmt)
		}
	}

	public override fun setCurrentLocation(locationId: Int) {
		__db.assertNotSuspendingTransaction()
		val _stmt: SupportSQLiteStatement = __preparedStmtOfSetCurrentLocation.acquire()
		// Binds the only placeholder, the WHEN value of the CASE; widening Int to Long loses
		// nothing.
		_stmt.bindLong(1, locationId.toLong())
		try {
			__db.beginTransaction()
			try {
				_stmt.executeUpdateDelete()
				__db.setTransactionSuccessful()
			} finally {
				__db.endTransaction()
			}
		} finally {
			__preparedStmtOfSetCurrentLocation.release(_stmt)
		}
	}

	/**
	 * Reads every row in whatever order SQLite returns them, since the query has no ORDER BY; an
	 * empty table yields an empty array.
	 */
	public override fun getLocations(): Array<Location> {
		val _sql: String = "SELECT `Location`.`current` AS `current`, `Location`.`address` AS `address`, `Location`.`id` AS `id`, `Location`.`name` AS `name`, `Location`.`timezone` AS `timezone`, `Location`.`currency_code` AS `currency_code`, `Location`.`fuels` AS `fuels`, `Location`.`pv_systems` AS `pv_systems` FROM Location"
		// Takes a pooled query object with zero bind arguments; the release in finally returns it
		// to the pool.
		val _statement: RoomSQLiteQuery = acquire(_sql, 0)
		__db.assertNotSuspendingTransaction()
		// false asks for the cursor as it is rather than a copy, and null means there is no
		// cancellation signal.
		val _cursor: Cursor = query(__db, _statement, false, null)
		try {
			// The indexes are fixed because the SELECT lists the eight columns in this order;
			// changing the column list means updating them too.
			val __cursorIndexOfCurrent: Int = 0
			val __cursorIndexOfAddress: Int = 1
			val __cursorIndexOfId: Int = 2
			val __cursorIndexOfName: Int = 3
			val __cursorIndexOfTimezone: Int = 4
			val __cursorIndexOfCurrencyCode: Int = 5
			val __cursorIndexOfFuels: Int = 6
			val __cursorIndexOfPvSystems: Int = 7
			// The array is sized from the row count up front, and the loop fills one slot per row,
			// so no slot is left null by the return.
			val _result: Array<Location?> = arrayOfNulls<Location>(_cursor.getCount())
			var _index: Int = 0
			while (_cursor.moveToNext()) {
				val _item: Location
				val _tmpCurrent: Boolean
				// A stored 1 becomes true and 0 becomes false.
				val _tmp: Int = _cursor.getInt(__cursorIndexOfCurrent)
				_tmpCurrent = _tmp != 0
				val _tmpAddress: Address
				val _tmp_1: String
				_tmp_1 = _cursor.getString(__cursorIndexOfAddress)
				// converters.from turns the stored text back into an Address, reversing
				// converters.toString in bind.
				_tmpAddress = converters.from(_tmp_1)
				val _tmpId: Int
				_tmpId = _cursor.getInt(__cursorIndexOfId)
				val _tmpName: String
				_tmpName = _cursor.getString(__cursorIndexOfName)
				val _tmpTimezone: String
				_tmpTimezone = _cursor.getString(__cursorIndexOfTimezone)
				var _tmpCurrency_code: String? = null
				// Checking isNull first keeps SQL NULL as a Kotlin null instead of asking the
				// cursor for a string.
				if (!_cursor.isNull(__cursorIndexOfCurrencyCode)) {
					_tmpCurrency_code = _cursor.getString(__cursorIndexOfCurrencyCode)
				}
				val _tmpFuels: Fuels?
				var _tmp_2: String? = null
				if (!_cursor.isNull(__cursorIndexOfFuels)) {
					_tmp_2 = _cursor.getString(__cursorIndexOfFuels)
				}
				// The converter receives null for a NULL column and decides which Fuels value, if
				// any, that becomes.
				_tmpFuels = converters.fromFuels(_tmp_2)
				val _tmpPv_systems: List<PVSystem>?
				var _tmp_3: String? = null
				if (!_cursor.isNull(__cursorIndexOfPvSystems)) {
					_tmp_3 = _cursor.getString(__cursorIndexOfPvSystems)
				}
				_tmpPv_systems = converters.fromPVSystems(_tmp_3)
				_item = Location(_tmpCurrent,_tmpAddress,_tmpId,_tmpName,_tmpTimezone,_tmpCurrency_code,_tmpFuels,_tmpPv_systems)
				_result[_index] = _item
				_index++
			}
			return _result as Array<Location>
		} finally {
			// The cursor is closed and the query object released whether the mapping succeeds or
			// throws.
			_cursor.close()
			_statement.release()
		}
	}

	/**
	 * Returns the row with this id, or null when none exists; LIMIT 1 stops after the first match.
	 */
	public override fun getLocationFromId(id: Int): Location? {
		// SELECT * gives no fixed column order, so the indexes are looked up by name below, and a
		// missing column makes getColumnIndexOrThrow throw. SQLite treats LOCATION and Location as
		// the same table.
		val _sql: String = "SELECT * FROM LOCATION WHERE id = ? LIMIT 1"
		val _statement: RoomSQLiteQuery = acquire(_sql, 1)
		var _argIndex: Int = 1
		// Index 1 is the single placeholder, the id.
		_statement.bindLong(_argIndex, id.toLong())
		__db.assertNotSuspendingTransaction()
		val _cursor: Cursor = query(__db, _statement, false, null)
		try {
			val __cursorIndexOfCurrent: Int = getColumnIndexOrThrow(_cursor, "current")
			val __cursorIndexOfAddress: Int = getColumnIndexOrThrow(_cursor, "address")
			val __cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
			val __cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
			val __cursorIndexOfTimezone: Int = getColumnIndexOrThrow(_cursor,
					"timezone")
			val __cursorIndexOfCurrencyCode: Int = getColumnIndexOrThrow(_cursor,
					"currency_code")
			val __cursorIndexOfFuels: Int = getColumnIndexOrThrow(_cursor, "fuels")
			val __cursorIndexOfPvSystems: Int = getColumnIndexOrThrow(_cursor,
					"pv_systems")
			val _result: Location?
			if (_cursor.moveToFirst()) {
				val _tmpCurrent: Boolean
				val _tmp: Int
				_tmp = _cursor.getInt(__cursorIndexOfCurrent)
				_tmpCurrent = _tmp != 0
				val _tmpAddress: io.jalvolia.eliqmodels.location.Address
				val _tmp_1: String
				_tmp_1 = _cursor.getString(__cursorIndexOfAddress)
				_tmpAddress = converters.from(_tmp_1)
				val _tmpId: Int
				_tmpId = _cursor.getInt(__cursorIndexOfId)
				val _tmpName: String
				_tmpName = _cursor.getString(__cursorIndexOfName)
				val _tmpTimezone: String
				_tmpTimezone = _cursor.getString(__cursorIndexOfTimezone)
				var _tmpCurrency_code: String? = null
				if (!_cursor.isNull(__cursorIndexOfCurrencyCode)) {
					_tmpCurrency_code = _cursor.getString(__cursorIndexOfCurrencyCode)
				}
				val _tmpFuels: Fuels?
				var _tmp_2: String? = null
				if (!_cursor.isNull(__cursorIndexOfFuels)) {
					_tmp_2 = _cursor.getString(__cursorIndexOfFuels)
				}
				_tmpFuels = converters.fromFuels(_tmp_2)
				val _tmpPv_systems: List<PVSystem>?
				var _tmp_3: String? = null
				if (!_cursor.isNull(__cursorIndexOfPvSystems)) {
					_tmp_3 = _cursor.getString(__cursorIndexOfPvSystems)
				}
				_tmpPv_systems = converters.fromPVSystems(_tmp_3)
				_result = Location(_tmpCurrent,_tmpAddress,_tmpId,_tmpName,_tmpTimezone,_tmpCurrency_code,_tmpFuels,_tmpPv_systems)
			} else {
				_result = null
			}
			return _result
		} finally {
			_cursor.close()
			_statement.release()
		}
	}

	/**
	 * Returns the first row with current = 1, or null when no row is flagged. If several rows are
	 * flagged, for example after inserting a list holding more than one current location, LIMIT 1
	 * without ORDER BY leaves the choice of row to SQLite.
	 */
	public override fun getCurrentLocation(): Location? {
		val _sql: String = "SELECT `LOCATION`.`current` AS `current`, `LOCATION`.`address` AS `address`, `LOCATION`.`id` AS `id`, `LOCATION`.`name` AS `name`, `LOCATION`.`timezone` AS `timezone`, `LOCATION`.`currency_code` AS `currency_code`, `LOCATION`.`fuels` AS `fuels`, `LOCATION`.`pv_systems` AS `pv_systems` FROM LOCATION WHERE CURRENT = 1 LIMIT 1"
		val _statement: RoomSQLiteQuery = acquire(_sql, 0)
		__db.assertNotSuspendingTransaction()
		val _cursor: Cursor = query(__db, _statement, false, null)
		try {
			val __cursorIndexOfCurrent: Int = 0
			val __cursorIndexOfAddress: Int = 1
			val __cursorIndexOfId: Int = 2
			val __cursorIndexOfName: Int = 3
			val __cursorIndexOfTimezone: Int = 4
			val __cursorIndexOfCurrencyCode: Int = 5
			val __cursorIndexOfFuels: Int = 6
			val __cursorIndexOfPvSystems: Int = 7
			val _result: Location?
			if (_cursor.moveToFirst()) {
				val _tmpCurrent: Boolean
				_tmpCurrent = _cursor.getInt(__cursorIndexOfCurrent) != 0
				val _tmpAddress: Address
				val _tmp: String
				_tmp = _cursor.getString(__cursorIndexOfAddress)
				_tmpAddress = converters.from(_tmp)
				val _tmpId: Int
				_tmpId = _cursor.getInt(__cursorIndexOfId)
				val _tmpName: String
				_tmpName = _cursor.getString(__cursorIndexOfName)
				val _tmpTimezone: String
				_tmpTimezone = _cursor.getString(__cursorIndexOfTimezone)
				var _tmpCurrency_code: String? = null
				if (!_cursor.isNull(__cursorIndexOfCurrencyCode)) {
					_tmpCurrency_code = _cursor.getString(__cursorIndexOfCurrencyCode)
				}
				val _tmpFuels: Fuels?
				var _tmp_1: String? = null
				if (!_cursor.isNull(__cursorIndexOfFuels)) {
					_tmp_1 = _cursor.getString(__cursorIndexOfFuels)
				}
				_tmpFuels = converters.fromFuels(_tmp_1)
				val _tmpPv_systems: List<PVSystem>?
				var _tmp_2: String? = null
				if (!_cursor.isNull(__cursorIndexOfPvSystems)) {
					_tmp_2 = _cursor.getString(__cursorIndexOfPvSystems)
				}
				_tmpPv_systems = converters.fromPVSystems(_tmp_2)
				_result = Location(_tmpCurrent,_tmpAddress,_tmpId,_tmpName,_tmpTimezone,_tmpCurrency_code,_tmpFuels,_tmpPv_systems)
			} else {
				_result = null
			}
			return _result
		} finally {
			_cursor.close()
			_statement.release()
		}
	}

	/**
	 * Only the address column is selected, so index 0 is that column; both a missing current row
	 * and a NULL address give null.
	 */
	public override fun getCurrentLocationAddress(): Address? {
		val _sql: String = "SELECT address FROM LOCATION WHERE CURRENT = 1 LIMIT 1"
		val _statement: RoomSQLiteQuery = acquire(_sql, 0)
		__db.assertNotSuspendingTransaction()
		val _cursor: Cursor = query(__db, _statement, false, null)
		try {
			val _result: Address?
			if (_cursor.moveToFirst()) {
				val _tmpAddress: String?
				if (_cursor.isNull(0)) {
					_tmpAddress = null
				} else {
					_tmpAddress = _cursor.getString(0)
				}
				// The converter is called only with a non-null string.
				_result = if (_tmpAddress == null) {
					null
				} else {
					converters.from(_tmpAddress)
				}
			} else {
				_result = null
			}
			return _result
		} finally {
			_cursor.close()
			_statement.release()
		}
	}

	/**
	 * Returns the current row's id, or null when no row has current = 1.
	 */
	public override fun getCurrentLocationId(): Int? {
		val _sql: String = "SELECT LOCATION.id FROM LOCATION WHERE CURRENT = 1 LIMIT 1"
		val _statement: RoomSQLiteQuery = acquire(_sql, 0)
		__db.assertNotSuspendingTransaction()
		val _cursor: Cursor = query(__db, _statement, false, null)
		try {
			val _result: Int?
			if (_cursor.moveToFirst()) {
				val _tmp: Int?
				if (_cursor.isNull(0)) {
					_tmp = null
				} else {
					_tmp = _cursor.getInt(0)
				}
				_result = _tmp
			} else {
				_result = null
			}
			return _result
		} finally {
			_cursor.close()
			_statement.release()
		}
	}

	/**
	 * Emits the full table and emits it again whenever the invalidation tracker reports a write to
	 * Location, such as from insertLocations or setCurrentLocation.
	 */
	public override fun getLocationsLiveData(): LiveData<Array<Location>> {
		val _sql: String = "SELECT `Location`.`current` AS `current`, `Location`.`address` AS `address`, `Location`.`id` AS `id`, `Location`.`name` AS `name`, `Location`.`timezone` AS `timezone`, `Location`.`currency_code` AS `currency_code`, `Location`.`fuels` AS `fuels`, `Location`.`pv_systems` AS `pv_systems` FROM Location"
		// The query object is acquired once and reused by every run of the callable, which is why
		// call does not release it.
		val _statement: RoomSQLiteQuery = acquire(_sql, 0)
		// false means the callable is not wrapped in a transaction.
		return __db.invalidationTracker.createLiveData(arrayOf("Location"), false,
				object : Callable<Array<Location>?> {
			public override fun call(): Array<Location> {
				// Each run opens a fresh cursor and closes it in finally, while the shared query
				// object stays acquired.
				val _cursor: Cursor = query(__db, _statement, false, null)
				try {
					val __cursorIndexOfCurrent: Int = 0
					val __cursorIndexOfAddress: Int = 1
					val __cursorIndexOfId: Int = 2
					val __cursorIndexOfName: Int = 3
					val __cursorIndexOfTimezone: Int = 4
					val __cursorIndexOfCurrencyCode: Int = 5
					val __cursorIndexOfFuels: Int = 6
					val __cursorIndexOfPvSystems: Int = 7
					val _result: Array<Location?> = arrayOfNulls<Location>(_cursor.getCount())
					var _index: Int = 0
					while (_cursor.moveToNext()) {
						val _item: Location
						val _tmpCurrent: Boolean
						val _tmp: Int = _cursor.getInt(__cursorIndexOfCurrent)
						_tmpCurrent = _tmp != 0
						val _tmpAddress: Address
						val _tmp_1: String
						_tmp_1 = _cursor.getString(__cursorIndexOfAddress)
						_tmpAddress = converters.from(_tmp_1)
						val _tmpId: Int
						_tmpId = _cursor.getInt(__cursorIndexOfId)
						val _tmpName: String
						_tmpName = _cursor.getString(__cursorIndexOfName)
						val _tmpTimezone: String
						_tmpTimezone = _cursor.getString(__cursorIndexOfTimezone)
						var _tmpCurrency_code: String? = null
						if (!_cursor.isNull(__cursorIndexOfCurrencyCode)) {
							_tmpCurrency_code = _cursor.getString(__cursorIndexOfCurrencyCode)
						}
						val _tmpFuels: Fuels?
						var _tmp_2: String? = null
						if (!_cursor.isNull(__cursorIndexOfFuels)) {
							_tmp_2 = _cursor.getString(__cursorIndexOfFuels)
						}
						_tmpFuels = converters.fromFuels(_tmp_2)
						val _tmpPv_systems: List<PVSystem>?
						var _tmp_3: String? = null
						if (!_cursor.isNull(__cursorIndexOfPvSystems)) {
							_tmp_3 = _cursor.getString(__cursorIndexOfPvSystems)
						}
						_tmpPv_systems = converters.fromPVSystems(_tmp_3)
						_item = Location(_tmpCurrent,_tmpAddress,_tmpId,_tmpName,_tmpTimezone,_tmpCurrency_code,_tmpFuels,_tmpPv_systems)
						_result[_index] = _item
						_index++
					}
					return _result as Array<Location>
				} finally {
					_cursor.close()
				}
			}

			// Returns the query object to the pool only when the callable is garbage-collected,
			// which happens after the LiveData is no longer referenced.
			protected fun finalize() {
				_statement.release()
			}
		})
	}

	/**
	 * Flow form of getLocationsLiveData: collecting runs the query, and later writes to Location
	 * run it again.
	 */
	public override fun getLocationsFlow(): Flow<Array<Location>> {
		val _sql: String = "SELECT `Location`.`current` AS `current`, `Location`.`address` AS `address`, `Location`.`id` AS `id`, `Location`.`name` AS `name`, `Location`.`timezone` AS `timezone`, `Location`.`currency_code` AS `currency_code`, `Location`.`fuels` AS `fuels`, `Location`.`pv_systems` AS `pv_systems` FROM Location"
		val _statement: RoomSQLiteQuery = acquire(_sql, 0)
		return CoroutinesRoom.createFlow(__db, false, arrayOf("Location"),
				object : Callable<Array<Location>> {
			public override fun call(): Array<Location> {
				val _cursor: Cursor = query(__db, _statement, false, null)
				try {
					val __cursorIndexOfCurrent: Int = 0
					val __cursorIndexOfAddress: Int = 1
					val __cursorIndexOfId: Int = 2
					val __cursorIndexOfName: Int = 3
					val __cursorIndexOfTimezone: Int = 4
					val __cursorIndexOfCurrencyCode: Int = 5
					val __cursorIndexOfFuels: Int = 6
					val __cursorIndexOfPvSystems: Int = 7
					val _result: Array<Location?> = arrayOfNulls<Location>(_cursor.getCount())
					var _index: Int = 0
					while (_cursor.moveToNext()) {
						val _item: Location
						val _tmpCurrent: Boolean
						val _tmp: Int = _cursor.getInt(__cursorIndexOfCurrent)
						_tmpCurrent = _tmp != 0
						val _tmpAddress: Address
						val _tmp_1: String
						_tmp_1 = _cursor.getString(__cursorIndexOfAddress)
						_tmpAddress = converters.from(_tmp_1)
						val _tmpId: Int
						_tmpId = _cursor.getInt(__cursorIndexOfId)
						val _tmpName: String
						_tmpName = _cursor.getString(__cursorIndexOfName)
						val _tmpTimezone: String
						_tmpTimezone = _cursor.getString(__cursorIndexOfTimezone)
						var _tmpCurrency_code: String? = null
						if (!_cursor.isNull(__cursorIndexOfCurrencyCode)) {
							_tmpCurrency_code = _cursor.getString(__cursorIndexOfCurrencyCode)
						}
						val _tmpFuels: Fuels?
						var _tmp_2: String? = null
						if (!_cursor.isNull(__cursorIndexOfFuels)) {
							_tmp_2 = _cursor.getString(__cursorIndexOfFuels)
						}
						_tmpFuels = converters.fromFuels(_tmp_2)
						val _tmpPv_systems: List<PVSystem>?
						var _tmp_3: String? = null
						if (!_cursor.isNull(__cursorIndexOfPvSystems)) {
							_tmp_3 = _cursor.getString(__cursorIndexOfPvSystems)
						}
						_tmpPv_systems = converters.fromPVSystems(_tmp_3)
						_item = Location(_tmpCurrent,_tmpAddress,_tmpId,_tmpName,_tmpTimezone,_tmpCurrency_code,_tmpFuels,_tmpPv_systems)
						_result[_index] = _item
						_index++
					}
					return _result as Array<Location>
				} finally {
					_cursor.close()
				}
			}

			protected fun finalize() {
				_statement.release()
			}
		})
	}

	/**
	 * Emits true only while the table holds two or more rows, and re-evaluates on every change to
	 * Location.
	 */
	public override fun getHasMultipleLocationsFlow(): Flow<Boolean> {
		// COUNT(1) > 1 evaluates to 1 or 0: two rows give 1, which maps to true, and one or zero
		// rows give 0, which maps to false.
		val _sql: String = "SELECT COUNT(1) > 1 FROM Location"
		val _statement: RoomSQLiteQuery = acquire(_sql, 0)
		return CoroutinesRoom.createFlow(__db, false, arrayOf("Location"),
				object : Callable<Boolean> {
			public override fun call(): Boolean {
				val _cursor: Cursor = query(__db, _statement, false, null)
				try {
					val _result: Boolean
					// An aggregate without GROUP BY always yields one row, so the else branch is
					// only a fallback.
					if (_cursor.moveToFirst()) {
						val _tmp: Int
						_tmp = _cursor.getInt(0)
						_result = _tmp != 0
					} else {
						_result = false
					}
					return _result
				} finally {
					_cursor.close()
				}
			}

			protected fun finalize() {
				_statement.release()
			}
		})
	}

	/**
	 * Emits the current location or null. Any write to the table re-runs the query, even when the
	 * current row stays the same.
	 */
	public override fun getCurrentLocationFlow(): Flow<Location?> {
		val _sql: String = "SELECT `LOCATION`.`current` AS `current`, `LOCATION`.`address` AS `address`, `LOCATION`.`id` AS `id`, `LOCATION`.`name` AS `name`, `LOCATION`.`timezone` AS `timezone`, `LOCATION`.`currency_code` AS `currency_code`, `LOCATION`.`fuels` AS `fuels`, `LOCATION`.`pv_systems` AS `pv_systems` FROM LOCATION WHERE CURRENT = 1 LIMIT 1"
		val _statement: RoomSQLiteQuery = acquire(_sql, 0)
		return CoroutinesRoom.createFlow(__db, false, arrayOf("LOCATION"),
				object : Callable<Location?> {
			public override fun call(): Location? {
				val _cursor: Cursor = query(__db, _statement, false, null)
				try {
					val __cursorIndexOfCurrent: Int = 0
					val __cursorIndexOfAddress: Int = 1
					val __cursorIndexOfId: Int = 2
					val __cursorIndexOfName: Int = 3
					val __cursorIndexOfTimezone: Int = 4
					val __cursorIndexOfCurrencyCode: Int = 5
					val __cursorIndexOfFuels: Int = 6
					val __cursorIndexOfPvSystems: Int = 7
					val _result: Location?
					if (_cursor.moveToFirst()) {
						val _tmpCurrent: Boolean
						_tmpCurrent = _cursor.getInt(__cursorIndexOfCurrent) != 0
						val _tmpAddress: Address
						val _tmp: String
						_tmp = _cursor.getString(__cursorIndexOfAddress)
						_tmpAddress = converters.from(_tmp)
						val _tmpId: Int
						_tmpId = _cursor.getInt(__cursorIndexOfId)
						val _tmpName: String
						_tmpName = _cursor.getString(__cursorIndexOfName)
						val _tmpTimezone: String
						_tmpTimezone = _cursor.getString(__cursorIndexOfTimezone)
						var _tmpCurrency_code: String? = null
						if (!_cursor.isNull(__cursorIndexOfCurrencyCode)) {
							_tmpCurrency_code = _cursor.getString(__cursorIndexOfCurrencyCode)
						}
						val _tmpFuels: Fuels?
						var _tmp_1: String? = null
						if (!_cursor.isNull(__cursorIndexOfFuels)) {
							_tmp_1 = _cursor.getString(__cursorIndexOfFuels)
						}
						_tmpFuels = converters.fromFuels(_tmp_1)
						val _tmpPv_systems: List<PVSystem>?
						var _tmp_2: String? = null
						if (!_cursor.isNull(__cursorIndexOfPvSystems)) {
							_tmp_2 = _cursor.getString(__cursorIndexOfPvSystems)
						}
						_tmpPv_systems = converters.fromPVSystems(_tmp_2)
						_result = Location(_tmpCurrent,_tmpAddress,_tmpId,_tmpName,_tmpTimezone,_tmpCurrency_code,_tmpFuels,_tmpPv_systems)
					} else {
						_result = null
					}
					return _result
				} finally {
					_cursor.close()
				}
			}

			protected fun finalize() {
				_statement.release()
			}
		})
	}

	/**
	 * Id-only form of getCurrentLocationFlow; it emits null when no row is current.
	 */
	public override fun getCurrentLocationIdFlow(): Flow<Int?> {
		val _sql: String = "SELECT id FROM LOCATION WHERE CURRENT = 1 LIMIT 1"
		val _statement: RoomSQLiteQuery = acquire(_sql, 0)
		return CoroutinesRoom.createFlow(__db, false, arrayOf("LOCATION"), object : Callable<Int?> {
			public override fun call(): Int? {
				val _cursor: Cursor = query(__db, _statement, false, null)
				try {
					val _result: Int?
					if (_cursor.moveToFirst()) {
						val _tmp: Int?
						if (_cursor.isNull(0)) {
							_tmp = null
						} else {
							_tmp = _cursor.getInt(0)
						}
						_result = _tmp
					} else {
						_result = null
					}
					return _result
				} finally {
					_cursor.close()
				}
			}

			protected fun finalize() {
				_statement.release()
			}
		})
	}

	/**
	 * LiveData form of getCurrentLocation, with the same row choice when several rows are flagged.
	 */
	public override fun getCurrentLocationLiveData(): LiveData<Location?> {
		val _sql: String = "SELECT `LOCATION`.`current` AS `current`, `LOCATION`.`address` AS `address`, `LOCATION`.`id` AS `id`, `LOCATION`.`name` AS `name`, `LOCATION`.`timezone` AS `timezone`, `LOCATION`.`currency_code` AS `currency_code`, `LOCATION`.`fuels` AS `fuels`, `LOCATION`.`pv_systems` AS `pv_systems` FROM LOCATION WHERE CURRENT = 1 LIMIT 1"
		val _statement: RoomSQLiteQuery = acquire(_sql, 0)
		return __db.invalidationTracker.createLiveData(arrayOf("LOCATION"), false,
				object : Callable<Location?> {
			public override fun call(): Location? {
				val _cursor: Cursor = query(__db, _statement, false, null)
				try {
					val __cursorIndexOfCurrent: Int = 0
					val __cursorIndexOfAddress: Int = 1
					val __cursorIndexOfId: Int = 2
					val __cursorIndexOfName: Int = 3
					val __cursorIndexOfTimezone: Int = 4
					val __cursorIndexOfCurrencyCode: Int = 5
					val __cursorIndexOfFuels: Int = 6
					val __cursorIndexOfPvSystems: Int = 7
					val _result: Location?
					if (_cursor.moveToFirst()) {
						val _tmpCurrent: Boolean
						_tmpCurrent = _cursor.getInt(__cursorIndexOfCurrent) != 0
						val _tmpAddress: Address
						val _tmp: String
						_tmp = _cursor.getString(__cursorIndexOfAddress)
						_tmpAddress = converters.from(_tmp)
						val _tmpId: Int
						_tmpId = _cursor.getInt(__cursorIndexOfId)
						val _tmpName: String
						_tmpName = _cursor.getString(__cursorIndexOfName)
						val _tmpTimezone: String
						_tmpTimezone = _cursor.getString(__cursorIndexOfTimezone)
						var _tmpCurrency_code: String? = null
						if (!_cursor.isNull(__cursorIndexOfCurrencyCode)) {
							_tmpCurrency_code = _cursor.getString(__cursorIndexOfCurrencyCode)
						}
						val _tmpFuels: Fuels?
						var _tmp_1: String? = null
						if (!_cursor.isNull(__cursorIndexOfFuels)) {
							_tmp_1 = _cursor.getString(__cursorIndexOfFuels)
						}
						_tmpFuels = converters.fromFuels(_tmp_1)
						val _tmpPv_systems: List<PVSystem>?
						var _tmp_2: String? = null
						if (!_cursor.isNull(__cursorIndexOfPvSystems)) {
							_tmp_2 = _cursor.getString(__cursorIndexOfPvSystems)
						}
						_tmpPv_systems = converters.fromPVSystems(_tmp_2)
						_result = Location(_tmpCurrent,_tmpAddress,_tmpId,_tmpName,_tmpTimezone,_tmpCurrency_code,_tmpFuels,_tmpPv_systems)
					} else {
						_result = null
					}
					return _result
				} finally {
					_cursor.close()
				}
			}

			protected fun finalize() {
				_statement.release()
			}
		})
	}

	public companion object {
		/**
		 * Returns an empty list because the converters field is built directly here, so no
		 * converter needs to be supplied from outside.
		 */
		@JvmStatic
		public fun getRequiredConverters(): List<Class<*>> = emptyList()
	}
}
