/*
 * Declares a filter-state contract that pairs setters with observable streams for the selected
 * graph, source and toggle button, and exposes read-only streams for mode, unit, fuel and toggle
 * kind.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.appstructure.domain.model.SelectableGraph
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.location.LocationJson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface InsightsFilterStates {
    /**
     * Accepts null, and filterState is typed to emit null as well.
     */
    fun changeFilter(newFilter: SelectableGraph?)
    fun filterState(): StateFlow<SelectableGraph?>

    fun changeSource(source: Source)
    fun sourceState(): StateFlow<Source>

    fun modeState(): StateFlow<Mode>

    enum class Mode { ConsumptionProduction, ImportExport }

    fun unitState(): StateFlow<ConsumptionUnit>
    fun switchUnitToEnergy()
    fun fuelState(): StateFlow<FuelType>

    /**
     * Every source carries a fuel type; Meter adds a meter id and an optional name.
     */
    sealed interface Source {
        val fuel: FuelType

        data class Fuel(override val fuel: FuelType) : Source
        data class Meter(
            val id: LocationJson.Meter.Id,
            override val fuel: FuelType,
            val name: String?
        ) : Source
    }

    enum class ToggleButton {
        Left,
        Right
    }

    fun changeButton(button: ToggleButton)
    /**
     * Unlike the other accessors this is a plain Flow, so it offers no current value without
     * collecting.
     */
    fun buttonState(): Flow<ToggleButton>

    sealed interface ToggleType {
        data object Hide : ToggleType
        // Carries which non-cost unit the toggle offers.
        data class ChooseUnit(val nonCostUnit: NonCostUnit) : ToggleType

        data class ChooseMode(val consumptionProductionEnabled: Boolean) : ToggleType
    }

    fun toggleType(): Flow<ToggleType>

    /**
     * Unit that can be chosen.
     */
    enum class NonCostUnit {
        Energy,
        Volume,
    }
}
