/*
 * Bundles today's, yesterday's and latest production with today's and the previous day's lists for
 * one usage card; every value starts null, resolution defaults to FOURTH_HOUR and loading to true.
 */
package io.jalvolia.core.main_menu.ui.pv.data.model

import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.eliqmodels.insights.Resolution

data class PVUsageCardData(
	val todayProduction: ConsumptionDateMap? = null,
	val yesterdayProduction: ConsumptionDateMap? = null,
	val latestProduction: ConsumptionDateMap? = null,
	val todayProductionList: List<ConsumptionDateMap>? = null,
	val previousDayProductionList: List<ConsumptionDateMap>? = null,
	val resolution: Resolution = Resolution.FOURTH_HOUR,
	val loading: Boolean = true
)
