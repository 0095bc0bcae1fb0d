/*
 * Builds the consumption card stream for one location and forwards it into a given collector. A
 * location for which the use case reports import and export yields no cards. Any other location
 * combines seven use-case flows into a ConsumptionCardData labelled with the location's formatted
 * fuel names. Whichever flow is chosen runs upstream on Dispatchers.Default, and transform
 * suspends until that flow completes.
 */
package io.jalvolia.core.main_menu.ui.home.cards.consumption

import com.zhuinden.flowcombinetuplekt.combineTuple

import io.jalvolia.core.utilities.extensions.fuelNamesFormatted
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.location.Location

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class LocationFlatMapLatest constructor(
    private val useCase: GetConsumptionCardDataUseCaseImpl,
) {

    suspend fun transform(collector: FlowCollector<ConsumptionCardData>, location: Location) =
        when (with(useCase) { location.hasImportAndExport }) {
            // Locations with both import and export get a flow that emits nothing
            true -> flow<ConsumptionCardData> { }
            // combineTuple emits nothing until every one of the seven sources has emitted once,
            // then emits a new tuple whenever any source changes, using each source's latest
            // value.
            false -> combineTuple(
                useCase.getCostDataFlow(),
                useCase.energyDataFlow,
                useCase.costForecastFlow,
                useCase.energyForecastFlow,
                useCase.similarHomesFlow,
                useCase.getMonthToMonthComparisonUseCase(ConsumptionUnit.COST),
                useCase.getMonthToMonthComparisonUseCase(ConsumptionUnit.ENERGY)
            ).map { (
                        costData,
                        energyData,
                        costForecast,
                        energyForecast,
                        similarHomes,
                        monthToMonthCost,
                        monthToMonthEnergy
                    ) ->
                useCase.consumptionCardData(
                    costData,
                    energyData,
                    costForecast,
                    energyForecast,
                    similarHomes,
                    monthToMonthCost,
                    monthToMonthEnergy,
                    location.fuelNamesFormatted(useCase.translation)
                )
            }
        }.run {
            // flowOn moves the combining and mapping onto Dispatchers.Default, while emitAll still
            // delivers to the collector in the caller's context.
            collector.emitAll(flowOn(Dispatchers.Default))
        }
}
