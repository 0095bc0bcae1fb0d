/*
 * Drives the daily insights pager: it turns the current location into a list of selectable days,
 * tracks which page is shown, and starts fetches and change signals for that day. loadInitialData
 * collects the location stream, sets resolution, hasProduction, startIndex and possibleDates, and
 * then restarts the consumption and production collectors. Those collectors emit timestamps on
 * newData, which tells the UI to redraw. fetchData, onPageSelected and getHeaderInfo all look
 * pages up by index in possibleDates, so they only return real days after loadInitialData has
 * posted the list.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.daily

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.jalvolia.appstructure.domain.model.InsightsCard
import io.jalvolia.appstructure.domain.model.InsightsFeature
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.model.SelectableGraph
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabConfigUseCase
import io.jalvolia.core.consent.domain.usecase.ShowHighResConsentScreenUseCase
import io.jalvolia.core.consumption.domain.usecase.FetchFuelByDateUseCase
import io.jalvolia.core.consumption.domain.usecase.FetchImportPriceUseCase
import io.jalvolia.core.consumption.domain.usecase.GetConsumptionDynamicUseCase
import io.jalvolia.core.consumption.domain.usecase.GetCurrentLocationSourcesUseCase
import io.jalvolia.core.consumption.domain.usecase.GetHighResolutionUseCase
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.consumption.domain.usecase.GetProductionDynamicUseCase
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.ui.insights.GetInsightsDayDatesUseCase
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates
import io.jalvolia.core.main_menu.ui.insights.fragments.monthly.ObserveTotalUseCase
import io.jalvolia.core.utilities.extensions.getSupportedFuelTypes
import io.jalvolia.core.utilities.extensions.hasHighResolution
import io.jalvolia.core.utilities.extensions.hasPVSystem
import io.jalvolia.core.utilities.extensions.hasSmartMeter
import io.jalvolia.core.utilities.extensions.onDefault
import io.jalvolia.core.utilities.extensions.onIO
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

@HiltViewModel
class DailyViewModel @Inject constructor(
    private val fetchFuelByDateUseCase: FetchFuelByDateUseCase,
    private val fetchImportPriceUseCase: FetchImportPriceUseCase,
    private val getConsumptionDynamicUseCase: GetConsumptionDynamicUseCase,
    private val getProductionDynamicUseCase: GetProductionDynamicUseCase,
    private val getLocationUseCase: GetLocationUseCase,
    private val getHighResolutionUseCase: GetHighResolutionUseCase,
    private val insightsFilterStates: InsightsFilterStates,
    getInsightsTabConfigUseCase: GetInsightsTabConfigUseCase,
    showHighResConsentScreenUseCase: ShowHighResConsentScreenUseCase,
    private val getInsightsDayDatesUseCase: GetInsightsDayDatesUseCase,
    private val observeTotalUseCase: ObserveTotalUseCase,
    getCurrentLocationSources: GetCurrentLocationSourcesUseCase,
) : ViewModel() {
    /**
     * Built once for the DAY period. It decides the unit source, the initial production flag, the
     * segment and info buttons, and whether fetchData asks for import prices.
     */
    val tabConfig = getInsightsTabConfigUseCase(InsightsPeriod.DAY)

    /**
     * Labels each day as two-digit day, two-digit month and four-digit year, separated by slashes.
     */
    private val possibleDatesFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
    /**
     * Starts empty, so any index lookup returns null until loadInitialData posts dates. postValue
     * applies later, so value can briefly hold the previous list.
     */
    private val _possibleDates = MutableLiveData<List<PossibleDate>>(emptyList())
    val possibleDates: LiveData<List<PossibleDate>> get() = _possibleDates
    /**
     * Emits wall-clock milliseconds, so consecutive signals normally differ even when nothing else
     * changed.
     */
    private val newData = MutableSharedFlow<Long>(replay = 1)
    fun hasNewData(): Flow<Long> = newData
    val error = MutableLiveData<Boolean>()
    /**
     * Replaced on every location emission before observeFuelChanges runs, so new collectors use
     * the resolution from the use case.
     */
    private var resolution = Resolution.HALF_HOUR
    /**
     * Comes from the tab features at first. Later it is replaced by the location's PV flag, and
     * production collectors read it at the moment each value is emitted.
     */
    private var hasProduction = tabConfig.features.contains(InsightsFeature.PRODUCTION)

    companion object {
        enum class Screens {
            DATA,
            GIVE_CONSENT,
        }
    }

    /**
     * A true consent flag maps to the consent screen and false maps to the data screen.
     */
    val showScreen = showHighResConsentScreenUseCase().map {
        when (it) {
            true -> Screens.GIVE_CONSENT
            false -> Screens.DATA
        }
    }

    /**
     * Without the unit segment feature, this is a fixed flow holding the tab's default unit, and
     * it never changes.
     */
    val unitState: StateFlow<ConsumptionUnit> = if (tabConfig.features.contains(InsightsFeature.UNIT_SEGMENT))
        insightsFilterStates.unitState()
    else
        MutableStateFlow(tabConfig.defaultUnit)

    fun hasUnitSegment() = tabConfig.features.contains(InsightsFeature.UNIT_SEGMENT)
    fun hasInfoButton() = tabConfig.features.contains(InsightsFeature.INFO_BUTTON)

    /**
     * Stays null until a page is selected, and it goes back to null if the selected index has no
     * date.
     */
    private val currentDay = MutableStateFlow<LocalDate?>(null)

    fun onPageSelected(page: Int) {
        val selectedDate = possibleDates.value?.getOrNull(page)
        currentDay.update { selectedDate?.date }
    }

    /**
     * Lazily starts on the first collector, keeps running in viewModelScope, and begins as an
     * empty list.
     */
    val sources = getCurrentLocationSources().stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * transformLatest cancels the previous day's total stream whenever the day changes, so only
     * the selected day's totals reach the collector.
     */
    fun observeTotal() = currentDay
        .filterNotNull()
        .transformLatest { date -> emitAll(observeTotalUseCase(date)) }

    /**
     * Reset from the day list's initial index on each location emission.
     */
    var startIndex: Int = 0

    // Number of fuel fetches currently running
    private val loadingCount = MutableStateFlow(0)
    /**
     * Stays true while at least one fetch started by fetchData is still counted.
     */
    val isLoading = loadingCount.map { it > 0 }

    // Parent of the collectors started by the latest observeFuelChanges call
    private var fuelChangesJob: Job? = null

    /**
     * Launches two collectors for each fuel and unit pair. For example, two fuels times two units
     * gives eight collectors, all children of fuelChangesJob.
     */
    private fun observeFuelChanges(supportedFuels: List<FuelType>) {
        val units = arrayOf(ConsumptionUnit.COST, ConsumptionUnit.ENERGY)
        // Cancelling the parent stops every child collector from the previous location, so they no
        // longer send duplicate signals.
        fuelChangesJob?.cancel()
        fuelChangesJob = viewModelScope.launch(Dispatchers.IO) {
            supportedFuels.forEach { fuel ->
                units.forEach { unit ->
                    launch {
                        getConsumptionDynamicUseCase(fuel, unit, resolution, false)
                            .collectLatest { updateData() }
                    }
                    launch {
                        getProductionDynamicUseCase(fuel, unit, resolution, false)
                            .collectLatest { if (hasProduction) updateData() }
                    }
                }
            }
        }
    }

    /**
     * newData replays the last emission to a collector that starts after it.
     */
    private fun updateData() {
        // Only sends a signal; the data itself is read through other flows.
        onIO {
            newData.emit(System.currentTimeMillis())
        }
    }

    /**
     * Returns without doing anything when there is no current location. High-resolution fetches
     * cover the range from the start of the chosen day to the start of the next day.
     */
    fun fetchData(pos: Int) {
        val location = getLocationUseCase.getCurrentLocation() ?: return
        if (location.hasHighResolution()) {
            val day = possibleDates.value?.getOrNull(pos)?.date?.atStartOfDay()
            val nextDay = day?.plusDays(1)?.toLocalDate()?.atStartOfDay()
            if (day != null && nextDay != null) {
                // Starts one counted fetch for each supported fuel type that has high resolution.
                location.getSupportedFuelTypes().forEach { fuelType ->
                    if (location.hasHighResolution(fuelType)) {
                        onIO {
                            loadingCount.update { count -> count + 1 }
                            fetchFuelByDateUseCase(location, fuelType, day, nextDay)
                            loadingCount.update { count -> count - 1 }
                        }
                    }
                }
            }
        }

        // Price fetching does not depend on high resolution. It runs whenever the price card or
        // price graph is configured.
        if (tabConfig.cards.contains(InsightsCard.ELECTRICITY_PRICE_CARD) ||
            tabConfig.filters.contains(SelectableGraph.ELECTRICITY_PRICE)
        ) {
            onIO {
                // Reads the list again inside the block, so the fetch is skipped if the index is
                // invalid when the block runs.
                val selectedDay = possibleDates.value?.getOrNull(pos)?.date ?: return@onIO
                fetchImportPriceUseCase(location, Resolution.DAY, selectedDay)
            }
        }
    }

    /**
     * Falls back to today with both navigation flags false. For example, with five dates at
     * position 4, previous is true and next is false because 5 is not less than 5.
     */
    fun getHeaderInfo(position: Int): DailyUsageState {
        val possibleDate = possibleDates.value?.getOrNull(position)
        return if (possibleDate == null) {
            DailyUsageState(LocalDate.now(), false, false)
        } else {
            DailyUsageState(
                possibleDate.date,
                position > 0,
                position + 1 < (possibleDates.value?.size ?: 0)
            )
        }
    }

    /**
     * True only when there is a current location without high resolution, that location has a
     * smart meter, and consent was given.
     */
    fun shouldShowWaitingScreen(hasHighResConsent: Boolean): Boolean {
        return getLocationUseCase.getCurrentLocation()?.let { !it.hasHighResolution() } == true
            && getLocationUseCase.getCurrentLocation()?.let { it.hasSmartMeter() } == true
            && hasHighResConsent
    }

    /**
     * Drops null locations, so the flow only emits real high-resolution flags.
     */
    fun hasLocationHighResFlow() = getLocationUseCase.getCurrentLocationFlow().mapNotNull { location ->
        location?.hasHighResolution()
    }

    /**
     * collectLatest cancels unfinished work for an older location when a new one arrives. Each
     * emission rebuilds the dates and restarts the fuel collectors.
     */
    fun loadInitialData() {
        onDefault {
            getLocationUseCase.getCurrentLocationFlow().collectLatest { location ->
                hasProduction = location.hasPVSystem()
                resolution = getHighResolutionUseCase()
                val dates = getInsightsDayDatesUseCase(location)
                startIndex = dates.initialIndex
                _possibleDates.postValue(dates.all.map {
                    PossibleDate(it, it.format(possibleDatesFormatter))
                })
                observeFuelChanges(location.getSupportedFuelTypes())
            }
        }
    }
}
