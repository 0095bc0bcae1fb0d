/*
 * Holds the state for one usage chart: date-mapped series, prices, unit, fuel, an optional filter,
 * a loading flag and an optional no-data reason.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.appstructure.domain.model.SelectableGraph
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

/**
 * Forecast, noDataReason and loading have no defaults, so every caller must pass them; the other
 * series and price default to empty lists.
 */
data class ChartUsageDataWrapper(
    val unit: ConsumptionUnit,
    val fuel: FuelType,
    val filter: SelectableGraph?,
    val consumption: List<ConsumptionDateMap> = emptyList(),
    val production: List<ConsumptionDateMap> = emptyList(),
    val forecast: List<ConsumptionDateMap>,
    val price: List<Double> = emptyList(),
    val temperature: List<ConsumptionDateMap> = emptyList(),
    val noDataReason: NoDataReason?,
    val loading: Boolean,
    val priceDataAvailable: Boolean = false
)
