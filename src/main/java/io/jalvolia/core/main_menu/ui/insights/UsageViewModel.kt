package io.jalvolia.core.main_menu.ui.insights

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.zhuinden.flowcombinetuplekt.combineTuple

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import io.jalvolia.appstructure.domain.model.InsightsCard
import io.jalvolia.appstructure.domain.model.InsightsFeature
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.model.InsightsTabConfig
import io.jalvolia.appstructure.domain.model.SelectableGraph
import io.jalvolia.appstructure.domain.model.dateRange
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabConfigUseCase
import io.jalvolia.core.bill_breakdown.domain.model.BillBreakdownData
import io.jalvolia.core.bill_breakdown.domain.usecase.FetchBillBreakdownUseCase
import io.jalvolia.core.bill_breakdown.domain.usecase.GetBillBreakdownUseCase
import io.jalvolia.core.consumption.data.GetMeterConsumptionUseCase
import io.jalvolia.core.consumption.domain.usecase.FetchBreakdownUseCase
import io.jalvolia.core.consumption.domain.usecase.FetchImportPriceUseCase
import io.jalvolia.core.consumption.domain.usecase.GetConsumptionDynamicUseCase
import io.jalvolia.core.consumption.domain.usecase.GetConsumptionUseCase
import io.jalvolia.core.consumption.domain.usecase.GetExportedUseCase
import io.jalvolia.core.consumption.domain.usecase.GetForecastUseCase
import io.jalvolia.core.consumption.domain.usecase.GetGridDataUseCase
import io.jalvolia.core.consumption.domain.usecase.GetHighResolutionUseCase
import io.jalvolia.core.consumption.domain.usecase.GetImportPriceUseCase
import io.jalvolia.core.consumption.domain.usecase.GetImportedUseCase
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.consumption.domain.usecase.GetProductionDynamicUseCase
import io.jalvolia.core.consumption.domain.usecase.GetSimilarHomesDataUseCase
import io.jalvolia.core.consumption.domain.usecase.GetTemperatureUseCase
import io.jalvolia.core.consumption.model.EntityType
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.consumption.model.LocationData
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates.Mode
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates.Source
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.cards.price.DailyPriceDataWrapper
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.cards.price.GetDailyPriceCardDataUseCase
import io.jalvolia.core.utilities.extensions.getFuel
import io.jalvolia.core.utilities.extensions.getResolution
import io.jalvolia.core.utilities.extensions.onDefault
import io.jalvolia.core.utilities.extensions.onIO
import io.jalvolia.eliqmodels.DatePoint
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.Location

import java.time.LocalDate

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class UsageViewModel @AssistedInject constructor(
    @Assisted("year") val year: Int,
    @Assisted("monthNumber") val monthNumber: Int? = null,
    @Assisted("dayNumber") val dayNumber: Int? = null,
    @Assisted("insightsPeriod") internal val insightsPeriod: InsightsPeriod,
    private val getConsumptionUseCase: GetConsumptionUseCase,
    private val getConsumptionDynamicUseCase: GetConsumptionDynamicUseCase,
    private val getProductionDynamicUseCase: GetProductionDynamicUseCase,
    private val getImportedUseCase: GetImportedUseCase,
    private val getExportedUseCase: GetExportedUseCase,
    private val getSimilarHomesDataUseCase: GetSimilarHomesDataUseCase,
    internal val getForecastUseCase: GetForecastUseCase,
    internal val getImportPriceUseCase: GetImportPriceUseCase,
    internal val getTemperatureUseCase: GetTemperatureUseCase,
    getInsightsTabConfigUseCase: GetInsightsTabConfigUseCase,
    getHighResolutionUseCase: GetHighResolutionUseCase,
    internal val fetchBreakdown: FetchBreakdownUseCase,
    internal val getDailyPriceCardDataUseCase: GetDailyPriceCardDataUseCase,
    internal val getCurrentLocationUseCase: GetLocationUseCase,
    private val insightsToggleRepository: InsightsFilterStates,
    internal val fetchImportPriceUseCase: FetchImportPriceUseCase,
    private val fetchBillBreakdownUseCase: FetchBillBreakdownUseCase,
    getBillBreakdownUseCase: GetBillBreakdownUseCase,
    internal val getGridDataUseCase: GetGridDataUseCase,
    private val getMeterConsumptionUseCase: GetMeterConsumptionUseCase,
) : ViewModel() {

    class Factory(
        private val assistedFactory: UsageViewModelAssistedFactory,
        private val year: Int,
        private val monthNumber: Int?,
        private val dayNumber: Int?,
        private val insightsPeriod: InsightsPeriod,
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast is unchecked. This factory returns a UsageViewModel for any modelClass.
            return assistedFactory.create(year, monthNumber, dayNumber, insightsPeriod) as T
        }
    }

    // This holds the collector started by observeIsLoading, or null before the first call.
    private var observingIsLoading: Job? = null

    // This holds the collector started by fetchMarketPrice, or null before the first call.
    private var marketPriceJob: Job? = null

    /** Cards, filters and features of this tab. */
    internal val tabConfig: InsightsTabConfig = getInsightsTabConfigUseCase(insightsPeriod)

    // Keys match keySelector's form with a zero-based month. A tab with dayNumber 5 and
    // monthNumber 2 looks for entries keyed "5 2 " followed by the year.
    internal val key: String = when {
        dayNumber != null -> "$dayNumber $monthNumber $year"
        monthNumber != null -> "$monthNumber $year"
        else -> "$year"
    }

    // monthNumber is zero-based.
    internal val usageDate = LocalDate.of(year, (monthNumber ?: 0) + 1, dayNumber ?: 1)

    /** Bucket width for consumption queries for this tab. */
    internal val resolution: Resolution = when (insightsPeriod) {
        // A day tab takes the finest resolution the use case reports, while month and year tabs
        // are one step coarser than the period.
        InsightsPeriod.DAY -> getHighResolutionUseCase()
        InsightsPeriod.MONTH -> Resolution.DAY
        InsightsPeriod.YEAR -> Resolution.MONTH
    }

    /**
     * The chart's unit segment. Driven only when the tab's features include
     * [InsightsFeature.UNIT_SEGMENT]; otherwise the tab's default unit is
     * pinned here and the shared unit repository is never subscribed.
     */
    private val unitState: StateFlow<ConsumptionUnit> =
        if (tabConfig.features.contains(InsightsFeature.UNIT_SEGMENT)) insightsToggleRepository.unitState()
        else MutableStateFlow(tabConfig.defaultUnit)

    private val modeState = insightsToggleRepository.modeState()
    private val fuelState = insightsToggleRepository.fuelState()
    private val sourceState = insightsToggleRepository.sourceState()

    // The grid card reads the unit through this LiveData.
    private val unit: LiveData<ConsumptionUnit> = unitState.asLiveData()
    internal val filterGraph = insightsToggleRepository.filterState()

    /** The finest resolution any of the fuel's data sets offers, or null without such data. */
    private fun highestResolution(
        fuelType: FuelType,
        location: Location,
    ): Resolution? {
        // A fuel missing from the location gives null, and so does a fuel whose data sets all lack
        // a resolution.
        return location.getFuel(fuelType)?.let { fuelData ->
            listOf(
                fuelData.imported?.resolution,
                fuelData.exported?.resolution,
                fuelData.consumption?.resolution,
                fuelData.production?.resolution,
            ).filterNotNull().minByOrNull { it.order }
        }
    }

    // flatMapLatest cancels the running query whenever location, unit, source or mode changes.
    // Nothing emits until all four have emitted.
    private val _consumptionData: Flow<LocationDataWrapper> =
        combineTuple(
            getCurrentLocationUseCase.getCurrentLocationFlow(),
            unitState,
            sourceState,
            modeState,
        ).flatMapLatest { (location, unit, source, mode) ->
            consumptionFlow(location, unit, source, mode)
        }.flowOn(Dispatchers.Default)

    // This emits null for tabs lacking the feature for the current mode.
    private val _productionData: Flow<LocationDataWrapper?> =
        combineTuple(
            getCurrentLocationUseCase.getCurrentLocationFlow(),
            unitState,
            sourceState,
            modeState,
        ).flatMapLatest { (location, unit, source, mode) ->
            productionFlow(location, unit, source, mode)
        }.flowOn(Dispatchers.Default)

    /**
     * The resolution to use for a consumption-type query: the location's own
     * resolution for a day, daily data for a month and monthly data for a year.
     */
    private fun resolution(
        location: Location,
        fuelType: FuelType,
        entityType: EntityType,
    ) = when (insightsPeriod) {
        // A day tab asks the location for each entity's own resolution, so imported and exported
        // data may differ.
        InsightsPeriod.DAY -> location.getResolution(fuelType, entityType)
        InsightsPeriod.MONTH -> Resolution.DAY
        InsightsPeriod.YEAR -> Resolution.MONTH
    }

    // The meter check comes first, so a meter source yields NoData even on a tab without the
    // production or export feature.
    internal fun productionFlow(location: Location, unit: ConsumptionUnit, source: Source, mode: Mode): Flow<LocationDataWrapper?> {
        // A meter source yields no production data.
        if (source is Source.Meter) return flowOf(LocationDataWrapper.NoData(unit, source.fuel))
        // Tabs lacking the feature for this mode get no production data.
        val requiredFeature = when (mode) {
            Mode.ConsumptionProduction -> InsightsFeature.PRODUCTION
            Mode.ImportExport -> InsightsFeature.EXPORT
        }
        // A null result means the overlay does not apply to this tab, which differs from NoData
        // meaning no values were found.
        if (!tabConfig.features.contains(requiredFeature)) return flowOf(null)
        val fuelType = source.fuel
        // The resolver lets the use case pick a resolution per entity type.
        val resolver = { type: EntityType -> this.resolution(location, fuelType, type) }
        return when (mode) {
            Mode.ConsumptionProduction -> getProductionDynamicUseCase(fuelType, unit, resolver, true)
            Mode.ImportExport -> getExportedUseCase(fuelType, unit, resolver, true)
        }.map { it.toLocationDataWrapper(unit, fuelType) }
    }

    // The breakdown is re-queried for every unit change.
    @Suppress("UNCHECKED_CAST")
    val billBreakdownFlow = unitState.transformLatest(BillBreakdownTransform(getBillBreakdownUseCase, this)) as Flow<BillBreakdownData?>

    fun fetchBillBreakdown() {
        // This runs detached, and nothing is returned to the caller.
        onIO {
            fetchBillBreakdownUseCase(usageDate, insightsPeriod)
        }
    }

    // This stays false until a flow is passed to observeIsLoading.
    internal val isLoading = MutableStateFlow(false)

    // Each source change cancels the breakdown for the previous fuel.
    fun getBreakdownData(): Flow<BreakDownDataWrapper> = sourceState.flatMapLatest { source ->
        fetchBreakdown(source, usageDate, insightsPeriod)
    }

    // Each location change restarts the daily price query for [date].
    fun getDailyPrice(date: Date): Flow<DailyPriceDataWrapper> = getCurrentLocationUseCase.getCurrentLocationFlow().flatMapLatest {
        getDailyPriceCardDataUseCase(it.id, date)
    }

    /**
     * Forecast for the current unit, source and mode, narrowed to this tab's key.
     * Starts with an empty list so the chart does not wait for it.
     */
    private fun getForecastData(): Flow<List<ConsumptionDateMap>> = combineTuple(unitState, sourceState, modeState).flatMapLatest { (unit, source, mode) ->
        when (source) {
            is Source.Meter -> flowOf(emptyList<ConsumptionDateMap>())
            is Source.Fuel -> {
                val dataSourceFlow = when (mode) {
                    Mode.ConsumptionProduction -> getForecastUseCase(source.fuel, unit, resolution)
                    Mode.ImportExport -> getForecastUseCase(source.fuel, unit, resolution)
                }
                dataSourceFlow.map { it.toConsumptionDateMapList(year, monthNumber) }
            }
        }
    }.map { forecast -> forecast.groupBy { keySelector(it) }[key].orEmpty() }
        .onStart { emit(emptyList()) }
        .flowOn(Dispatchers.Default)

    /** Grid data for the selected unit and source. */
    val gridCardData: LiveData<GridDataWrapper> get() = combineTuple(unit.asFlow(), sourceState).flatMapLatest { (selectedUnit, source) ->
        getGridDataUseCase(selectedUnit, source, resolution, DatePoint.from(year, monthNumber, dayNumber))
    }.asLiveData()

    /** True when this tab is configured to show [card]. */
    fun supports(card: InsightsCard): Boolean = card in tabConfig.cards

    /** True when this tab is configured to allow [filter]. */
    fun supports(filter: SelectableGraph): Boolean = filter in tabConfig.filters

    /** The cards this tab shows, in display order. */
    val validCards: List<InsightsCard> get() = tabConfig.cards

    /** Filters this tab allows, re-emitted for every location change. */
    val filters: Flow<List<SelectableGraph>> get() = getCurrentLocationUseCase.getCurrentLocationFlow()
        .map { tabConfig.filters }
        .flowOn(Dispatchers.Default)

    /** Comparison with the source's previous periods in the selected unit. */
    private val comparisonWithPreviousPeriod: Flow<ComparisonDataWrapper> = combineTuple(unitState, sourceState).flatMapLatest { (unit, source) ->
        when (source) {
            is Source.Meter -> flowOf(ComparisonDataWrapper.NoData(unit))
            is Source.Fuel -> comparisonWithPreviousPeriod(source.fuel, unit)
        }
    }.flowOn(Dispatchers.Default)

    /**
     * Comparison with similar homes in the selected unit.
     * Shared like [comparisonWithPreviousPeriod].
     */
    private val comparisonWithSimilarHomes: Flow<ComparisonDataWrapper> = combineTuple(unitState, sourceState).flatMapLatest { (unit, source) ->
        when (source) {
            is Source.Meter -> flowOf(ComparisonDataWrapper.NoData(unit))
            is Source.Fuel -> comparisonWithSimilarHomes(source.fuel, unit)
        }
    }.flowOn(Dispatchers.Default)

    /** True when the location's finest data is at least as fine as this tab's resolution. */
    private val supportedResolution: Flow<Boolean> = combineTuple(fuelState, getCurrentLocationUseCase.getCurrentLocationFlow())
        .mapLatest { (fuelType, location) ->
            val highest = highestResolution(fuelType, location)
            // Lower order means finer data. A month tab queries by DAY, so a location with only
            // MONTH data gives false, while a year tab (MONTH) with DAY data gives true. A fuel
            // without any data gives false.
            highest != null && resolution.order >= highest.order
        }.flowOn(Dispatchers.Default)

    // Similar homes are always queried monthly and passed an empty forecast.
    private fun getSimilarHomesData(currentMonth: LocationDataWrapper): Flow<ComparisonDataWrapper> =
        getSimilarHomesDataUseCase(currentMonth.fuel, currentMonth.unit, Resolution.MONTH)
            .mapLatest { similarHomes ->
                similarHomes?.let { comparisonForSimilarHomes(this, currentMonth, it) } ?: ComparisonDataWrapper.NoData(currentMonth.unit)
            }

    fun getComparisonWithPreviousPeriod(): Flow<ComparisonDataWrapper> = comparisonWithPreviousPeriod

    /**
     * Compares this tab's period with earlier periods, combining the consumption
     * with the forecast, in the unit the user selected.
     */
    internal suspend fun comparisonWithPreviousPeriod(
        fuelType: FuelType,
        unit: ConsumptionUnit,
    ): Flow<ComparisonDataWrapper> {
        // A day tab compares at DAY and a year tab at MONTH. A month tab depends on the cached
        // location.
        val resolution = calcComparisonResolution(fuelType)
        val forecast = getForecastUseCase(fuelType, unit, resolution)
        val consumption = getConsumptionUseCase(fuelType, unit, resolution, false)
        // combine waits until both the forecast and the consumption have emitted once.
        return combine(forecast, consumption) { forecastData, consumptionData ->
            consumptionData.toComparisonDataWrapper(unit, forecast = forecastData.toConsumptionDateMapList(year, monthNumber))
        }
    }

    fun getComparisonWithSimilarHomes(): Flow<ComparisonDataWrapper> = comparisonWithSimilarHomes

    internal fun UsageViewModel.comparisonWithSimilarHomes(
        fuel: FuelType,
        unit: ConsumptionUnit,
    ): Flow<ComparisonDataWrapper> {
        val comparisonResolution = calcComparisonResolution(fuel)
        // flatMapLatest starts a new similar-homes collection for every consumption emission
        // and cancels the earlier one. Only the wrapper's
        // fuel and unit reach that query.
        return getConsumptionDynamicUseCase(fuel, unit, comparisonResolution, true).flatMapLatest { data ->
            getSimilarHomesData(data.toLocationDataWrapper(unit, fuel))
        }
    }

    /**
     * Resolution for the comparison query. A month uses daily data when the
     * cached location's consumption is at least daily, otherwise monthly data.
     */
    private fun calcComparisonResolution(fuelType: FuelType): Resolution = when (insightsPeriod) {
        InsightsPeriod.DAY -> Resolution.DAY
        InsightsPeriod.MONTH -> {
            // This reads the cached location synchronously rather than the flow. A null location
            // or missing consumption falls back to MONTH.
            val consumptionResolution = getCurrentLocationUseCase.getCurrentLocation()?.getFuel(fuelType)?.consumption?.resolution
            // An order at or below DAY's means daily or finer data.
            if (consumptionResolution != null && consumptionResolution.order <= Resolution.DAY.order) Resolution.DAY
            else Resolution.MONTH
        }
        InsightsPeriod.YEAR -> Resolution.MONTH
    }

    /**
     * Builds the comparison wrapper from consumption grouped by period key. Entries of
     * this period that the forecast covers are counted by their forecast value instead.
     */
    internal fun List<ConsumptionDateMap>.toComparisonDataWrapper(
        unit: ConsumptionUnit,
        forecast: List<ConsumptionDateMap>,
    ): ComparisonDataWrapper {
        val consumptionDateList = groupBy { dateMap ->
            keySelector(dateMap)
        }

        // Day tabs share the year comparison with year tabs.
        val (previousPeriod, currentPeriod, previousMonthYear) = when (insightsPeriod) {
            InsightsPeriod.MONTH -> getMonthComparisonValues(consumptionDateList)
            InsightsPeriod.DAY, InsightsPeriod.YEAR -> getYearComparisonValues(consumptionDateList)
        }

        // Forecast-covered entries of this period are dropped by matching index, then every
        // forecast entry is added back below, whatever its period key. Example: current entries
        // at indices 0, 1 and 2 with 5 each, and a forecast of 7 at index 2, give 10 + 7 = 17.
        val currentPeriodConsumption = consumptionDateList[key].orEmpty()
            .filterNot { dateMap -> forecast.find { it.index == dateMap.index } != null }
            .fold(0.0) { acc, consumptionDateMap ->
                acc + consumptionDateMap.consumption
            }

        // This sums the whole forecast list, not only entries of this tab's key. With an empty
        // forecast, as from similar homes, it adds 0.
        val forecastConsumption = forecast.fold(0.0) { acc, consumptionDateMap ->
            acc + consumptionDateMap.consumption
        }
        val consumptionIncludingPreviouslyForecastedPeriod =
            currentPeriodConsumption + forecastConsumption

        // Only the previous and current sums decide between Data and NoData. The third value never
        // makes a result count as data on its own.
        return if (previousPeriod > 0.0 || currentPeriod > 0.0) {
            ComparisonDataWrapper.Data(
                unit,
                false,
                consumptionIncludingPreviouslyForecastedPeriod,
                previousPeriod,
                currentPeriod,
                previousMonthYear,
            )
        } else {
            ComparisonDataWrapper.NoData(unit)
        }
    }

    /**
     * Sums the previous month, this tab's month and the same month a year earlier.
     * @return [Triple] of previous month, current month and same month last year
     **/
    private fun getMonthComparisonValues(consumptionDateList: Map<String, List<ConsumptionDateMap>>): Triple<Double, Double, Double> {
        // Only month and year are read back, so the current time of day left in the calendar does
        // not affect the keys.
        val previousMonthCalendar = Calendar.getInstance()
        // Day 1 keeps the month from rolling over on short months.
        previousMonthCalendar.set(Calendar.DAY_OF_MONTH, 1)
        previousMonthCalendar.set(Calendar.YEAR, year)
        previousMonthCalendar.set(Calendar.MONTH, monthNumber ?: 0)
        // Stepping back from month 0 rolls the year too, so the previous month of the first month
        // is month 11 of year - 1. The lastMonth key follows that roll.
        previousMonthCalendar.add(Calendar.MONTH, -1)

        // This holds the same month one year earlier, which is returned as the third value of the
        // Triple.
        val previousYearCalendar = Calendar.getInstance()
        previousYearCalendar.set(Calendar.DAY_OF_MONTH, 1)
        previousYearCalendar.set(Calendar.YEAR, year - 1)
        previousYearCalendar.set(Calendar.MONTH, monthNumber ?: 0)

        val currentYearMonthKey = key
        val lastMonth: String = "${previousMonthCalendar.get(Calendar.MONTH)} ${previousMonthCalendar.get(Calendar.YEAR)}"
        val sameMonthLastYear: String = "${previousYearCalendar.get(Calendar.MONTH)} ${previousYearCalendar.get(Calendar.YEAR)}"
        var sameMonthLastYearVal = 0.0
        var lastMonthVal = 0.0
        var currMonthVal = 0.0

        // A missing key leaves its sum at 0.0.
        if (consumptionDateList.contains(lastMonth)) {
            consumptionDateList.getValue(lastMonth).forEach { dateMap ->
                lastMonthVal += dateMap.consumption
            }
        }
        if (consumptionDateList.contains(currentYearMonthKey)) {
            consumptionDateList.getValue(currentYearMonthKey).forEach { dateMap ->
                currMonthVal += dateMap.consumption
            }
        }
        if (consumptionDateList.contains(sameMonthLastYear)) {
            consumptionDateList.getValue(sameMonthLastYear).forEach { dateMap ->
                sameMonthLastYearVal += dateMap.consumption
            }
        }
        return Triple(lastMonthVal, currMonthVal, sameMonthLastYearVal)
    }

    /** The previous year only counts when all twelve of its months are present. */
    private fun getYearComparisonValues(consumptionDateList: Map<String, List<ConsumptionDateMap>>): Triple<Double, Double, Double> {
        var previousPeriod = 0.0
        var currentPeriod = 0.0
        // A year comparison always reports 0.0 as its third value.
        val previousMonthYear = 0.0
        val months = consumptionDateList.keys
        // With 11 months present the previous year contributes 0.0. These bare year keys only
        // appear when the tab has no month or day number.
        val previousYearComplete = consumptionDateList[(year - 1).toString()]?.size == 12
        if (previousYearComplete) {
            consumptionDateList.getValue((year - 1).toString()).forEach { dateMap ->
                previousPeriod += dateMap.consumption
            }
        }
        if (year.toString() in months) {
            consumptionDateList.getValue(year.toString()).forEach { dateMap ->
                currentPeriod += dateMap.consumption
            }
        }
        return Triple(previousPeriod, currentPeriod, previousMonthYear)
    }

    internal fun consumptionFlow(
        location: Location,
        unit: ConsumptionUnit,
        source: Source,
        mode: Mode,
    ): Flow<LocationDataWrapper> = when (source) {
        is Source.Meter -> {
            // Meter queries take an explicit date range and the tab-level resolution instead of
            // the per-entity resolver.
            val (start, end) = insightsPeriod.dateRange(year, monthNumber, dayNumber)
            getMeterConsumptionUseCase(source.id, unit, resolution, source.fuel, start, end)
        }
        is Source.Fuel -> {
            val fuelType = source.fuel
            val resolver = { type: EntityType -> resolution(location, fuelType, type) }
            when (mode) {
                Mode.ConsumptionProduction -> getConsumptionDynamicUseCase(fuelType, unit, resolver, true)
                Mode.ImportExport -> getImportedUseCase(fuelType, unit, resolver, true)
            }.map { it.toLocationDataWrapper(unit, fuelType) }
        }
    }

    fun changeFilter(filter: SelectableGraph?) {
        insightsToggleRepository.changeFilter(filter)
    }

    fun fetchMarketPrice() {
        // The price fetch uses the tab's own width, whereas chart queries use one step finer. A
        // month tab fetches MONTH prices but charts by DAY.
        val marketResolution = when (insightsPeriod) {
            InsightsPeriod.DAY -> Resolution.DAY
            InsightsPeriod.MONTH -> Resolution.MONTH
            InsightsPeriod.YEAR -> Resolution.YEAR
        }
        // The fetch runs only when the tab shows the price card or allows the price filter.
        if (tabConfig.cards.contains(InsightsCard.ELECTRICITY_PRICE_CARD) ||
            tabConfig.filters.contains(SelectableGraph.ELECTRICITY_PRICE)
        ) {
            // Each call to this function cancels the collector started by the previous call.
            marketPriceJob?.cancel()
            marketPriceJob = onDefault {
                // collectLatest cancels a price fetch still running when a newer location arrives.
                getCurrentLocationUseCase.getCurrentLocationFlow().collectLatest { location ->
                    fetchImportPriceUseCase(location, marketResolution, usageDate)
                }
            }
        }
    }

    /**
     * Loading state, resolution support, consumption, production, forecast and the
     * optional price and temperature overlays, combined into one chart state.
     */
    val chartData: Flow<ChartUsageDataWrapper> get() {
        // Emitting null first keeps the combined chart from waiting on the first price.
        val price = if (supports(SelectableGraph.ELECTRICITY_PRICE)) {
            getImportPriceData(usageDate).onStart<FilterData?> { emit(null) }
        } else {
            flowOf(null)
        }
        val temperature = if (supports(SelectableGraph.TEMPERATURE)) getTemperatureData() else flowOf(null)

        // combineTuple emits nothing until every input has emitted once. The price and forecast
        // inputs start with a placeholder, while consumption, production and resolution support
        // still need a location.
        return ChartDataMapFlow(combineTuple(
            isLoading,
            supportedResolution,
            _consumptionData,
            _productionData,
            getForecastData(),
            price,
            temperature,
        ), this).flowOn(Dispatchers.Default)
    }

    /** Electricity price for [currentDate], refreshed whenever the chart filter changes. */
    fun getImportPriceData(currentDate: LocalDate): Flow<FilterData> = filterGraph.flatMapLatest {
        // The filter value itself is ignored. Any filter emission restarts the price query for
        // [currentDate].
        flow { emitImportPriceData(this@UsageViewModel, it, currentDate) }
    }

    /** Temperature overlay, emitted only while the temperature filter is selected. */
    private fun getTemperatureData(): Flow<LocationDataWrapper?> = filterGraph.flatMapLatest { graph ->
        when (graph) {
            // Nulls are kept so that missing temperatures stay gaps rather than reading as zero
            // degrees. The wrapper takes the default unit and fuel.
            SelectableGraph.TEMPERATURE -> getTemperatureUseCase(resolution).asFlow().map { locationData ->
                locationData?.toLocationDataWrapper(replaceNullWithZero = false)
            }
            else -> flowOf(null)
        }
    }

    // The defaults only fit callers that ignore unit and fuel, such as the temperature overlay.
    internal fun LocationData.toLocationDataWrapper(
        unit: ConsumptionUnit = ConsumptionUnit.COST,
        fuel: FuelType = FuelType.ELECTRICITY,
        replaceNullWithZero: Boolean = true,
    ) =
        toConsumptionDateMapList(replaceNullWithZero = replaceNullWithZero)
            .toLocationDataWrapper(unit, fuel)

    /** Entries of this tab's key; no data when there are none or they sum to zero. */
    internal fun List<ConsumptionDateMap>.toLocationDataWrapper(
        unit: ConsumptionUnit,
        fuel: FuelType,
    ): LocationDataWrapper {
        val data = groupBy { keySelector(it) }[key]
        // Entries that cancel out, such as 3 and -3, sum to 0.0 and are reported as NoData, the
        // same as no entries.
        return if (!data.isNullOrEmpty() && data.sumOf { it.consumption } != 0.0) {
            LocationDataWrapper.Data(unit, fuel, data)
        } else {
            LocationDataWrapper.NoData(unit, fuel)
        }
    }

    /** Period key of an entry in the same form as [key]; months are zero-based. */
    internal fun keySelector(dateMap: ConsumptionDateMap): String {
        // Calendar.getInstance uses the device's default time zone, so the same instant can land
        // under a different key on another zone. Months come out zero-based, matching [key].
        val calendar = Calendar.getInstance()
        calendar.time = dateMap.date
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val month = calendar.get(Calendar.MONTH)
        val dateYear = calendar.get(Calendar.YEAR)
        return when {
            dayNumber != null -> "$day $month $dateYear"
            monthNumber != null -> "$month $dateYear"
            else -> "$dateYear"
        }
    }

    // The previous collector is cancelled so that only the latest flow drives isLoading. The last
    // value it set stays until the new flow emits.
    fun observeIsLoading(flow: Flow<Boolean>) {
        observingIsLoading?.cancel()
        observingIsLoading = viewModelScope.launch {
            flow.collect { isLoading.value = it }
        }
    }
}
