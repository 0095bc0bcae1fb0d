/*
 * Holds a consumption amount in one unit over a start-to-end period.
 */
package io.jalvolia.core.main_menu.ui.home.cards.consumption

import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

import java.util.Date

data class ConsumptionData(
    val unit: ConsumptionUnit,
    val consumption: Double,

    val startDate: Date,
    val endDate: Date
)
