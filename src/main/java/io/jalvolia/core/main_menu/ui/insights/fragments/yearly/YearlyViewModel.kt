/*
 * Backs a yearly insights pager whose pages are years and which signals the UI when monthly data
 * changes. After observeLocationChange is called, each location emission sets the production flag,
 * publishes the supported fuels, recomputes the year list and start page, and restarts one
 * consumption and one production collector per fuel and unit. Those collectors push timestamps
 * into newData, which the UI reads through hasNewData. onPageSelected maps a page to a year, and
 * observeTotal switches its total flow to that year; years stays empty until the first location
 * arrives.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.yearly

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.jalvolia.appstructure.domain.model.InsightsFeature
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.model.InsightsTabConfig
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabConfigUseCase
import io.jalvolia.core.consumption.domain.usecase.GetConsumptionDynamicUseCase
import io.jalvolia.core.consumption.domain.usecase.GetCurrentLocationSourcesUseCase
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.consumption.domain.usecase.GetProductionDynamicUseCase
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.ui.insights.GetInsightsYearDatesUseCase
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates
import io.jalvolia.core.main_menu.ui.insights.fragments.monthly.ObserveTotalUseCase
import io.jalvolia.core.utilities.extensions.getSupportedFuelTypes
import io.jalvolia.core.utilities.extensions.hasPVSystem
import io.jalvolia.core.utilities.extensions.onDefault
import io.jalvolia.core.utilities.extensions.onIO
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.Location
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class YearlyViewModel @Inject constructor(
        private val insightsFilterStates: InsightsFilterStates,
        private val getConsumptionDynamicUseCase: GetConsumptionDynamicUseCase,
        private val getProductionDynamicUseCase: GetProductionDynamicUseCase,
        private val getInsightsTabConfigUseCase: GetInsightsTabConfigUseCase,
        private val getLocationUseCase: GetLocationUseCase,
        private val getInsightsYearDatesUseCase: GetInsightsYearDatesUseCase,
        internal val observeTotalUseCase: ObserveTotalUseCase,
        getCurrentLocationSources: GetCurrentLocationSourcesUseCase
) : ViewModel() {

    /**
     * Start page from the last updateData, read through startItem.
     */
    @Volatile
    private var _startIndex = 0
    val startItem get() = _startIndex

    /**
     * Although lazy, this is resolved during construction because unitState and hasProduction read
     * it in their initializers.
     */
    val tabConfig: InsightsTabConfig by lazy { getInsightsTabConfigUseCase(InsightsPeriod.YEAR) }
    @Volatile
    private var _years: List<Int> = listOf()
    /**
     * Holds the pager's years, replaced as a whole list by updateData rather than changed in
     * place.
     */
    val years: List<Int> @Synchronized get() = _years

    /**
     * Without UNIT_SEGMENT the unit is fixed at the tab's default and never follows the shared
     * filter.
     */
    val unitState: StateFlow<ConsumptionUnit> = if (InsightsFeature.UNIT_SEGMENT in tabConfig.features) insightsFilterStates.unitState() else MutableStateFlow(tabConfig.defaultUnit)
    private val newData = MutableSharedFlow<Long>(replay = 1)
    /**
     * Starts from the tab config, then each location overwrites it with whether that location has
     * a PV system.
     */
    private var hasProduction = InsightsFeature.PRODUCTION in tabConfig.features
    private val _supportedFuels = MutableStateFlow<List<FuelType>>(listOf())
    /**
     * Jobs from the latest observeFuelChanges call, cancelled before the next set is launched.
     */
    private val fuelJobs = mutableListOf<Job>()

    private val currentYear = MutableStateFlow<Int?>(null)
    fun onPageSelected(page: Int) {
        // An out-of-range page gives null, which observeTotal filters out, so the total keeps
        // following the previously selected year.
        currentYear.update { years.getOrNull(page) }
    }

    /**
     * flatMapLatest drops the previous year's total flow as soon as a new year is selected.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun observeTotal() = currentYear.filterNotNull().flatMapLatest { observeTotalUseCase.invoke(it) }

    val sources = getCurrentLocationSources().stateIn(viewModelScope, SharingStarted.Lazily, listOf())

    fun hasNewData(): Flow<Long> = newData

    fun observeLocationChange() {
        onDefault {
            // collectLatest cancels an unfinished pass for an older location when a newer location
            // is emitted.
            getLocationUseCase.getCurrentLocationFlow().collectLatest {
                hasProduction = it.hasPVSystem()
                val supportedFuelTypes = it.getSupportedFuelTypes()
                onIO { _supportedFuels.emit(supportedFuelTypes) }
                // Years are computed before the fuel collectors restart, so a newData signal from
                // the new collectors comes after years is replaced.
                updateData(location = it)
                observeFuelChanges(supportedFuelTypes)
            }
        }
    }

    private fun updateData(location: Location) {
        // Uses the fuel filter's current value only, so changing the fuel alone does not recompute
        // the years here.
        val (newYears, newStartIndex) = getInsightsYearDatesUseCase(location, insightsFilterStates.fuelState().value)
        _years = newYears
        _startIndex = newStartIndex
    }

    /**
     * Synchronized so that cancelling, clearing and appending fuelJobs cannot interleave between
     * calls.
     */
    @Synchronized
    private fun observeFuelChanges(supportedFuels: List<FuelType>) {
        val units = listOf(ConsumptionUnit.COST, ConsumptionUnit.ENERGY)
        fuelJobs.forEach { it.cancel() }
        fuelJobs.clear()
        // Launches four jobs per fuel, two units times two flows; for example, two fuels give
        // eight jobs.
        for (fuelType in supportedFuels) {
            for (unit in units) {
                fuelJobs += viewModelScope.launch(Dispatchers.IO) {
                    getConsumptionDynamicUseCase(fuelType, unit, Resolution.MONTH, false).collectLatest {
                        // newData replays the last signal to a collector that starts after it.
                        newData.emit(System.currentTimeMillis())
                    }
                }

                fuelJobs += viewModelScope.launch(Dispatchers.IO) {
                    getProductionDynamicUseCase(fuelType, unit, Resolution.MONTH, false).collectLatest {
                        // This job runs for every fuel, but its updates are ignored while the
                        // current location has no PV system.
                        if (hasProduction) newData.emit(System.currentTimeMillis())
                    }
                }
            }
        }
    }
}
