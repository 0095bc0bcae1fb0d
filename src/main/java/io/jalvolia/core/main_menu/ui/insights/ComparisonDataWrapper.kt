/*
 * A closed set of two cases for the comparison figures: Data carries the user's consumption, a
 * comparison value and a previous month-year value, while NoData carries only the unit and an
 * error status; both expose unit, hideCard and forecast.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.consumption.model.SimilarHomesErrorStatus
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

sealed class ComparisonDataWrapper {

    abstract val unit: ConsumptionUnit
    abstract val hideCard: Boolean
    abstract val forecast: Double?

    data class Data(
        override val unit: ConsumptionUnit,
        override val hideCard: Boolean,
        override val forecast: Double?,
        val comparisonConsumption: Double,
        val consumption: Double,
        val previousMonthYearConsumption: Double
    ) : ComparisonDataWrapper()

    /**
     * Every field except unit has a default, so NoData(unit) means a shown card, no forecast and
     * NO_ERROR.
     */
    data class NoData(
        override val unit: ConsumptionUnit,
        override val hideCard: Boolean = false,
        override val forecast: Double? = null,
        val errorStatus: SimilarHomesErrorStatus = SimilarHomesErrorStatus.NO_ERROR
    ) : ComparisonDataWrapper()
}
