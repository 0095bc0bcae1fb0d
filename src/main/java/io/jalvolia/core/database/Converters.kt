/*
 * Tells Room how to store column types it cannot persist directly. Addresses, fuels, PV systems,
 * billing details, price summaries and bill breakdowns go in as Gson JSON text. Enums are stored
 * by constant name. Date and java.time values are stored as epoch milliseconds in UTC, or as SQL
 * dates. Each pair of methods must stay inverse, or rows already written will read back
 * differently.
 */
package io.jalvolia.core.database

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.core.consumption.model.PriceSummaryValue
import io.jalvolia.eliqmodels.billing.BillingDetails
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.fuel.FuelType
import io.jalvolia.eliqmodels.fuel.Fuels
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.Address
import io.jalvolia.eliqmodels.location.PVSystem
import io.jalvolia.network.service.remote.bill_breakdown.BillBreakdown
import io.jalvolia.utils.createGson
import java.lang.reflect.Type
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Date

class Converters {

    /**
     * Decodes JSON text into an Address, using a TypeToken to supply the target type.
     */
    @TypeConverter
    fun from(value: String): Address = createGson().fromJson(value, object : TypeToken<Address>() {}.type)

    @TypeConverter
    fun toString(value: Address): String = createGson().toJson(value)

    /**
     * Date values round-trip exactly through their millisecond timestamp.
     */
    @TypeConverter
    fun fromTimestamp(value: Long): Date = Date(value)

    @TypeConverter
    fun dateToTimestamp(date: Date): Long = date.time

    /**
     * valueOf throws IllegalArgumentException for a stored name that matches no constant, so
     * renaming an enum constant breaks reading rows already saved with the old name.
     */
    @TypeConverter
    fun toConsumptionUnit(value: String): ConsumptionUnit {
        return ConsumptionUnit.valueOf(value)
    }

    @TypeConverter
    fun fromConsumptionUnit(value: ConsumptionUnit): String {
        return value.name
    }

    @TypeConverter
    fun toResolution(value: String): Resolution {
        return Resolution.valueOf(value)
    }

    @TypeConverter
    fun fromResolution(value: Resolution): String {
        return value.name
    }

    /**
     * A null column stays null, and any other text is parsed as Fuels JSON.
     */
    @TypeConverter
    fun fromFuels(value: String?): Fuels? {
        value?.let {
            return createGson().fromJson(value, object : TypeToken<Fuels>() {}.type)
        } ?: return null
    }

    @TypeConverter
    fun toString(value: Fuels?): String? {
        value?.let {
            return createGson().toJson(value)
        } ?: return null
    }

    @TypeConverter
    fun toFuelType(value: String): FuelType {
        return FuelType.valueOf(value)
    }

    @TypeConverter
    fun fromFuelType(value: FuelType): String {
        return value.name
    }

    /**
     * The TypeToken keeps the List element type, so Gson builds PVSystem objects rather than
     * generic maps.
     */
    @TypeConverter
    fun fromPVSystems(value: String?): List<PVSystem>? {
        value?.let {
            return createGson().fromJson<List<PVSystem>>(value, object : TypeToken<List<PVSystem>>() {}.type)
        } ?: return null
    }

    @TypeConverter
    fun toPVSystems(value: List<PVSystem>?): String? {
        value?.let {
            return createGson().toJson(value)
        } ?: return null
    }

    @TypeConverter
    fun fromBillingDetails(value: String?): BillingDetails? {
        value?.let {
            return createGson().fromJson(value, object : TypeToken<BillingDetails>() {}.type)
        } ?: return null
    }

    @TypeConverter
    fun toString(value: BillingDetails?): String? {
        value?.let {
            return createGson().toJson(value)
        } ?: return null
    }

    /**
     * Goes through the ISO text form, for example 2024-03-05 becomes the SQL date with that same
     * text, so no time zone is involved.
     */
    @TypeConverter
    fun localDateToSqlDate(locDate: LocalDate?): java.sql.Date? {
        return locDate?.let { java.sql.Date.valueOf(it.toString()) }
    }

    @TypeConverter
    fun sqlDateToLocalDate(sqlDate: java.sql.Date?): LocalDate? {
        return sqlDate?.let { LocalDate.parse(it.toString()) }
    }
    
    /**
     * Reads the millis as a UTC wall-clock time, for example 0 becomes 1970-01-01T00:00.
     */
    @TypeConverter
    fun timestampToLocalDateTime(value: Long?): LocalDateTime? {
        return value?.let {
            LocalDateTime.ofInstant(Instant.ofEpochMilli(value), ZoneOffset.UTC)
        }
    }

    /**
     * Interprets the LocalDateTime as UTC, so it is the exact inverse of timestampToLocalDateTime.
     */
    @TypeConverter
    fun localDateTimeToTimestamp(date: LocalDateTime?): Long? {
        return date?.atZone(ZoneOffset.UTC)?.toInstant()?.toEpochMilli()
    }
    
    /**
     * Any time of day in the stored millis is dropped, for example 90000000 (one day plus one
     * hour) reads as 1970-01-02.
     */
    @TypeConverter
    fun timestampToLocalDate(value: Long?): LocalDate? {
        return value?.let {
            LocalDateTime.ofInstant(Instant.ofEpochMilli(value), ZoneOffset.UTC).toLocalDate()
        }
    }

    /**
     * Stores midnight UTC of the date, for example 1970-01-02 becomes 86400000.
     */
    @TypeConverter
    fun localDateToTimestamp(date: LocalDate?): Long? {
        return date?.atStartOfDay()?.atZone(ZoneOffset.UTC)?.toInstant()?.toEpochMilli()
    }

    /**
     * The empty run branch returns null when the column is null.
     */
    @TypeConverter
    fun convertToEntityAttribute(value: String?): List<PriceSummaryValue>? {
        value?.let {
            val listType: Type = object : TypeToken<List<PriceSummaryValue?>?>() {}.type
            return createGson().fromJson(value, listType)
        } ?: run {
            return null
        }
    }

    @TypeConverter
    fun convertToDatabaseColumn(value: List<PriceSummaryValue>?): String? {
        value?.let {
            return createGson().toJson(value)
        } ?: return null
    }

    /**
     * This pair takes non-null values only, unlike the nullable JSON converters above.
     */
    @TypeConverter
    fun fromBillBreakdown(value: String): List<BillBreakdown> {
        return createGson().fromJson(value, object : TypeToken<List<BillBreakdown>>() {}.type)
    }

    @TypeConverter
    fun toBillBreakdown(value: List<BillBreakdown>): String {
        return createGson().toJson(value)
    }

    @TypeConverter
    fun toInsightsPeriod(value: String): InsightsPeriod {
        return InsightsPeriod.valueOf(value)
    }

    @TypeConverter
    fun fromInsightsPeriod(value: InsightsPeriod): String {
        return value.name
    }
}
