/*
 * Opens the app's Room database and supplies the migrations that carry an existing on-disk
 * database from schema version 7 up to 21. getInstance names the database file after the app_name
 * string resource and registers each migration, and Room runs them in sequence when the stored
 * version is older than EliqDB's declared one. Each migration is a private object holding one
 * version pair and the SQL for that step. Eleven of them only add columns or tables, while three
 * drop a table and recreate it, discarding its rows.
 */
package io.jalvolia.core.database

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import io.jalvolia.core.R

object EliqDatabase {

    /**
     * Builds a new database object on every call, so a caller that needs one shared instance has
     * to keep the returned EliqDB itself. Using applicationContext keeps the database from holding
     * on to an Activity.
     */
    fun getInstance(context: Context): EliqDB {
        // The file name comes from the app_name resource, so changing that string would open a
        // different, empty database file rather than the existing one. allowMainThreadQueries
        // stops Room from throwing when DAOs are called on the main thread.
        return Room.databaseBuilder(
            context.applicationContext,
            EliqDB::class.java,
            context.getString(R.string.app_name),
        ).addMigrations(
            MIGRATION_7_8,
            MIGRATION_8_9,
            MIGRATION_9_10,
            MIGRATION_10_11,
            MIGRATION_11_12,
            MIGRATION_12_13,
            MIGRATION_13_14,
            MIGRATION_14_15,
            MIGRATION_15_16,
            MIGRATION_16_17,
            MIGRATION_17_18,
            MIGRATION_18_19,
            MIGRATION_19_20,
            MIGRATION_20_21,
        )
            .allowMainThreadQueries()
            .build()
    }

    /**
     * Existing UserModel rows read the new name column as null.
     */
    private val MIGRATION_7_8 = object : Migration(7, 8) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE UserModel ADD COLUMN name TEXT")
        }
    }

    /**
     * Creates Forecast keyed by date, unit and resolution, with forecast as its only nullable
     * column.
     */
    private val MIGRATION_8_9 = object : Migration(8, 9) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS `Forecast` (
                    `forecast` REAL,
                    `date` INTEGER NOT NULL,
                    `unit` TEXT NOT NULL,
                    `resolution` TEXT NOT NULL,
                    PRIMARY KEY(`date`, `unit`, `resolution`)
                )""".trimIndent()
            )
        }
    }

    /**
     * Uses two statements because SQLite's ALTER TABLE ADD COLUMN adds one column at a time. Both
     * new columns are nullable TEXT.
     */
    private val MIGRATION_9_10 = object : Migration(9, 10) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE Location ADD COLUMN currency_code TEXT")
            db.execSQL("ALTER TABLE Location ADD COLUMN fuels TEXT")
        }
    }

    /**
     * Adds pv_systems to Location as nullable TEXT.
     */
    private val MIGRATION_10_11 = object : Migration(10, 11) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE Location ADD COLUMN pv_systems TEXT")
        }
    }

    /**
     * Adds billing_details to BillingAccount as nullable TEXT.
     */
    private val MIGRATION_11_12 = object : Migration(11, 12) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE BillingAccount ADD COLUMN billing_details TEXT")
        }
    }

    private val MIGRATION_12_13 = object : Migration(12, 13) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // SQLite needs a non-null DEFAULT when it adds a NOT NULL column, so every existing
            // Location starts with current = 0.
            db.execSQL("ALTER TABLE Location ADD COLUMN current INTEGER NOT NULL DEFAULT 0")
        }
    }

    private val MIGRATION_13_14 = object : Migration(13, 14) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // The same rule applies here, so existing LocationDevice rows get location_id 0.
            db.execSQL("ALTER TABLE LocationDevice ADD COLUMN location_id INTEGER NOT NULL DEFAULT 0")
        }
    }

    /**
     * Creates three per-fuel time-series tables that share one layout, each keyed by location,
     * entity type, date, unit and resolution. It then replaces Forecast with a layout scoped per
     * location and fuel.
     */
    private val MIGRATION_14_15 = object : Migration(14, 15) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS `Electricity` (
                    `dataPoint` REAL,
                    `date` INTEGER NOT NULL,
                    `locationId` INTEGER NOT NULL,
                    `entityType` TEXT NOT NULL,
                    `unit` TEXT NOT NULL,
                    `resolution` TEXT NOT NULL,
                    PRIMARY KEY(`locationId`, `entityType`, `date`, `unit`, `resolution`)
                )""".trimIndent()
            )
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS `Gas` (
                    `dataPoint` REAL,
                    `date` INTEGER NOT NULL,
                    `locationId` INTEGER NOT NULL,
                    `entityType` TEXT NOT NULL,
                    `unit` TEXT NOT NULL,
                    `resolution` TEXT NOT NULL,
                    PRIMARY KEY(`locationId`, `entityType`, `date`, `unit`, `resolution`)
                )""".trimIndent()
            )
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS `DistrictHeating` (
                    `dataPoint` REAL,
                    `date` INTEGER NOT NULL,
                    `locationId` INTEGER NOT NULL,
                    `entityType` TEXT NOT NULL,
                    `unit` TEXT NOT NULL,
                    `resolution` TEXT NOT NULL,
                    PRIMARY KEY(`locationId`, `entityType`, `date`, `unit`, `resolution`)
                )""".trimIndent()
            )
            // Discards every stored forecast row, since the old table has no locationId or fuel to
            // copy. Without this drop, the CREATE TABLE IF NOT EXISTS below would find the old
            // table and keep its layout.
            db.execSQL("DROP TABLE `Forecast`")
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS `Forecast` (
                    `forecast` REAL,
                    `date` INTEGER NOT NULL,
                    `locationId` INTEGER NOT NULL,
                    `unit` TEXT NOT NULL,
                    `fuel` TEXT NOT NULL,
                    `resolution` TEXT NOT NULL,
                    PRIMARY KEY(`locationId`, `fuel`, `date`, `unit`, `resolution`)
                )""".trimIndent()
            )
        }
    }

    /**
     * Rebuilds LocationDevice from scratch, so every stored device row is lost. The new table uses
     * a TEXT id as its primary key.
     */
    private val MIGRATION_15_16 = object : Migration(15, 16) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Needed so the IF NOT EXISTS create below actually applies the new layout instead of
            // keeping the existing table.
            db.execSQL("DROP TABLE LocationDevice")
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS LocationDevice (
                    id TEXT PRIMARY KEY NOT NULL,
                    location_id INTEGER NOT NULL,
                    created_date TEXT,
                    ext_ref TEXT NOT NULL,
                    freq_log INTEGER NOT NULL,
                    freq_send INTEGER NOT NULL,
                    fuel TEXT NOT NULL,
                    model TEXT,
                    name TEXT
                )""".trimIndent()
            )
        }
    }

    /**
     * Temperature has no unit or fuel column, so its key is location, date and resolution only.
     */
    private val MIGRATION_16_17 = object : Migration(16, 17) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS Temperature (
                    `dataPoint` REAL,
                    `date` INTEGER NOT NULL,
                    `locationId` INTEGER NOT NULL,
                    `resolution` TEXT NOT NULL,
                    PRIMARY KEY(`locationId`, `date`, `resolution`)
                )
                """.trimIndent()
            )
        }
    }

    /**
     * Creates a cache keyed by location, resolution and the fromDate–toDate range, with currency
     * and values as required text.
     */
    private val MIGRATION_17_18 = object : Migration(17, 18) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                    CREATE TABLE IF NOT EXISTS MarketPriceSummaryCache (
                    `locationId` INTEGER NOT NULL,
                   `resolution` TEXT NOT NULL,
                   `fromDate` INTEGER NOT NULL,
                   `toDate` INTEGER NOT NULL,
                   `currency` TEXT NOT NULL,
                   `values` TEXT NOT NULL,
                   PRIMARY KEY(`locationId`, `resolution`, `fromDate`, `toDate`)
                    )
                    """.trimIndent()
            )
        }
    }

    /**
     * SimilarHomes matches the newer Forecast layout except that the value column is named
     * dataPoint. Its key lists date first, which changes only the index order, not which rows
     * count as unique.
     */
    private val MIGRATION_18_19 = object : Migration(18, 19) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                    CREATE TABLE IF NOT EXISTS `SimilarHomes` (
                        `dataPoint` REAL,
                        `date` INTEGER NOT NULL,
                        `locationId` INTEGER NOT NULL,
                        `unit` TEXT NOT NULL,
                        `fuel` TEXT NOT NULL,
                        `resolution` TEXT NOT NULL,
                        PRIMARY KEY(`date`, `locationId`, `unit`, `fuel`, `resolution`)
                    )
                """.trimIndent()
            )
        }
    }

    /**
     * Stores one breakdown text per billing account and date, with the date kept as TEXT.
     */
    private val MIGRATION_19_20 = object : Migration(19, 20) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                    CREATE TABLE IF NOT EXISTS `BillBreakdownData` (
                        `breakdown` TEXT NOT NULL,
                        `date` TEXT NOT NULL,
                        `billingAccountId` TEXT NOT NULL, PRIMARY KEY(`date`, `billingAccountId`)
                    )
                """.trimIndent()
            )
        }
    }

    /**
     * Recreates BillBreakdownData so that rows are also keyed by insightsPeriod. The drop discards
     * every earlier breakdown row.
     */
    private val MIGRATION_20_21 = object : Migration(20, 21) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("DROP TABLE BillBreakdownData")

            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS `BillBreakdownData` (
                    `breakdown` TEXT NOT NULL,
                    `date` TEXT NOT NULL,
                    `billingAccountId` TEXT NOT NULL,
                    `insightsPeriod` TEXT NOT NULL,
                    PRIMARY KEY(`date`, `billingAccountId`, `insightsPeriod`)
                )
                """.trimIndent()
            )
        }
    }
}
