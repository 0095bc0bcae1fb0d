/*
 * Models a date at day, month or year precision. A factory picks the finest precision that the
 * supplied parts allow.
 */
package io.jalvolia.eliqmodels

import java.time.LocalDate
import java.time.Month
import java.time.YearMonth

sealed interface DatePoint {

    companion object {
        // monthNumber is zero-based.
        fun from(
            year: Int,
            monthNumber: Int?,
            dayNumber: Int?,
        ): DatePoint =
            when {
                // A day given without a month falls through to YearResolution, so the day is
                // dropped. Month 0 maps to January, and a month outside 0..11 makes Month.of throw
                // DateTimeException.
                monthNumber != null && dayNumber != null ->
                    DayResolution(LocalDate.of(year, Month.of(monthNumber + 1), dayNumber))

                monthNumber != null ->
                    MonthResolution(YearMonth.of(year, Month.of(monthNumber + 1)))

                else ->
                    YearResolution(year)
            }
    }

    data class DayResolution(val value: LocalDate) : DatePoint
    data class MonthResolution(val value: YearMonth) : DatePoint
    data class YearResolution(val value: Int) : DatePoint
}
