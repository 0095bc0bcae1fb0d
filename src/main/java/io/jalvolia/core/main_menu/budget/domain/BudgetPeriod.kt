/*
 * Models a budget period as either a seven-day week starting on any given date or a calendar
 * month, and makes it Parcelable. Each period gives a start-to-end range of date-times, the
 * zero-based index of its last day, a test for whether a date falls inside it, the matching
 * BudgetsItem type, and the period that follows it. isHappeningNow is built on contains and checks
 * today's date.
 */
package io.jalvolia.core.main_menu.budget.domain

import android.os.Parcelable
import io.jalvolia.eliqmodels.budget.BudgetsItem
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import kotlinx.parcelize.Parcelize

sealed interface BudgetPeriod : Parcelable {

    val start: LocalDateTime

    val end: LocalDateTime

    val lastDayIndex: Int

    @Parcelize
    data class Week(val firstDay: LocalDate) : BudgetPeriod {
        override val lastDayIndex: Int
            get() = 6

        override val start: LocalDateTime
            get() = firstDay.atStartOfDay()

        /**
         * The end is exclusive: it is midnight after the last day, so a week starting Mon 3 Jun
         * ends at Mon 10 Jun 00:00, while lastDay is Sun 9 Jun.
         */
        override val end: LocalDateTime
            get() = firstDay.plusDays(7).atStartOfDay()

        val lastDay: LocalDate
            get() = firstDay.plusDays(6)

        override fun contains(date: LocalDate): Boolean =
            !date.isBefore(firstDay) && !date.isAfter(lastDay)

        override fun toType(): BudgetsItem.Type = BudgetsItem.Type.Weekly

        override fun next(): Week = Week(firstDay.plusWeeks(1))
    }

    @Parcelize
    data class Month(val month: YearMonth) : BudgetPeriod {
        override val start: LocalDateTime
            get() = month.atDay(1).atStartOfDay()

        override val end: LocalDateTime
            get() = month.plusMonths(1).atDay(1).atStartOfDay()

        /**
         * Zero-based, so February 2024 with 29 days gives 28 and the week variant's 6 matches its
         * seven days.
         */
        override val lastDayIndex: Int
            get() = month.lengthOfMonth() - 1

        /**
         * Only the year and month are compared, so every day of the month matches.
         */
        override fun contains(date: LocalDate): Boolean = YearMonth.from(date) == month

        override fun toType(): BudgetsItem.Type = BudgetsItem.Type.Monthly

        override fun next(): Month = Month(month.plusMonths(1))
    }

    /**
     * Reads today's date from the system clock in the default time zone.
     */
    fun isHappeningNow() = contains(LocalDate.now())

    fun contains(date: LocalDate): Boolean

    fun toType(): BudgetsItem.Type

    fun next(): BudgetPeriod

}
