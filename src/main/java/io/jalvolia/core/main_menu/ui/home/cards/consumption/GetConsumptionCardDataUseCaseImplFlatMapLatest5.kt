/*
 * Supplies a suspending step, taking a collector and a location, that checks resolution for
 * electricity, district heating and gas and pipes impl's summed-cost flow into that collector.
 */
package io.jalvolia.core.main_menu.ui.home.cards.consumption

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.Location
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Emits the summed cost for electricity, district heating and gas,
 * using daily resolution when the location supports it and monthly resolution otherwise.
 */
class GetConsumptionCardDataUseCaseImplFlatMapLatest5(
    private val impl: GetConsumptionCardDataUseCaseImpl
) : suspend (FlowCollector<HomeConsumptionData?>, Location) -> Unit {
    /**
     * emitAll collects the whole flow, so invoke returns only when that flow completes; both impl
     * calls get the same fuel list, so the check and the sum cover identical fuels.
     */
    override suspend operator fun invoke(collector: FlowCollector<HomeConsumptionData?>, location: Location) = listOf(
        FuelType.ELECTRICITY, FuelType.DISTRICT_HEATING, FuelType.GAS
    ).let { fuelTypes ->
        (if (impl.hasDayResolution(
                fuelTypes,
                location
            )
        ) Resolution.DAY else Resolution.MONTH).let { resolution ->
            collector.emitAll(
                impl.calculateUnitSumForFuels(
                    ConsumptionUnit.COST, resolution, fuelTypes
                )
            )
        }
    }
}
