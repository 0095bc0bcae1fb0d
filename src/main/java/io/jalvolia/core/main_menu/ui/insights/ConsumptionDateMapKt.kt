/*
 * Converts several kinds of series (location data, similar-homes rows, forecasts, prices and
 * per-fuel rows) into lists of ConsumptionDateMap points. Each converter extracts the nullable
 * values in order, takes a start date and a resolution, and passes them to buildConsumptionMap.
 * That helper dates each point by adding its position, in resolution steps, to the start date, and
 * derives an x index from the resulting calendar field. The list converters return an empty list
 * before calling first() on empty input.
 */
@file:JvmName("ConsumptionDateMapKt")

package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.consumption.model.LocationData
import io.jalvolia.core.consumption.model.PriceValue
import io.jalvolia.core.database.forecast.Forecast
import io.jalvolia.core.database.fuel.DistrictHeating
import io.jalvolia.core.database.fuel.Electricity
import io.jalvolia.core.database.fuel.Gas
import io.jalvolia.core.database.similarhomes.SimilarHomes
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.extensions.toLegacyDate
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution

import java.time.ZoneId
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MINUTE
import java.util.Calendar.MONTH
import java.util.Date

/**
 * A null receiver yields an empty list; otherwise the series starts at its from timestamp and uses
 * the resolution mapped by Resolution.fromRemote.
 */
fun LocationData?.toConsumptionDateMapList(
    denominator: Int = 1,
    replaceNullWithZero: Boolean = false,
) = this?.let {

    val calendar: Calendar = Calendar.getInstance()
    var date = it.from.toLegacyDate()

    buildConsumptionMap(
        list = it.data,
        calendar = calendar,
        date = date,
        denominator = denominator,
        replaceNullWithZero = replaceNullWithZero,
        resolution = Resolution.fromRemote(it.resolution)
    )

} ?: listOf()


fun List<SimilarHomes>.toConsumptionDateMapList(
    denominator: Int = 1,
    replaceNullWithZero: Boolean = false,
): List<ConsumptionDateMap> {

    if (isEmpty())
        return listOf()

    val consumptionList = map {
        it.dataPoint
    }

    val calendar: Calendar = Calendar.getInstance()
    // Only the first row's date is parsed, and later rows are placed by position; if that date
    // cannot be parsed, the result is an empty list.
    var date = EliqDateTimeFormatter.getFormattedDateObject(first().date) ?: return listOf()

    return buildConsumptionMap(
        list = consumptionList,
        calendar = calendar,
        date = date,
        denominator = denominator,
        replaceNullWithZero = replaceNullWithZero,
        resolution = first().resolution
    )
}

fun List<Forecast>.toConsumptionDateMapList(
    year: Int?,
    month: Int?,
): List<ConsumptionDateMap> {

    if (isEmpty())
        return listOf()

    val consumptionList = map {
        it.forecast
    }

    // cal is used only by the filter below to read the month and year of each produced point.
    val cal = Calendar.getInstance()

    val calendar: Calendar = Calendar.getInstance()
    var date = firstOrNull()?.date?.let { EliqDateTimeFormatter.getFormattedDateObject(it) } ?: return listOf()

    return buildConsumptionMap(
        list = consumptionList,
        calendar = calendar,
        date = date,
        denominator = 1,
        replaceNullWithZero = false,
        resolution = first().resolution
    ).filter {

        // Calendar.MONTH is zero-based, so month 0 means January; a null month or year skips that
        // check, so month 0 with a null year keeps January points from any year.
        cal.time = it.date

        (month == null || cal.get(Calendar.MONTH) == month) &&
                (year == null || cal.get(Calendar.YEAR) == year)
    }
}

/**
 * Prices use the caller's resolution, are never scaled, and null prices are dropped.
 */
fun List<PriceValue>.toDateMapList(resolution: Resolution): List<ConsumptionDateMap> {

    if (isEmpty())
        return listOf()

    val calendar: Calendar = Calendar.getInstance()
    val priceList = map {
        it.priceKwh
    }

    // periodStart is read in the device's default time zone when it is turned into a Date.
    var date = Date.from(first().periodStart.atZone(ZoneId.systemDefault()).toInstant())

    return buildConsumptionMap(
        list = priceList,
        calendar = calendar,
        date = date,
        denominator = 1,
        replaceNullWithZero = false,
        resolution = resolution
    )
}

/**
 * The first row's unit and resolution apply to the whole list, and ENERGY rows are divided by
 * 1000.
 */
fun List<Electricity>.electricityToDateMapList(
    replaceNullWithZero: Boolean,
): List<ConsumptionDateMap> {

    if (isEmpty())
        return listOf()

    val consumptionList = map {
        it.dataPoint
    }

    val calendar: Calendar = Calendar.getInstance()

    return buildConsumptionMap(
        list = consumptionList,
        calendar = calendar,
        date = first().date,
        denominator = if (first().unit == ConsumptionUnit.ENERGY) 1000 else 1,
        replaceNullWithZero = replaceNullWithZero,
        resolution = first().resolution
    )
}

/**
 * Same conversion as electricityToDateMapList, applied to gas rows.
 */
fun List<Gas>.gasToDateMapList(
    replaceNullWithZero: Boolean,
): List<ConsumptionDateMap> {

    if (isEmpty())
        return listOf()

    val consumptionList = map {
        it.dataPoint
    }

    val calendar: Calendar = Calendar.getInstance()

    return buildConsumptionMap(
        list = consumptionList,
        calendar = calendar,
        date = first().date,
        denominator = if (first().unit == ConsumptionUnit.ENERGY) 1000 else 1,
        replaceNullWithZero = replaceNullWithZero,
        resolution = first().resolution
    )
}


/**
 * Same conversion as electricityToDateMapList, applied to district-heating rows.
 */
fun List<DistrictHeating>.districtHeatingToDateMapList(
    replaceNullWithZero: Boolean,
): List<ConsumptionDateMap> {

    if (isEmpty())
        return listOf()

    val consumptionList = map {
        it.dataPoint
    }

    val calendar: Calendar = Calendar.getInstance()

    return buildConsumptionMap(
        list = consumptionList,
        calendar = calendar,
        date = first().date,
        denominator = if (first().unit == ConsumptionUnit.ENERGY) 1000 else 1,
        replaceNullWithZero = replaceNullWithZero,
        resolution = first().resolution
    )
}

/**
 * index is the position in the full input list, so dropped nulls still leave gaps in time instead
 * of shifting later points earlier.
 */
private fun buildConsumptionMap(
    list: List<Double?>,
    calendar: Calendar,
    date: Date,
    denominator: Int,
    replaceNullWithZero: Boolean,
    resolution: Resolution,
) = list.mapIndexedNotNull { index, consumption ->

    val consumptionSafe = consumption ?: if (replaceNullWithZero) 0.0 else null
        ?: return@mapIndexedNotNull null

    // Sub-hourly resolutions step in minutes, HOUR in hours, DAY in days, and any other resolution
    // in months.
    val calendarField = when (resolution) {
        Resolution.FOURTH_HOUR -> MINUTE
        Resolution.TENTH_HOUR -> MINUTE
        Resolution.HALF_HOUR -> MINUTE
        Resolution.HOUR -> HOUR_OF_DAY
        Resolution.DAY -> DAY_OF_MONTH
        else -> MONTH
    }
    // Sub-hourly steps are counted in minutes, so index 3 at FOURTH_HOUR adds 45 minutes; for
    // other resolutions each index adds one whole unit.
    val deltaPoint = when (resolution) {
        Resolution.FOURTH_HOUR -> index * 15
        Resolution.TENTH_HOUR -> index * 6
        Resolution.HALF_HOUR -> index * 30
        else -> index
    }

    // The calendar is reset to the start date for every point, so each offset is measured from the
    // start and not from the previous point.
    calendar.time = date
    calendar.add(calendarField, deltaPoint)
    // Months, hours and minutes are already zero-based, days are shifted to start at zero
    val dayShift = if (calendarField == DAY_OF_MONTH) 1 else 0
    // DAY landing on the 5th gives xIndex 4 and HOUR landing at 14:00 gives 14; minute fields give
    // the minute within the hour, so the index wraps every hour.
    val xIndex = calendar.get(calendarField) - dayShift
    // An ENERGY value of 2500.0 with denominator 1000 becomes 2.5; Double divided by Int stays a
    // Double.
    val newConsumption = consumptionSafe / denominator
    val deltaDate = calendar.time

    ConsumptionDateMap(
        consumption = newConsumption,
        date = deltaDate,
        index = xIndex
    )
}
