/*
 * Emits the energy sum for electricity, district heating and gas. It uses day resolution when
 * hasDayResolution allows it for the location, and otherwise month resolution.
 */
package io.jalvolia.core.main_menu.ui.home.cards.consumption

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.Location

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun GetConsumptionCardDataUseCaseImpl.emitConsumptionSum(collector: FlowCollector<Any?>, location: Location) {
    val possibleFuels = listOf(FuelType.ELECTRICITY, FuelType.DISTRICT_HEATING, FuelType.GAS)
    // The same fuel list feeds both the resolution check and the sum.
    val resolution = if (hasDayResolution(possibleFuels, location)) Resolution.DAY else Resolution.MONTH
    collector.emitAll(calculateUnitSumForFuels(ConsumptionUnit.ENERGY, resolution, possibleFuels))
}
