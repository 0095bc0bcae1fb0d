package io.jalvolia.core.main_menu.ui.insights

import com.zhuinden.tupleskt.Tuple7
import kotlinx.coroutines.flow.FlowCollector

class ChartUsageCollector(
    private val collector: FlowCollector<ChartUsageDataWrapper>, private val viewModel: UsageViewModel
) : FlowCollector<Tuple7<Boolean, Boolean, LocationDataWrapper, LocationDataWrapper?, List<ConsumptionDateMap>, FilterData?, LocationDataWrapper?>> {
    override suspend fun emit(value: Tuple7<Boolean, Boolean, LocationDataWrapper, LocationDataWrapper?, List<ConsumptionDateMap>, FilterData?, LocationDataWrapper?>) {
        val (
            consumptionVisible, marketPriceVisible, rawUsageData,
            forecastUsageData,
            rawPriceData, filterData, comparatorData
        ) = value
        val unit = rawUsageData.unit
        val fuel = rawUsageData.fuel
        // Read at each emission rather than carried in the tuple.
        val selectedGraph = viewModel.filterGraph.value
        val rawUsageSeries = rawUsageData.data.takeIf { marketPriceVisible }
            ?: emptyList()
        val forecastUsageSeries = forecastUsageData?.data.takeIf { marketPriceVisible }
            ?: emptyList()
        val date = viewModel.usageDate
        val nodataReason = noDataReason(
            date, consumptionVisible,
            marketPriceVisible, rawUsageData, forecastUsageData,
            rawPriceData, filterData
        )
        // Price bars show only while the filter is on; null filterData gives none.
        val priceSeries = if (filterData?.filterOn == true) filterData.data else emptyList()
        // True only if some price is non-zero, even with the filter off; [0.0, 0.0] or null gives
        // false.
        val priceDataAvailable = filterData?.data?.any { it != 0.0 } ?: false
        // Only the Data variant contributes points; null or any other variant yields an empty
        // series.
        val comparatorSeries = when (comparatorData) {
            is LocationDataWrapper.Data -> comparatorData.data
            else -> emptyList()
        }
        ChartUsageDataWrapper(
            unit, fuel, selectedGraph, rawUsageSeries,
            forecastUsageSeries,
            rawPriceData, priceSeries,
            comparatorSeries, nodataReason, consumptionVisible, priceDataAvailable
        ).let { collector.emit(it) }
    }
}
