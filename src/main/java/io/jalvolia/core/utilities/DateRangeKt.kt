/*
 * Computes the current-month and previous-month date ranges that end at a location's consumption
 * data end for a fuel type. A data end at exactly midnight on the 1st counts as covering the whole
 * preceding month, so both calculations step back one month in that case. The location overloads
 * return null when no end time is known.
 */
@file:JvmName("DateRangeKt")

package io.jalvolia.core.utilities

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.utilities.extensions.getConsumptionToDate
import io.jalvolia.eliqmodels.location.Location
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.YearMonth
import kotlin.ranges.ClosedRange

fun dateRangeCurrentMonth(location: Location, fuelType: FuelType): ClosedRange<LocalDate>? {
    val consumptionToDate: LocalDateTime = location.getConsumptionToDate(fuelType) ?: return null
    return dateRangeCurrentMonth(consumptionToDate)
}


/**
 * Data to the 1st at 00:00 gives the 1st of the previous month through the day before; data to the
 * 15th at 10:00 gives the 1st through the 15th of the same month.
 */
fun dateRangeCurrentMonth(dataTo: LocalDateTime): ClosedRange<LocalDate> {
    if (dataTo.isStartOfMonth()) {
        val first = dataTo.toLocalDate().minusMonths(1)
        val last = dataTo.toLocalDate().minusDays(1)
        return first..last

    } else {
        val first = dataTo.withDayOfMonth(1).toLocalDate()
        val last = dataTo.toLocalDate()
        return first..last
    }
}

fun LocalDateTime.isStartOfMonth(): Boolean {
    return this.dayOfMonth == 1 && this.toLocalTime() == LocalTime.MIDNIGHT
}

fun dateRangePreviousMonth(location: Location, fuelType: FuelType): ClosedRange<LocalDate>? {
    val consumptionToDate = location.getConsumptionToDate(fuelType) ?: return null
    return dateRangePreviousMonth(consumptionToDate)
}

/**
 * The range covers the month before the current-month range, cut at the same day number. Data to
 * the 31st at noon, with a 30-day month before it, gives the 1st to the 30th of that month.
 */
fun dateRangePreviousMonth(dataTo: LocalDateTime): ClosedRange<LocalDate> {
    val yearMonth = if (dataTo.isStartOfMonth()) {
        YearMonth.from(dataTo).minusMonths(1)
    } else {
        YearMonth.from(dataTo)
    }
    val dayOfMonth = if (dataTo.isStartOfMonth()) {
        yearMonth.lengthOfMonth()
    } else {
        dataTo.dayOfMonth
    }
    val previousYearMonth = yearMonth.minusMonths(1)
    // Clips the day so atDay cannot be asked for a day the shorter month lacks.
    val lastDay = dayOfMonth.coerceAtMost(previousYearMonth.lengthOfMonth())
    val first = previousYearMonth.atDay(1)
    val last = previousYearMonth.atDay(lastDay)
    return first..last
}
