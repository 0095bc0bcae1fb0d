/*
 * Insights tab settings: a nullable default filter, a default unit and fuel, enabled features and
 * cards, selectable filters and a fuel selector flag.
 */
package io.jalvolia.appstructure.domain.model

import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.fuel.FuelType

data class InsightsTabConfig(
    val defaultFilter: SelectableGraph?,
    val defaultUnit: ConsumptionUnit,
    val defaultFuel: FuelType,
    val features: List<InsightsFeature>,
    val cards: List<InsightsCard>,
    val filters: List<SelectableGraph>,
    val hasFuelSelector: Boolean,
)
