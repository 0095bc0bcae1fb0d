/*
 * Tests whether a date falls inside a DatePoint at that point's precision.
 */
@file:JvmName("DatePointKt")

package io.jalvolia.eliqmodels

import java.time.LocalDate
import java.time.YearMonth

/**
 * The month case drops the day, so any day of March matches a March YearMonth of the same year.
 * The exhaustive when forces a new branch here for any new DatePoint subtype.
 */
infix fun LocalDate.isIn(point: DatePoint): Boolean =
    when (point) {
        is DatePoint.DayResolution -> this == point.value
        is DatePoint.MonthResolution -> YearMonth.from(this) == point.value
        is DatePoint.YearResolution -> this.year == point.value
    }
