/*
 * Builds a stream of grid figures for the insights view from four electricity flows: consumption,
 * production, imported and exported energy. Each source flow's entries are narrowed to the chosen
 * date point and summed, then the four sums are merged into one GridDataWrapper. Meter sources and
 * fuels other than electricity get a single invalid wrapper instead.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.core.main_menu.ui.insights.GridDataWrapper
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates
import io.jalvolia.eliqmodels.DatePoint
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.isIn
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class GetGridDataUseCase @Inject constructor(
    private val getConsumptionDynamicUseCase: GetConsumptionDynamicUseCase,
    private val getProductionDynamicUseCase: GetProductionDynamicUseCase,
    private val getImportedUseCase: GetImportedUseCase, private val getExportedUseCase: GetExportedUseCase
) {

    /**
     * The Meter check comes before the fuel check, so a meter source gives the invalid wrapper
     * even when its fuel is electricity.
     */
    operator fun invoke(
        unit: ConsumptionUnit,
        source: InsightsFilterStates.Source,
        resolution: Resolution,
        datePoint: DatePoint
    ): Flow<GridDataWrapper> = when (source) {
        is InsightsFilterStates.Source.Meter -> flowOf(GridDataWrapper.invalid(unit))
        else                                 -> when (source.fuel) {
            FuelType.ELECTRICITY -> {
                // Each emitted list is reduced to one sum: entries outside datePoint are dropped,
                // and an empty list sums to zero rather than failing.
                val consumption = getConsumptionDynamicUseCase(FuelType.ELECTRICITY, unit, resolution)
                    .map { it.sumInDataPoint(datePoint) }
                val production = getProductionDynamicUseCase(FuelType.ELECTRICITY, unit, resolution)
                    .map { it.sumInDataPoint(datePoint) }
                val imported = getImportedUseCase(FuelType.ELECTRICITY, unit, resolution)
                    .map { it.sumInDataPoint(datePoint) }

                val exported = getExportedUseCase(FuelType.ELECTRICITY, unit, resolution)
                    .map { it.sumInDataPoint(datePoint) }

                // combine waits until all four flows have emitted at least once, then emits again
                // whenever any of them changes, using the latest sum from each; imported becomes
                // fromGrid and exported becomes toGrid.
                combine(consumption, production, imported, exported) { consumptionSum, productionSum, importedSum, exportedSum ->
                    GridDataWrapper(
                        consumption = consumptionSum,
                        production = productionSum,
                        fromGrid = importedSum,
                        toGrid = exportedSum,
                        unit = unit
                    )
                }.onStart {
                    // Collectors get this invalid value at once, before all four flows have
                    // produced a first sum.
                    emit(GridDataWrapper.invalid(unit))
                }
            }

            else                 -> flowOf(GridDataWrapper.invalid(unit))
        }
    }

    // Sums the consumption of all entries whose date lies within the given point.
    private fun Iterable<ConsumptionDateMap>.sumInDataPoint(point: DatePoint) =
        this.filter { it.localDate isIn point }.sumOf { it.consumption }
}
