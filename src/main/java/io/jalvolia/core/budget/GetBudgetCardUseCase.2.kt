package io.jalvolia.core.budget

import io.jalvolia.eliqmodels.budget.BudgetsItem

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

internal fun formatDateRange(resolution: BudgetsItem.Type, periodStart: LocalDateTime): String {
    return when (resolution) {
        BudgetsItem.Type.Weekly -> {
            // Only the weekday of periodStart is used. The week is anchored to today, not to the
            // period's own date.
            val weekStart = findStartOfCurrentWeek(periodStart)
            val weekEnd = weekStart.plusWeeks(1)
            val formattedStart = DateTimeFormatter.ofPattern("dd MMM").format(weekStart)
            // The end is shown inclusive, so a week starting on the 3rd shows the 3rd to the 9th,
            // not the 10th.
            val formattedEnd = DateTimeFormatter.ofPattern("dd MMM").format(weekEnd.minusDays(1))

            "$formattedStart - $formattedEnd"
        }
        BudgetsItem.Type.Monthly -> {
            // Ignores periodStart and always names the current month in full, using the default
            // locale.
            DateTimeFormatter.ofPattern("LLLL").format(LocalDate.now())
        }
    }
}

// Walks back from today to the most recent day matching the remote period's weekday.
private fun findStartOfCurrentWeek(remoteWeekStart: LocalDateTime): LocalDate {
    var currentWeekStart = LocalDate.now()

    // Ends within six steps, because every weekday recurs within seven days.
    while (currentWeekStart.dayOfWeek != remoteWeekStart.dayOfWeek) {
        currentWeekStart = currentWeekStart.minusDays(1)
    }

    return currentWeekStart
}

internal fun allAreNull(a: Any?, b: Any?, c: Any?, d: Any?): Boolean {
    return a == null && b == null && c == null && d == null
}
