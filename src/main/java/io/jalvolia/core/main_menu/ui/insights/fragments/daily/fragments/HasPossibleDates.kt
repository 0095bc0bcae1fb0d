package io.jalvolia.core.main_menu.ui.insights.fragments.daily.fragments

import io.jalvolia.core.main_menu.ui.insights.fragments.daily.PossibleDate

/**
 * Checks if there are any [PossibleDate].
 */
internal suspend fun hasPossibleDates(dates: List<PossibleDate>): Boolean {
    // An empty list gives false; nothing here actually suspends.
    return dates.isNotEmpty()
}
