package io.jalvolia.core.main_menu.budget.ui

import io.jalvolia.core.main_menu.budget.domain.BudgetPeriod
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime

// Appends following periods until one is current or starts in the future.
private fun List<BudgetPeriod>.fillMissingPeriods(): List<BudgetPeriod> {
    if (this.any { it.isHappeningNow() }) return this

    if (this.any { it.start.isAfter(LocalDateTime.now()) }) return this

    // Adds one period per recursion; an empty list throws at last().
    return (this + this.last().next()).fillMissingPeriods()
}

private fun LocalDate.firstDayOfCurrentWeek(firstDayOfWeek: DayOfWeek): LocalDate {
    var date = this
    // At most six steps back; a date already on firstDayOfWeek comes back unchanged.
    while (date.dayOfWeek != firstDayOfWeek) {
        date = date.minusDays(1)
    }
    return date
}
