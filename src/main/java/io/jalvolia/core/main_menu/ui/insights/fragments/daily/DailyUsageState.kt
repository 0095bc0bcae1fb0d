/*
 * Holds a date with two flags telling whether a previous and a next entry exist.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.daily

import java.time.LocalDate

data class DailyUsageState(val date: LocalDate,
                           val hasPrevious: Boolean,
                           val hasNext: Boolean)
