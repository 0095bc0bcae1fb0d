/*
 * Turns each combined tuple of loading, resolution support, consumption, production, forecast,
 * price and temperature inputs into one ChartUsageDataWrapper and emits it downstream. Unit and
 * fuel come from the consumption data, while the selected graph and date are read from the view
 * model at each emission.
 */
package io.jalvolia.core.main_menu.ui.insights

import com.zhuinden.tupleskt.Tuple7
import kotlinx.coroutines.flow.FlowCollector

class ChartUsageCollector(
    private val collector: FlowCollector<ChartUsageDataWrapper>, private val viewModel: UsageViewModel
) : FlowCollector<Tuple7<Boolean, Boolean, LocationDataWrapper, LocationDataWrapper?, List<ConsumptionDateMap>, FilterData?, LocationDataWrapper?>> {
    override suspend fun emit(value: Tuple7<Boolean, Boolean, LocationDataWrapper, LocationDataWrapper?, List<ConsumptionDateMap>, FilterData?, LocationDataWrapper?>) {
        val (
            loading, supportedResolution, consumptionData,
            productionData,
            forecast, priceData, temperatureData
        ) = value
        val unit = consumptionData.unit
        val fuel = consumptionData.fuel
        val selectedGraph = viewModel.filterGraph.value
        // An unsupported resolution empties both consumption and production series, but unit and
        // fuel still come from the consumption data.
        val consumptionSeries = consumptionData.data.takeIf { supportedResolution }
            ?: emptyList()
        val productionSeries = productionData?.data.takeIf { supportedResolution }
            ?: emptyList()
        val date = viewModel.usageDate
        val nodataReason = noDataReason(
            date, loading,
            supportedResolution, consumptionData, productionData,
            forecast, priceData
        )
        // Price bars show only while the filter is on; null priceData gives none.
        val priceSeries = if (priceData?.filterOn == true) priceData.data else emptyList()
        // Computed even while the filter is off; prices [0.0, 0.0] give false, [0.0, 1.2] give
        // true.
        val priceDataAvailable = priceData?.data?.any { it != 0.0 } ?: false
        // Only the Data case yields points; null or any other wrapper case gives an empty
        // temperature series.
        val temperatureSeries = when (temperatureData) {
            is LocationDataWrapper.Data -> temperatureData.data
            else -> emptyList()
        }
        ChartUsageDataWrapper(
            unit, fuel, selectedGraph, consumptionSeries,
            productionSeries,
            forecast, priceSeries,
            temperatureSeries, nodataReason, loading, priceDataAvailable
        ).let { collector.emit(it) }
    }
}
