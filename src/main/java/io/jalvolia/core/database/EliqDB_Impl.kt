/*
 * Implements the EliqDB Room database over fifteen SQLite tables and fourteen data access objects.
 * Room calls createOpenHelper for an open helper whose callback builds every table in a new file.
 * It also runs the migrations from getAutoMigrations to reach schema version 28 and compares the
 * resulting schema with hand-built TableInfo descriptions. Each open stores the connection, turns
 * on foreign key enforcement and starts the invalidation tracker, which watches the same fifteen
 * tables. The data access objects are built on first use and all share this database object;
 * clearAllTables empties every table in one transaction and then compacts the file.
 */
package io.jalvolia.core.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import io.jalvolia.core.database.accounts.BillingAccountsDAO
import io.jalvolia.core.database.accounts.BillingAccountsDAO_Impl
import io.jalvolia.core.database.bill_breakdown.BillBreakdownDAO
import io.jalvolia.core.database.bill_breakdown.BillBreakdownDAO_Impl
import io.jalvolia.core.database.forecast.ForecastDAO
import io.jalvolia.core.database.forecast.ForecastDAO_Impl
import io.jalvolia.core.database.fuel.DistrictHeatingDAO
import io.jalvolia.core.database.fuel.DistrictHeatingDAO_Impl
import io.jalvolia.core.database.fuel.ElectricityDAO
import io.jalvolia.core.database.fuel.ElectricityDAO_Impl
import io.jalvolia.core.database.fuel.GasDAO
import io.jalvolia.core.database.fuel.GasDAO_Impl
import io.jalvolia.core.database.fuel.TemperatureDao
import io.jalvolia.core.database.fuel.TemperatureDao_Impl
import io.jalvolia.core.database.location.LocationDAO
import io.jalvolia.core.database.location.LocationDAO_Impl
import io.jalvolia.core.database.location.LocationDeviceDAO
import io.jalvolia.core.database.location.LocationDeviceDAO_Impl
import io.jalvolia.core.database.marketprice.MarketPriceDao
import io.jalvolia.core.database.marketprice.MarketPriceDao_Impl
import io.jalvolia.core.database.similarhomes.SimilarHomesDAO
import io.jalvolia.core.database.similarhomes.SimilarHomesDAO_Impl
import io.jalvolia.core.database.user.UserDAO
import io.jalvolia.core.database.user.UserDAO_Impl
import io.jalvolia.core.meter.MeterDao
import io.jalvolia.core.meter.MeterDao_Impl
import io.jalvolia.core.top_up.data.TopUpCardDao
import io.jalvolia.core.top_up.data.TopUpCardDao_Impl

import java.util.HashMap
import java.util.HashSet

/**
 * Room creates this subclass of EliqDB and uses its overrides to open, check, migrate and clear
 * the database. The table names in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables are separate lists. A table added to or renamed in
 * one of them has to be changed in all of them, or the tables the code creates, checks, watches
 * and deletes from stop matching.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION"])
public class EliqDB_Impl : EliqDB() {
  /**
   * Each data access object is wrapped in a Kotlin lazy delegate, so it is built only the first
   * time its accessor is called. Kotlin's default lazy mode is synchronized, so threads that ask
   * at the same moment still share one instance. Every instance is given this database object and
   * runs its queries through it.
   */
  private val _userDAO: Lazy<UserDAO> = lazy {
    UserDAO_Impl(this)
  }

  private val _locationDAO: Lazy<LocationDAO> = lazy {
    LocationDAO_Impl(this)
  }

  private val _locationDeviceDAO: Lazy<LocationDeviceDAO> = lazy {
    LocationDeviceDAO_Impl(this)
  }

  private val _billingAccountsDAO: Lazy<BillingAccountsDAO> = lazy {
    BillingAccountsDAO_Impl(this)
  }

  private val _forecastDAO: Lazy<ForecastDAO> = lazy {
    ForecastDAO_Impl(this)
  }

  private val _electricityDAO: Lazy<ElectricityDAO> = lazy {
    ElectricityDAO_Impl(this)
  }

  private val _gasDAO: Lazy<GasDAO> = lazy {
    GasDAO_Impl(this)
  }

  private val _districtHeatingDAO: Lazy<DistrictHeatingDAO> = lazy {
    DistrictHeatingDAO_Impl(this)
  }

  private val _temperatureDao: Lazy<TemperatureDao> = lazy {
    TemperatureDao_Impl(this)
  }

  private val _marketPriceDao: Lazy<MarketPriceDao> = lazy {
    MarketPriceDao_Impl(this)
  }

  private val _similarHomesDAO: Lazy<SimilarHomesDAO> = lazy {
    SimilarHomesDAO_Impl(this)
  }

  private val _billBreakdownDAO: Lazy<BillBreakdownDAO> = lazy {
    BillBreakdownDAO_Impl(this)
  }

  /**
   * The meter accessor uses this field; the Meter table it reads has a cascading foreign key to
   * Location, so rows can vanish when their location is deleted.
   */
  private val _meterDao: Lazy<MeterDao> = lazy {
    MeterDao_Impl(this)
  }

  /**
   * TopUpCard and TopUpBarcode are both declared tables, but only this one data access object is
   * named for them here.
   */
  private val _topUpCardDao: Lazy<TopUpCardDao> = lazy {
    TopUpCardDao_Impl(this)
  }

  /**
   * Builds the SQLite open helper Room uses for every connection. The callback below holds all
   * schema logic for creating, dropping, validating and opening. The helper itself comes from the
   * factory in the Room configuration, so the SQLite implementation behind it is whatever that
   * factory supplies.
   */
  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper
      {
    // Room's delegate takes the schema version, 28 here, which is the version the newest auto
    // migration ends at. When an existing file has a lower version, Room looks for migrations that
    // reach 28 before it calls onValidateSchema.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(28) {
      // Runs only for a database file that has no tables yet. Each statement uses IF NOT EXISTS,
      // so a table that is already present is left as it is rather than raising an error. Column
      // types, NOT NULL flags, key order and defaults here must match the expectations in
      // onValidateSchema exactly.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserModel` (`client_id` INTEGER NOT NULL, `created_date` TEXT, `email` TEXT, `ext_ref` TEXT, `forname` TEXT, `id` INTEGER NOT NULL, `language_code` TEXT, `phone` TEXT, `surname` TEXT, `terms_accepted` TEXT, `name` TEXT, `ext` TEXT, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `Location` (`current` INTEGER NOT NULL, `address` TEXT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `timezone` TEXT NOT NULL, `currency_code` TEXT, `fuels` TEXT, `pv_systems` TEXT, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `LocationDevice` (`location_id` INTEGER NOT NULL, `created_date` TEXT, `ext_ref` TEXT NOT NULL, `freq_log` INTEGER NOT NULL, `freq_send` INTEGER NOT NULL, `fuel` TEXT NOT NULL, `id` TEXT NOT NULL, `model` TEXT, `name` TEXT, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `BillingAccount` (`ext_ref` TEXT NOT NULL, `id` TEXT NOT NULL, `user_ref` TEXT NOT NULL, `billing_details` TEXT, PRIMARY KEY(`id`))")
        // Forecast rows are unique per location, fuel, date, unit and resolution together. For
        // example, a second insert for location 7, the same fuel, date, unit and resolution
        // clashes with the first row, but a different resolution adds a new row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Forecast` (`forecast` REAL, `date` INTEGER NOT NULL, `locationId` INTEGER NOT NULL, `unit` TEXT NOT NULL, `fuel` TEXT NOT NULL, `resolution` TEXT NOT NULL, PRIMARY KEY(`locationId`, `fuel`, `date`, `unit`, `resolution`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `Electricity` (`dataPoint` REAL, `date` INTEGER NOT NULL, `locationId` INTEGER NOT NULL, `entityType` TEXT NOT NULL, `unit` TEXT NOT NULL, `resolution` TEXT NOT NULL, PRIMARY KEY(`locationId`, `entityType`, `date`, `unit`, `resolution`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `Gas` (`dataPoint` REAL, `date` INTEGER NOT NULL, `locationId` INTEGER NOT NULL, `entityType` TEXT NOT NULL, `unit` TEXT NOT NULL, `resolution` TEXT NOT NULL, PRIMARY KEY(`locationId`, `entityType`, `date`, `unit`, `resolution`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `DistrictHeating` (`dataPoint` REAL, `date` INTEGER NOT NULL, `locationId` INTEGER NOT NULL, `entityType` TEXT NOT NULL, `unit` TEXT NOT NULL, `resolution` TEXT NOT NULL, PRIMARY KEY(`locationId`, `entityType`, `date`, `unit`, `resolution`))")
        // Temperature has no fuel, entity type or unit column, so its key covers only location,
        // date and resolution.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Temperature` (`dataPoint` REAL, `date` INTEGER NOT NULL, `locationId` INTEGER NOT NULL, `resolution` TEXT NOT NULL, PRIMARY KEY(`locationId`, `date`, `resolution`))")
        // The cache key is location, resolution and the from and to dates; currency and values are
        // plain payload columns and do not take part in uniqueness.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MarketPriceSummaryCache` (`locationId` INTEGER NOT NULL, `resolution` TEXT NOT NULL, `currency` TEXT NOT NULL, `fromDate` INTEGER NOT NULL, `toDate` INTEGER NOT NULL, `values` TEXT NOT NULL, PRIMARY KEY(`locationId`, `resolution`, `fromDate`, `toDate`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `SimilarHomes` (`dataPoint` REAL, `date` INTEGER NOT NULL, `locationId` INTEGER NOT NULL, `unit` TEXT NOT NULL, `fuel` TEXT NOT NULL, `resolution` TEXT NOT NULL, PRIMARY KEY(`date`, `locationId`, `unit`, `fuel`, `resolution`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `BillBreakdownData` (`billingAccountId` TEXT NOT NULL, `date` TEXT NOT NULL, `breakdown` TEXT NOT NULL, `insightsPeriod` TEXT NOT NULL, PRIMARY KEY(`date`, `billingAccountId`, `insightsPeriod`))")
        // Meter rows are keyed by location and meter id, so the same meter id can appear under two
        // locations. The foreign key deletes a location's meters when that location row is
        // deleted. This takes effect only because onOpen enables foreign keys on each connection.
        // Inserts that leave out isSubmeter, suggestedName or direction get 0, NULL and 'Import'.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Meter` (`location` INTEGER NOT NULL, `id` TEXT NOT NULL, `fuel` TEXT NOT NULL, `isSubmeter` INTEGER NOT NULL DEFAULT 0, `suggestedName` TEXT DEFAULT NULL, `direction` TEXT NOT NULL DEFAULT 'Import', PRIMARY KEY(`location`, `id`), FOREIGN KEY(`location`) REFERENCES `Location`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE TABLE IF NOT EXISTS `TopUpCard` (`number` TEXT NOT NULL, `fuel` TEXT NOT NULL, `location` INTEGER NOT NULL, `errorMessage` TEXT, PRIMARY KEY(`number`))")
        // The barcode's meter column is both its primary key and a reference to TopUpCard.number,
        // so each card has at most one barcode. Deleting a card deletes its barcode through the
        // cascade.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TopUpBarcode` (`meter` TEXT NOT NULL, `barcode` TEXT NOT NULL, PRIMARY KEY(`meter`), FOREIGN KEY(`meter`) REFERENCES `TopUpCard`(`number`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Room keeps its bookkeeping table next to the app tables. Its stored hash is checked
        // against the expected identity hash when the database opens, so a file created from a
        // different schema is rejected.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE with a fixed primary key keeps the table at one row, so running this
        // again overwrites the hash instead of adding a second entry.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '481e8c3c3d0ff10dad983338f7edb0ad')")
      }

      // Used when Room rebuilds the database instead of migrating it. Every app table is dropped,
      // each guarded by IF EXISTS so missing tables are skipped. Registered callbacks are then
      // told about the destructive migration, so any listener that caches data can reset before
      // the tables are created again.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `UserModel`")
        db.execSQL("DROP TABLE IF EXISTS `Location`")
        db.execSQL("DROP TABLE IF EXISTS `LocationDevice`")
        db.execSQL("DROP TABLE IF EXISTS `BillingAccount`")
        db.execSQL("DROP TABLE IF EXISTS `Forecast`")
        db.execSQL("DROP TABLE IF EXISTS `Electricity`")
        db.execSQL("DROP TABLE IF EXISTS `Gas`")
        db.execSQL("DROP TABLE IF EXISTS `DistrictHeating`")
        db.execSQL("DROP TABLE IF EXISTS `Temperature`")
        db.execSQL("DROP TABLE IF EXISTS `MarketPriceSummaryCache`")
        db.execSQL("DROP TABLE IF EXISTS `SimilarHomes`")
        db.execSQL("DROP TABLE IF EXISTS `BillBreakdownData`")
        db.execSQL("DROP TABLE IF EXISTS `Meter`")
        db.execSQL("DROP TABLE IF EXISTS `TopUpCard`")
        db.execSQL("DROP TABLE IF EXISTS `TopUpBarcode`")
        // The callback list is read from the database object and may be null when none were
        // registered, so each loop here is guarded by a null check.
        val _callbacks: List<RoomDatabase.Callback>? = this@EliqDB_Impl.mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // Runs after a new database file is created; only the registered callbacks take part here,
      // since table creation happens in createAllTables.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = this@EliqDB_Impl.mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      // Runs on every open, in a fixed order. The connection is stored first so later work on this
      // database has one to use. Foreign keys are then enabled, because SQLite keeps that setting
      // per connection and the cascading deletes on Meter and TopUpBarcode depend on it. After
      // that the invalidation tracker is started, and app callbacks run last, once the database is
      // usable.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        this@EliqDB_Impl.mDatabase = db
        db.execSQL("PRAGMA foreign_keys = ON")
        this@EliqDB_Impl.internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = this@EliqDB_Impl.mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      // Before migrations run, any full-text-search sync triggers are removed through Room's
      // helper, so migration statements can run without those triggers in the way.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      // No extra work is needed once migrations finish, so this override is left empty.
      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Builds the expected description of each table and compares it with what TableInfo.read
      // finds in the live file, one table at a time in a fixed order. The first mismatch returns a
      // failed result at once, so later tables are not checked. Each column entry lists its name,
      // SQL type, not-null flag, position in the primary key with 0 meaning not in the key,
      // default value, and origin. A successful result is returned only when all fifteen tables
      // match.
      public override fun onValidateSchema(db: SupportSQLiteDatabase):
          RoomOpenHelper.ValidationResult {
        // The map's starting capacity matches the column count, twelve for UserModel, and each
        // table below follows the same pattern.
        val _columnsUserModel: HashMap<String, TableInfo.Column> = HashMap(12)
        _columnsUserModel.put("client_id", TableInfo.Column("client_id", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserModel.put("created_date", TableInfo.Column("created_date", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserModel.put("email", TableInfo.Column("email", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserModel.put("ext_ref", TableInfo.Column("ext_ref", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserModel.put("forname", TableInfo.Column("forname", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The 1 marks id as the first and only primary key column, which matches PRIMARY KEY(`id`)
        // in the create statement.
        _columnsUserModel.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserModel.put("language_code", TableInfo.Column("language_code", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserModel.put("phone", TableInfo.Column("phone", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserModel.put("surname", TableInfo.Column("surname", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserModel.put("terms_accepted", TableInfo.Column("terms_accepted", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserModel.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserModel.put("ext", TableInfo.Column("ext", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserModel: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesUserModel: HashSet<TableInfo.Index> = HashSet(0)
        val _infoUserModel: TableInfo = TableInfo("UserModel", _columnsUserModel,
            _foreignKeysUserModel, _indicesUserModel)
        val _existingUserModel: TableInfo = TableInfo.read(db, "UserModel")
        // A difference in the column map or the foreign key set between the expected and the found
        // table fails validation. An extra, missing or retyped column is enough to reject the
        // whole database.
        if (!_infoUserModel.equals(_existingUserModel)) {
          // The failure message names the table and its entity class, then prints the expected and
          // found descriptions one after the other. That gives whoever reads it the exact field
          // that differs.
          return RoomOpenHelper.ValidationResult(false,
              "UserModel(io.jalvolia.eliqmodels.login.UserModel).\n"
                  + " Expected:\n" + _infoUserModel + "\n"
                  + " Found:\n" + _existingUserModel)
        }
        val _columnsLocation: HashMap<String, TableInfo.Column> = HashMap(8)
        _columnsLocation.put("current", TableInfo.Column("current", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocation.put("address", TableInfo.Column("address", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocation.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocation.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocation.put("timezone", TableInfo.Column("timezone", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocation.put("currency_code", TableInfo.Column("currency_code", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocation.put("fuels", TableInfo.Column("fuels", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocation.put("pv_systems", TableInfo.Column("pv_systems", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLocation: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesLocation: HashSet<TableInfo.Index> = HashSet(0)
        val _infoLocation: TableInfo = TableInfo("Location", _columnsLocation, _foreignKeysLocation,
            _indicesLocation)
        val _existingLocation: TableInfo = TableInfo.read(db, "Location")
        if (!_infoLocation.equals(_existingLocation)) {
          return RoomOpenHelper.ValidationResult(false,
              "Location(io.jalvolia.eliqmodels.location.Location).\n"
                  + " Expected:\n" + _infoLocation + "\n"
                  + " Found:\n" + _existingLocation)
        }
        val _columnsLocationDevice: HashMap<String, TableInfo.Column> = HashMap(9)
        _columnsLocationDevice.put("location_id", TableInfo.Column("location_id", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocationDevice.put("created_date", TableInfo.Column("created_date", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocationDevice.put("ext_ref", TableInfo.Column("ext_ref", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocationDevice.put("freq_log", TableInfo.Column("freq_log", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocationDevice.put("freq_send", TableInfo.Column("freq_send", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocationDevice.put("fuel", TableInfo.Column("fuel", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocationDevice.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocationDevice.put("model", TableInfo.Column("model", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocationDevice.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLocationDevice: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesLocationDevice: HashSet<TableInfo.Index> = HashSet(0)
        val _infoLocationDevice: TableInfo = TableInfo("LocationDevice", _columnsLocationDevice,
            _foreignKeysLocationDevice, _indicesLocationDevice)
        val _existingLocationDevice: TableInfo = TableInfo.read(db, "LocationDevice")
        if (!_infoLocationDevice.equals(_existingLocationDevice)) {
          return RoomOpenHelper.ValidationResult(false,
              "LocationDevice(io.jalvolia.eliqmodels.location.LocationDevice).\n"
                  + " Expected:\n" + _infoLocationDevice + "\n"
                  + " Found:\n" + _existingLocationDevice)
        }
        val _columnsBillingAccount: HashMap<String, TableInfo.Column> = HashMap(4)
        _columnsBillingAccount.put("ext_ref", TableInfo.Column("ext_ref", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBillingAccount.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBillingAccount.put("user_ref", TableInfo.Column("user_ref", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBillingAccount.put("billing_details", TableInfo.Column("billing_details", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBillingAccount: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesBillingAccount: HashSet<TableInfo.Index> = HashSet(0)
        val _infoBillingAccount: TableInfo = TableInfo("BillingAccount", _columnsBillingAccount,
            _foreignKeysBillingAccount, _indicesBillingAccount)
        val _existingBillingAccount: TableInfo = TableInfo.read(db, "BillingAccount")
        if (!_infoBillingAccount.equals(_existingBillingAccount)) {
          return RoomOpenHelper.ValidationResult(false,
              "BillingAccount(io.jalvolia.eliqmodels.billing.BillingAccount).\n"
                  + " Expected:\n" + _infoBillingAccount + "\n"
                  + " Found:\n" + _existingBillingAccount)
        }
        // The key positions follow the order of the PRIMARY KEY clause, not the order of the
        // columns. Here locationId is 1, fuel 2, date 3, unit 4 and resolution 5, while the
        // nullable forecast value is 0.
        val _columnsForecast: HashMap<String, TableInfo.Column> = HashMap(6)
        _columnsForecast.put("forecast", TableInfo.Column("forecast", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsForecast.put("date", TableInfo.Column("date", "INTEGER", true, 3, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsForecast.put("locationId", TableInfo.Column("locationId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsForecast.put("unit", TableInfo.Column("unit", "TEXT", true, 4, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsForecast.put("fuel", TableInfo.Column("fuel", "TEXT", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsForecast.put("resolution", TableInfo.Column("resolution", "TEXT", true, 5, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysForecast: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesForecast: HashSet<TableInfo.Index> = HashSet(0)
        val _infoForecast: TableInfo = TableInfo("Forecast", _columnsForecast, _foreignKeysForecast,
            _indicesForecast)
        val _existingForecast: TableInfo = TableInfo.read(db, "Forecast")
        if (!_infoForecast.equals(_existingForecast)) {
          return RoomOpenHelper.ValidationResult(false,
              "Forecast(io.jalvolia.core.database.forecast.Forecast).\n"
                  + " Expected:\n" + _infoForecast + "\n"
                  + " Found:\n" + _existingForecast)
        }
        // Electricity, Gas and DistrictHeating share one layout. They differ from Forecast only in
        // having entityType where Forecast has fuel as the second key column, and a nullable
        // dataPoint where Forecast has forecast.
        val _columnsElectricity: HashMap<String, TableInfo.Column> = HashMap(6)
        _columnsElectricity.put("dataPoint", TableInfo.Column("dataPoint", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsElectricity.put("date", TableInfo.Column("date", "INTEGER", true, 3, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsElectricity.put("locationId", TableInfo.Column("locationId", "INTEGER", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsElectricity.put("entityType", TableInfo.Column("entityType", "TEXT", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsElectricity.put("unit", TableInfo.Column("unit", "TEXT", true, 4, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsElectricity.put("resolution", TableInfo.Column("resolution", "TEXT", true, 5, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysElectricity: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesElectricity: HashSet<TableInfo.Index> = HashSet(0)
        val _infoElectricity: TableInfo = TableInfo("Electricity", _columnsElectricity,
            _foreignKeysElectricity, _indicesElectricity)
        val _existingElectricity: TableInfo = TableInfo.read(db, "Electricity")
        if (!_infoElectricity.equals(_existingElectricity)) {
          return RoomOpenHelper.ValidationResult(false,
              "Electricity(io.jalvolia.core.database.fuel.Electricity).\n"
                  + " Expected:\n" + _infoElectricity + "\n"
                  + " Found:\n" + _existingElectricity)
        }
        val _columnsGas: HashMap<String, TableInfo.Column> = HashMap(6)
        _columnsGas.put("dataPoint", TableInfo.Column("dataPoint", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGas.put("date", TableInfo.Column("date", "INTEGER", true, 3, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGas.put("locationId", TableInfo.Column("locationId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGas.put("entityType", TableInfo.Column("entityType", "TEXT", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGas.put("unit", TableInfo.Column("unit", "TEXT", true, 4, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGas.put("resolution", TableInfo.Column("resolution", "TEXT", true, 5, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysGas: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesGas: HashSet<TableInfo.Index> = HashSet(0)
        val _infoGas: TableInfo = TableInfo("Gas", _columnsGas, _foreignKeysGas, _indicesGas)
        val _existingGas: TableInfo = TableInfo.read(db, "Gas")
        if (!_infoGas.equals(_existingGas)) {
          return RoomOpenHelper.ValidationResult(false,
              "Gas(io.jalvolia.core.database.fuel.Gas).\n"
                  + " Expected:\n" + _infoGas + "\n"
                  + " Found:\n" + _existingGas)
        }
        val _columnsDistrictHeating: HashMap<String, TableInfo.Column> = HashMap(6)
        _columnsDistrictHeating.put("dataPoint", TableInfo.Column("dataPoint", "REAL", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDistrictHeating.put("date", TableInfo.Column("date", "INTEGER", true, 3, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDistrictHeating.put("locationId", TableInfo.Column("locationId", "INTEGER", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDistrictHeating.put("entityType", TableInfo.Column("entityType", "TEXT", true, 2,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDistrictHeating.put("unit", TableInfo.Column("unit", "TEXT", true, 4, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDistrictHeating.put("resolution", TableInfo.Column("resolution", "TEXT", true, 5,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDistrictHeating: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesDistrictHeating: HashSet<TableInfo.Index> = HashSet(0)
        val _infoDistrictHeating: TableInfo = TableInfo("DistrictHeating", _columnsDistrictHeating,
            _foreignKeysDistrictHeating, _indicesDistrictHeating)
        val _existingDistrictHeating: TableInfo = TableInfo.read(db, "DistrictHeating")
        if (!_infoDistrictHeating.equals(_existingDistrictHeating)) {
          return RoomOpenHelper.ValidationResult(false,
              "DistrictHeating(io.jalvolia.core.database.fuel.DistrictHeating).\n"
                  + " Expected:\n" + _infoDistrictHeating + "\n"
                  + " Found:\n" + _existingDistrictHeating)
        }
        // For a three-column key the positions are locationId 1, date 2 and resolution 3, again
        // following the PRIMARY KEY clause.
        val _columnsTemperature: HashMap<String, TableInfo.Column> = HashMap(4)
        _columnsTemperature.put("dataPoint", TableInfo.Column("dataPoint", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTemperature.put("date", TableInfo.Column("date", "INTEGER", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTemperature.put("locationId", TableInfo.Column("locationId", "INTEGER", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTemperature.put("resolution", TableInfo.Column("resolution", "TEXT", true, 3, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTemperature: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesTemperature: HashSet<TableInfo.Index> = HashSet(0)
        val _infoTemperature: TableInfo = TableInfo("Temperature", _columnsTemperature,
            _foreignKeysTemperature, _indicesTemperature)
        val _existingTemperature: TableInfo = TableInfo.read(db, "Temperature")
        if (!_infoTemperature.equals(_existingTemperature)) {
          return RoomOpenHelper.ValidationResult(false,
              "Temperature(io.jalvolia.core.database.fuel.Temperature).\n"
                  + " Expected:\n" + _infoTemperature + "\n"
                  + " Found:\n" + _existingTemperature)
        }
        // Only locationId, resolution, fromDate and toDate carry key positions 1 to 4; currency
        // and values have 0 because they are not part of the key.
        val _columnsMarketPriceSummaryCache: HashMap<String, TableInfo.Column> = HashMap(6)
        _columnsMarketPriceSummaryCache.put("locationId", TableInfo.Column("locationId", "INTEGER",
            true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMarketPriceSummaryCache.put("resolution", TableInfo.Column("resolution", "TEXT", true,
            2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMarketPriceSummaryCache.put("currency", TableInfo.Column("currency", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMarketPriceSummaryCache.put("fromDate", TableInfo.Column("fromDate", "INTEGER", true,
            3, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMarketPriceSummaryCache.put("toDate", TableInfo.Column("toDate", "INTEGER", true, 4,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMarketPriceSummaryCache.put("values", TableInfo.Column("values", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMarketPriceSummaryCache: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesMarketPriceSummaryCache: HashSet<TableInfo.Index> = HashSet(0)
        val _infoMarketPriceSummaryCache: TableInfo = TableInfo("MarketPriceSummaryCache",
            _columnsMarketPriceSummaryCache, _foreignKeysMarketPriceSummaryCache,
            _indicesMarketPriceSummaryCache)
        val _existingMarketPriceSummaryCache: TableInfo = TableInfo.read(db,
            "MarketPriceSummaryCache")
        if (!_infoMarketPriceSummaryCache.equals(_existingMarketPriceSummaryCache)) {
          return RoomOpenHelper.ValidationResult(false,
              "MarketPriceSummaryCache(io.jalvolia.core.database.marketprice.MarketPriceSummaryCache).\n"
                  + " Expected:\n" + _infoMarketPriceSummaryCache + "\n"
                  + " Found:\n" + _existingMarketPriceSummaryCache)
        }
        // SimilarHomes lists date first in its key, so date is position 1 and locationId 2, unlike
        // the other time-series tables where locationId comes first.
        val _columnsSimilarHomes: HashMap<String, TableInfo.Column> = HashMap(6)
        _columnsSimilarHomes.put("dataPoint", TableInfo.Column("dataPoint", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSimilarHomes.put("date", TableInfo.Column("date", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSimilarHomes.put("locationId", TableInfo.Column("locationId", "INTEGER", true, 2,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSimilarHomes.put("unit", TableInfo.Column("unit", "TEXT", true, 3, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSimilarHomes.put("fuel", TableInfo.Column("fuel", "TEXT", true, 4, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSimilarHomes.put("resolution", TableInfo.Column("resolution", "TEXT", true, 5, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSimilarHomes: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesSimilarHomes: HashSet<TableInfo.Index> = HashSet(0)
        val _infoSimilarHomes: TableInfo = TableInfo("SimilarHomes", _columnsSimilarHomes,
            _foreignKeysSimilarHomes, _indicesSimilarHomes)
        val _existingSimilarHomes: TableInfo = TableInfo.read(db, "SimilarHomes")
        if (!_infoSimilarHomes.equals(_existingSimilarHomes)) {
          return RoomOpenHelper.ValidationResult(false,
              "SimilarHomes(io.jalvolia.core.database.similarhomes.SimilarHomes).\n"
                  + " Expected:\n" + _infoSimilarHomes + "\n"
                  + " Found:\n" + _existingSimilarHomes)
        }
        // Here date is stored as TEXT and is key position 1, ahead of billingAccountId at 2 and
        // insightsPeriod at 3.
        val _columnsBillBreakdownData: HashMap<String, TableInfo.Column> = HashMap(4)
        _columnsBillBreakdownData.put("billingAccountId", TableInfo.Column("billingAccountId", "TEXT",
            true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBillBreakdownData.put("date", TableInfo.Column("date", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBillBreakdownData.put("breakdown", TableInfo.Column("breakdown", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBillBreakdownData.put("insightsPeriod", TableInfo.Column("insightsPeriod", "TEXT",
            true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBillBreakdownData: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesBillBreakdownData: HashSet<TableInfo.Index> = HashSet(0)
        val _infoBillBreakdownData: TableInfo = TableInfo("BillBreakdownData",
            _columnsBillBreakdownData, _foreignKeysBillBreakdownData, _indicesBillBreakdownData)
        val _existingBillBreakdownData: TableInfo = TableInfo.read(db, "BillBreakdownData")
        if (!_infoBillBreakdownData.equals(_existingBillBreakdownData)) {
          return RoomOpenHelper.ValidationResult(false,
              "BillBreakdownData(io.jalvolia.core.bill_breakdown.domain.model.BillBreakdownData).\n"
                  + " Expected:\n" + _infoBillBreakdownData + "\n"
                  + " Found:\n" + _existingBillBreakdownData)
        }
        // Meter is one of only two tables checked with column defaults and a foreign key; both
        // must match the create statement or validation fails.
        val _columnsMeter: HashMap<String, TableInfo.Column> = HashMap(6)
        _columnsMeter.put("location", TableInfo.Column("location", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMeter.put("id", TableInfo.Column("id", "TEXT", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMeter.put("fuel", TableInfo.Column("fuel", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Defaults are compared as SQL text, so the values here are the literal strings 0, NULL
        // and 'Import' with its quotes, the same text as in the DEFAULT clauses.
        _columnsMeter.put("isSubmeter", TableInfo.Column("isSubmeter", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMeter.put("suggestedName", TableInfo.Column("suggestedName", "TEXT", false, 0, "NULL",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMeter.put("direction", TableInfo.Column("direction", "TEXT", true, 0, "'Import'",
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMeter: HashSet<TableInfo.ForeignKey> = HashSet(1)
        // The expected foreign key points from location to Location.id with CASCADE on delete and
        // NO ACTION on update, the same rules as in the Meter create statement.
        _foreignKeysMeter.add(TableInfo.ForeignKey("Location", "CASCADE", "NO ACTION",
            listOf("location"), listOf("id")))
        val _indicesMeter: HashSet<TableInfo.Index> = HashSet(0)
        val _infoMeter: TableInfo = TableInfo("Meter", _columnsMeter, _foreignKeysMeter, _indicesMeter)
        val _existingMeter: TableInfo = TableInfo.read(db, "Meter")
        if (!_infoMeter.equals(_existingMeter)) {
          return RoomOpenHelper.ValidationResult(false,
              "Meter(io.jalvolia.core.meter.Meter).\n"
                  + " Expected:\n" + _infoMeter + "\n"
                  + " Found:\n" + _existingMeter)
        }
        val _columnsTopUpCard: HashMap<String, TableInfo.Column> = HashMap(4)
        _columnsTopUpCard.put("number", TableInfo.Column("number", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTopUpCard.put("fuel", TableInfo.Column("fuel", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTopUpCard.put("location", TableInfo.Column("location", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTopUpCard.put("errorMessage", TableInfo.Column("errorMessage", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTopUpCard: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesTopUpCard: HashSet<TableInfo.Index> = HashSet(0)
        val _infoTopUpCard: TableInfo = TableInfo("TopUpCard", _columnsTopUpCard, _foreignKeysTopUpCard,
            _indicesTopUpCard)
        val _existingTopUpCard: TableInfo = TableInfo.read(db, "TopUpCard")
        if (!_infoTopUpCard.equals(_existingTopUpCard)) {
          return RoomOpenHelper.ValidationResult(false,
              "TopUpCard(io.jalvolia.core.top_up.data.TopUpCard).\n"
                  + " Expected:\n" + _infoTopUpCard + "\n"
                  + " Found:\n" + _existingTopUpCard)
        }
        val _columnsTopUpBarcode: HashMap<String, TableInfo.Column> = HashMap(2)
        _columnsTopUpBarcode.put("meter", TableInfo.Column("meter", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTopUpBarcode.put("barcode", TableInfo.Column("barcode", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTopUpBarcode: HashSet<TableInfo.ForeignKey> = HashSet(1)
        // The expected foreign key points from meter to TopUpCard.number, deleting barcodes when
        // their card is deleted, as in the TopUpBarcode create statement.
        _foreignKeysTopUpBarcode.add(TableInfo.ForeignKey("TopUpCard", "CASCADE", "NO ACTION",
            listOf("meter"), listOf("number")))
        val _indicesTopUpBarcode: HashSet<TableInfo.Index> = HashSet(0)
        val _infoTopUpBarcode: TableInfo = TableInfo("TopUpBarcode", _columnsTopUpBarcode,
            _foreignKeysTopUpBarcode, _indicesTopUpBarcode)
        val _existingTopUpBarcode: TableInfo = TableInfo.read(db, "TopUpBarcode")
        if (!_infoTopUpBarcode.equals(_existingTopUpBarcode)) {
          return RoomOpenHelper.ValidationResult(false,
              "TopUpBarcode(io.jalvolia.core.top_up.data.TopUpBarcode).\n"
                  + " Expected:\n" + _infoTopUpBarcode + "\n"
                  + " Found:\n" + _existingTopUpBarcode)
        }
        // This result is reached only after every one of the fifteen tables matched, so the schema
        // is accepted.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "481e8c3c3d0ff10dad983338f7edb0ad", "21ddffa2b26f8790d8ed1cd4fac99b8b")
    // The SQLite configuration carries the app context, the database name from the Room
    // configuration and the callback above. Open, create and upgrade events therefore all pass
    // through the delegate.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
        .callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Lists every table whose changes Room should report to observers. There are no full-text shadow
   * tables and no views, so both maps are empty. A table left out of this list would still work
   * for queries, but observers would not be told when its rows change.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserModel", "Location",
        "LocationDevice", "BillingAccount", "Forecast", "Electricity", "Gas", "DistrictHeating",
        "Temperature", "MarketPriceSummaryCache", "SimilarHomes", "BillBreakdownData", "Meter",
        "TopUpCard", "TopUpBarcode")
  }

  /**
   * Deletes all rows from every table while keeping the schema. It throws on the main thread
   * through assertNotMainThread, unless main-thread queries are allowed in the Room configuration.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      // Foreign key checks are deferred until commit, so the order of the DELETE statements cannot
      // cause a failure partway through. Every referencing and referenced table is empty by the
      // time the transaction commits, so no violation remains.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      _db.execSQL("DELETE FROM `UserModel`")
      _db.execSQL("DELETE FROM `Location`")
      _db.execSQL("DELETE FROM `LocationDevice`")
      _db.execSQL("DELETE FROM `BillingAccount`")
      _db.execSQL("DELETE FROM `Forecast`")
      _db.execSQL("DELETE FROM `Electricity`")
      _db.execSQL("DELETE FROM `Gas`")
      _db.execSQL("DELETE FROM `DistrictHeating`")
      _db.execSQL("DELETE FROM `Temperature`")
      _db.execSQL("DELETE FROM `MarketPriceSummaryCache`")
      _db.execSQL("DELETE FROM `SimilarHomes`")
      _db.execSQL("DELETE FROM `BillBreakdownData`")
      _db.execSQL("DELETE FROM `Meter`")
      _db.execSQL("DELETE FROM `TopUpCard`")
      _db.execSQL("DELETE FROM `TopUpBarcode`")
      // Reached only if every DELETE succeeded. If any of them throws, the transaction ends
      // without being marked successful and all deletes are rolled back.
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction, so the file is compacted only when this call
      // was not nested in an outer transaction. When it was nested, the rows are still gone but
      // the file is not shrunk.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each data access object interface to the type converters its implementation declares it
   * needs. Room uses the map to check that the required converters are available to this database.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<out Any>, List<Class<out Any>>> {
    val _typeConvertersMap: HashMap<Class<out Any>, List<Class<out Any>>> = HashMap()
    _typeConvertersMap.put(UserDAO::class.java, UserDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(LocationDAO::class.java, LocationDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(LocationDeviceDAO::class.java, LocationDeviceDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(BillingAccountsDAO::class.java, BillingAccountsDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(ForecastDAO::class.java, ForecastDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(ElectricityDAO::class.java, ElectricityDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(GasDAO::class.java, GasDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(DistrictHeatingDAO::class.java, DistrictHeatingDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(TemperatureDao::class.java, TemperatureDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MarketPriceDao::class.java, MarketPriceDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SimilarHomesDAO::class.java, SimilarHomesDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(BillBreakdownDAO::class.java, BillBreakdownDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(MeterDao::class.java, MeterDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TopUpCardDao::class.java, TopUpCardDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto migration needs a spec class, so an empty set is returned and getAutoMigrations
   * receives an empty spec map.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns seven single-step migrations covering versions 21 through 28, and Room chains them by
   * their start and end versions. For example, a file at version 24 runs 24 to 25, 25 to 26, 26 to
   * 27 and 27 to 28, in that order. The list holds nothing that starts below 21.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    _autoMigrations.add(EliqDB_AutoMigration_21_22_Impl())
    _autoMigrations.add(EliqDB_AutoMigration_22_23_Impl())
    _autoMigrations.add(EliqDB_AutoMigration_23_24_Impl())
    _autoMigrations.add(EliqDB_AutoMigration_24_25_Impl())
    _autoMigrations.add(EliqDB_AutoMigration_25_26_Impl())
    _autoMigrations.add(EliqDB_AutoMigration_26_27_Impl())
    _autoMigrations.add(EliqDB_AutoMigration_27_28_Impl())
    return _autoMigrations
  }

  /**
   * Each accessor returns the value of its lazy field, so repeated calls on one database object
   * return the same data access object.
   */
  public override fun userDao(): UserDAO = _userDAO.value

  public override fun locationDAO(): LocationDAO = _locationDAO.value

  public override fun locationDeviceDAO(): LocationDeviceDAO = _locationDeviceDAO.value

  public override fun billingAccountsDAO(): BillingAccountsDAO = _billingAccountsDAO.value

  public override fun forecastDAO(): ForecastDAO = _forecastDAO.value

  public override fun electricityDAO(): ElectricityDAO = _electricityDAO.value

  public override fun gasDAO(): GasDAO = _gasDAO.value

  public override fun districtHeatingDAO(): DistrictHeatingDAO = _districtHeatingDAO.value

  public override fun temperatureDAO(): TemperatureDao = _temperatureDao.value

  public override fun marketPriceDAO(): MarketPriceDao = _marketPriceDao.value

  public override fun similarHomesDAO(): SimilarHomesDAO = _similarHomesDAO.value

  public override fun billBreakdownDAO(): BillBreakdownDAO = _billBreakdownDAO.value

  public override fun meterDao(): MeterDao = _meterDao.value

  public override fun topUpCardDao(): TopUpCardDao = _topUpCardDao.value
}
