/*
 * Holds the insights screen's filter choices as one shared singleton. An InsightsState in a
 * MutableStateFlow is seeded from the month tab config, and the chosen graph filter lives in its
 * own flow. Setters replace the state with updated copies through update, and readers get flows
 * mapped from it, most shared in GlobalScope. A coroutine started at construction copies each new
 * current location into the state.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.model.InsightsTabConfig
import io.jalvolia.appstructure.domain.model.SelectableGraph
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabConfigUseCase
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates.Mode
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates.Source
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates.ToggleButton
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates.ToggleType
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * Keeps and updates the internal state to keep track of the ui.
 */
@Singleton
class InsightsFilterStatesImpl @Inject constructor(
    getInsightsTabConfigUseCase: GetInsightsTabConfigUseCase,
    private val locationUseCase: GetLocationUseCase,
) : InsightsFilterStates {

    /**
     * Read once, and only for the MONTH period; both flows below are seeded from it.
     */
    private val tabConfig: InsightsTabConfig = getInsightsTabConfigUseCase(InsightsPeriod.MONTH)
    private val state: MutableStateFlow<InsightsState> = MutableStateFlow(InsightsState(tabConfig))
    /**
     * Kept apart from state, so changing the filter doesn't re-emit the derived flows; it starts
     * at the config's default, which may be null.
     */
    private val filterState: MutableStateFlow<SelectableGraph?> = MutableStateFlow(tabConfig.defaultFilter)

    init {
        @OptIn(DelicateCoroutinesApi::class)
        GlobalScope.launch {
            // GlobalScope is never cancelled, so this collection lasts as long as the process.
            locationUseCase.getCurrentLocationFlow().collectLatest { location ->
                state.update {
                    // with(InsightsState) brings the companion's toMetadata extension into scope
                    // for the location.
                    it.setLocation(with(InsightsState) { location.toMetadata() })
                }
            }
        }
    }

    /**
     * Maps the [InsightsState] to a [StateFlow] inside [GlobalScope].
     */
    @DelicateCoroutinesApi
    private fun <T> stateFlow(map: (InsightsState) -> T): StateFlow<T> =
        state.map(map).stateIn(
            GlobalScope,
            SharingStarted.Lazily,
            map(state.value)
        )

    override fun changeFilter(newFilter: SelectableGraph?) {
        // The lambda ignores the old value, so this is a plain replace; StateFlow drops equal
        // values, so reselecting the same filter emits nothing.
        filterState.update { newFilter }
    }

    override fun changeButton(button: ToggleButton) {
        state.update { it.setButton(button) }
    }

    override fun changeSource(source: Source) {
        state.update { it.setSource(source) }
    }

    override fun filterState(): StateFlow<SelectableGraph?> = filterState

    /**
     * Each call builds a new StateFlow whose GlobalScope collector, once started, never stops.
     */
    @OptIn(DelicateCoroutinesApi::class)
    override fun unitState(): StateFlow<ConsumptionUnit> = stateFlow { it.unit() }

    @OptIn(DelicateCoroutinesApi::class)
    override fun modeState(): StateFlow<Mode> = stateFlow { it.mode() }

    @OptIn(DelicateCoroutinesApi::class)
    override fun fuelState(): StateFlow<FuelType> = stateFlow { it.fuel }

    @OptIn(DelicateCoroutinesApi::class)
    override fun sourceState(): StateFlow<Source> = stateFlow { it.source }

    /**
     * A cold Flow rather than a shared one: each collector maps independently, starting from the
     * current state's button.
     */
    override fun buttonState(): Flow<ToggleButton> = state.map { it.button() }

    @OptIn(DelicateCoroutinesApi::class)
    override fun toggleType(): StateFlow<ToggleType> = stateFlow { it.toggleType() }

    /**
     * Goes through the same setButton path as changeButton, so every derived reader recomputes
     * from the new state.
     */
    override fun switchUnitToEnergy() {
        state.update {
            it.setButton(ToggleButton.Right)
        }
    }
}
