/*
 * Declares callbacks for moving to a menu screen, or to daily or monthly insights.
 */
package io.jalvolia.core.listener

import io.jalvolia.core.main_menu.MenuScreen

import java.time.LocalDate
import java.time.YearMonth

interface OnMoveTabListener {
    /**
     * extraData defaults to an empty map, so callers may omit it.
     */
    fun onTabMoved(menuScreen: MenuScreen, extraData: Map<String, String> = emptyMap())
    fun onTabMovedToDailyInsights(date: LocalDate?)
    fun onTabMovedToMonthlyInsights(month: YearMonth?)
}
