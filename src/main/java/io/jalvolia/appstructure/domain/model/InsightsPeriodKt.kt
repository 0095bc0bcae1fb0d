@file:JvmName("InsightsPeriodKt")

package io.jalvolia.appstructure.domain.model

import java.time.LocalDate
import java.time.Month

/**
 * Get date range of the given year, month and day
 *
 * @param monthNumber: 0 based, January = 0, eg. October = 9
 */
fun InsightsPeriod.dateRange(
    year: Int, monthNumber: Int?, day: Int?
): Pair<LocalDate, LocalDate> {

    val startDate = when (this) {
        // monthNumber is 0-based, hence +1; DAY and MONTH throw on null arguments.
        InsightsPeriod.DAY -> LocalDate.of(year, monthNumber!! + 1, day!!)
        InsightsPeriod.YEAR -> LocalDate.of(year, Month.JANUARY, 1)
        InsightsPeriod.MONTH -> LocalDate.of(year, monthNumber!! + 1, 1)
    }

    // End is the first day after the period, e.g. monthNumber 9 gives 1 Oct to 1 Nov.
    val toDate = when (this) {
        InsightsPeriod.DAY -> startDate.plusDays(1)
        InsightsPeriod.YEAR -> startDate.plusYears(1)
        InsightsPeriod.MONTH -> startDate.plusMonths(1)
    }

    return startDate to toDate
}
