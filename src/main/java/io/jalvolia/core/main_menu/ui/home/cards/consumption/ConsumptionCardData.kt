/*
 * Holds the cost and energy figures for the consumption card, plus the fuelNames and loading
 * flags.
 */
package io.jalvolia.core.main_menu.ui.home.cards.consumption

data class ConsumptionCardData(
    val costData: ConsumptionData? = null,
    val costChangePercent: GetMonthToMonthComparisonUseCase.Comparison? = null,
    val costForecast: Double? = null,
    val energyData: ConsumptionData? = null,
    val energyChangePercent: GetMonthToMonthComparisonUseCase.Comparison? = null,
    val energyForecast: Double? = null,
    val energySimilarHomesPercent: Long? = null,
    val fuelNames: String?,
    val loading: Boolean
)
