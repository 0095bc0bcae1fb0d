/*
 * Holds the consumption and production figures, titles, visibility flags and percent changes that
 * the PV home card shows.
 */
package io.jalvolia.core.main_menu.ui.home.cards.pv

import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.utils.CostOrEnergy
import java.util.Date

/**
 * A default instance is a loading state with both sections hidden, and its month title and
 * redirect date come from the current date at construction.
 */
data class HomePVCardData(
    val currentDayConsumption: CostOrEnergy? = null,
    val currentMonthConsumption: CostOrEnergy? = null,
    val currentDayProduction: CostOrEnergy? = null,
    val currentMonthProduction: CostOrEnergy? = null,
    val dayTitle: String? = null,
    val monthTitle: String = EliqDateTimeFormatter.getFormattedDayMonth(Date()),
    val isDayVisible: Boolean = false,
    val isMonthVisible: Boolean = false,
    val consumptionPercentChange: Long? = null,
    val productionPercentChange: Long? = null,
    val onShowInsightsClickRedirectTo: Date = Date(),
    val loading: Boolean = true,
)
