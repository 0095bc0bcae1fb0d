/*
 * Turns one location's import prices into chart data. Each price's consumption value is wrapped as
 * a DisplayedFuelPrice and converted to a number, and the list is flagged as selected only when
 * the chosen graph is ELECTRICITY_PRICE.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.appstructure.domain.model.SelectableGraph
import io.jalvolia.core.price.DisplayedFuelPrice
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.Location
import java.time.LocalDate
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ExperimentalCoroutinesApi
internal fun importPriceForLocation(
    model: UsageViewModel,
    location: Location?,
    selectedResolution: Resolution,
    fromDate: LocalDate,
    graph: SelectableGraph?,
): Flow<FilterData> {
    return model.getImportPriceUseCase(location!!.id, selectedResolution, fromDate).map {
        val list = it.map { fuelPrice ->
            DisplayedFuelPrice(fuelPrice.consumption).asNumber()
        }
        FilterData(list, graph == SelectableGraph.ELECTRICITY_PRICE)
    }

}
