/*
 * Builds the home-screen consumption card as a flow of ConsumptionCardData for the current
 * location. Each location emission restarts, through flatMapLatest, one consumption flow per
 * supported fuel. Their results are merged into current-month and previous-month totals, at day
 * resolution when every fuel allows it and month resolution otherwise. Energy and cost totals then
 * drive forecast sums and a similar-homes comparison, and invoke combines all five flows with
 * month-to-month comparisons and fuel names. The energy, forecast and similar-homes flows are
 * properties built at construction, so every invoke call shares them.
 */
package io.jalvolia.core.main_menu.ui.home.cards.consumption

import io.jalvolia.appstructure.domain.model.InsightsFeature
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabConfigUseCase
import io.jalvolia.core.consumption.domain.usecase.GetConsumptionUseCase
import io.jalvolia.core.consumption.domain.usecase.GetForecastUseCase
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.consumption.domain.usecase.GetSimilarHomesDataUseCase
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.database.forecast.Forecast
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.core.main_menu.ui.insights.toConsumptionDateMapList
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.extensions.fuelNamesFormatted
import io.jalvolia.core.utilities.extensions.getFuel
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.Location
import io.jalvolia.eliqmodels.translation.Translation
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class GetConsumptionCardDataUseCaseImpl @Inject constructor(
  private val getForecastUseCase: GetForecastUseCase,
  private val getConsumptionDataUseCase: GetConsumptionUseCase,
  internal val getSimilarHomesDataUseCase: GetSimilarHomesDataUseCase,
  private val locationUc: GetLocationUseCase,
  internal val getMonthToMonthComparisonUseCase: GetMonthToMonthComparisonUseCase,
  private val getInsightsTabConfigUseCase: GetInsightsTabConfigUseCase,
  internal val translation: Translation
) : GetConsumptionCardDataUseCase {
  /**
   * The order of this list sets the order of the arrays and lists combined in
   * calculateUnitSumForFuels and calculateUnitForecastSumForFuels.
   */
  internal val supportedFuels = listOf(
    FuelType.ELECTRICITY,
    FuelType.DISTRICT_HEATING,
    FuelType.GAS
  )

  @OptIn(ExperimentalCoroutinesApi::class)
  internal val energyDataFlow: Flow<HomeConsumptionData?> =
    locationUc.getCurrentLocationFlow().flatMapLatest { location ->
      if (location == null) {
        // A null location becomes a single null rather than an empty flow, so the forecast and
        // similar-homes flows built on this one also emit null.
        return@flatMapLatest flowOf(null)
      }

      // Locations with both imported and exported electricity are summed in kilowatt hours too, as
      // no consumption unit holds imported energy alone.
      val consumptionUnit = if (location.hasImportAndExport)
        ConsumptionUnit.ENERGY
      else ConsumptionUnit.ENERGY

      // One resolution is chosen for all fuels. For example, if electricity reports DAY but gas
      // reports a coarser resolution, the whole sum falls back to MONTH.
      if (hasDayResolution(supportedFuels = supportedFuels, location = location)) {
        calculateUnitSumForFuels(
          unit = consumptionUnit,
          resolution = Resolution.DAY,
          fuelTypes = supportedFuels
        )
      } else {
        calculateUnitSumForFuels(
          unit = consumptionUnit,
          resolution = Resolution.MONTH,
          fuelTypes = supportedFuels
        )
      }
    }

  /**
   * The cost switch is read each time this is called, not on every location change. When cost is
   * disabled, the flow emits a single null so that combine in invoke still gets a value.
   */
  @OptIn(ExperimentalCoroutinesApi::class)
  internal fun getCostDataFlow(): Flow<HomeConsumptionData?> {
    if (this.isCostEnabled().not()) return flowOf(null)
    return locationUc.getCurrentLocationFlow().flatMapLatest { location ->
      if (location == null) return@flatMapLatest flowOf(null)
      if (hasDayResolution(supportedFuels = supportedFuels, location = location)) {
        calculateUnitSumForFuels(
          unit = ConsumptionUnit.COST,
          resolution = Resolution.DAY,
          fuelTypes = supportedFuels
        )
      } else {
        calculateUnitSumForFuels(
          unit = ConsumptionUnit.COST,
          resolution = Resolution.MONTH,
          fuelTypes = supportedFuels
        )
      }
    }
  }

  /**
   * This property calls getCostDataFlow once, when the object is constructed, so it reads the cost
   * switch only then. The map yields either an inner forecast flow or null, and flatMapLatest
   * switches to the newest one, cancelling the previous one.
   */
  @OptIn(ExperimentalCoroutinesApi::class)
  internal val costForecastFlow: Flow<Double?> = getCostDataFlow().map { costData ->
    val currentEndDate = costData?.current?.endDate ?: return@map null

    return@map calculateUnitForecastSumForFuels(
      ConsumptionUnit.COST,
      supportedFuels
    ).map { forecast ->
      this.sumConsumption(forecast, currentEndDate)
    }
  }.flatMapLatest { flow ->
    flow ?: flowOf(null)
  }

  /**
   * Forecasts are summed only for the calendar month of the newest energy end date. No end date
   * gives null instead of a sum.
   */
  @OptIn(ExperimentalCoroutinesApi::class)
  internal val energyForecastFlow: Flow<Double?> =
    energyDataFlow.map { energyData ->
      val currentEndDate = energyData?.current?.endDate ?: return@map null

      return@map calculateUnitForecastSumForFuels(
        ConsumptionUnit.ENERGY,
        supportedFuels
      ).map { forecast ->
        this.sumConsumption(forecast, currentEndDate)
      }
    }.flatMapLatest { flow ->
      flow ?: flowOf(null)
    }

  /**
   * Only the current-month energy data is passed on, and a new value cancels the similar-homes
   * flow built for the previous one. Similar-homes data is always requested as monthly energy
   * across all fuels.
   */
  @OptIn(ExperimentalCoroutinesApi::class)
  internal val similarHomesFlow: Flow<Long?> = energyDataFlow.map { energyData ->
    energyData?.current
  }.flatMapLatest { energy ->
    energy ?: return@flatMapLatest flowOf(null)

    SimilarHomesPercentChangeFlow(
      upstream = SimilarHomesRawFlow(
        upstream = getSimilarHomesDataUseCase.getAllFuels(
          unit = ConsumptionUnit.ENERGY,
          resolution = Resolution.MONTH,
        ),
      ),
      useCase = this,
      energy = energy,
    )
  }

  /**
   * Each fuel's forecast list is converted with the year and zero-based Calendar month of endDate.
   * Then all converted entries from every fuel are added into one total.
   */
  internal fun sumConsumption(forecast: List<List<Forecast>>, endDate: Date): Double =
    forecast.flatMap { model ->
      val calendar = Calendar.getInstance().also { it.time = endDate }
      model.toConsumptionDateMapList(
        year = calendar.get(Calendar.YEAR),
        month = calendar.get(Calendar.MONTH)
      )
    }.sumOf { it.consumption }

  /**
   * While the location is null, the card emits nothing. Each new location discards the previous
   * combine. combine waits until all five flows have emitted, and the month-to-month comparisons
   * and fuel names are fetched again on every combined emission.
   */
  @OptIn(ExperimentalCoroutinesApi::class)
  override fun invoke(): Flow<ConsumptionCardData> {
    return locationUc.getCurrentLocationFlow().flatMapLatest {
      if (it == null) {
        return@flatMapLatest emptyFlow()
      }

      combine(
        getCostDataFlow(),
        energyDataFlow,
        costForecastFlow,
        energyForecastFlow,
        similarHomesFlow
      ) { cost, energy, costForecast, energyForecast, similarHomesPercent ->
        val monthToMonthComparisonCost = getMonthToMonthComparisonUseCase
          .fetchMonthToMonthConsumptionComparison(it, ConsumptionUnit.COST)

        val monthToMonthComparisonEnergy =
          getMonthToMonthComparisonUseCase.fetchMonthToMonthConsumptionComparison(it, ConsumptionUnit.ENERGY)

        val fuelNames = it.fuelNamesFormatted(translation)

        consumptionCardData(
          cost = cost,
          energy = energy,
          costForecast = costForecast,
          energyForecast = energyForecast,
          similarHomes = similarHomesPercent,
          monthToMonthCost = monthToMonthComparisonCost,
          monthToMonthEnergy = monthToMonthComparisonEnergy,
          fuelNames = fuelNames
        )
      }
    }
  }

  /**
   * True only when electricity has both an imported and an exported section.
   */
  internal val Location.hasImportAndExport: Boolean
    get() =
      fuels?.electricity?.imported != null && fuels?.electricity?.exported != null

  /**
   * Only the current-month parts of cost and energy reach the card, and loading is always reported
   * as false.
   */
  internal fun consumptionCardData(
    cost: HomeConsumptionData?,
    energy: HomeConsumptionData?,
    costForecast: Double?,
    energyForecast: Double?,
    similarHomes: Long?,
    monthToMonthCost: GetMonthToMonthComparisonUseCase.Comparison?,
    monthToMonthEnergy: GetMonthToMonthComparisonUseCase.Comparison?,
    fuelNames: String?
  ) =
    ConsumptionCardData(
      costData = cost?.current,
      energyData = energy?.current,
      costChangePercent = monthToMonthCost,
      energyChangePercent = monthToMonthEnergy,
      costForecast = costForecast,
      energyForecast = energyForecast,
      energySimilarHomesPercent = similarHomes,
      fuelNames = fuelNames,
      loading = false
    )

  /**
   * Cost is treated as enabled when the yearly insights tab config lists the unit segment feature.
   */
  private fun isCostEnabled(): Boolean =
    getInsightsTabConfigUseCase.invoke(InsightsPeriod.YEAR)
      .features.contains(InsightsFeature.UNIT_SEGMENT)

  /**
   * Fuels with no consumption resolution are ignored. If none has one, the answer is false, which
   * selects monthly data.
   */
  internal fun hasDayResolution(supportedFuels: List<FuelType>, location: Location): Boolean =
    supportedFuels.mapNotNull { location.getFuel(it)?.consumption?.resolution }.let { list ->
      if (list.isEmpty()) return false
      list.all { Resolution.DAY.order >= it.order }
    }

  /**
   * All fuels share one end date from calculateLastDate, so each fuel is summed over the same
   * month window. The fold starts from an empty HomeConsumptionData and merges in each fuel's
   * result.
   */
  internal suspend fun calculateUnitSumForFuels(
    unit: ConsumptionUnit,
    resolution: Resolution,
    fuelTypes: List<FuelType>
  ): Flow<HomeConsumptionData> {
    return fuelTypes.map { type ->
      getConsumptionDataUseCase.invoke(type, unit, resolution, false)
    }.let { flows ->
      combine(flows) { lists ->
        val lastDate = calculateLastDate(lists)
        lists.fold(HomeConsumptionData(null, null)) { acc, data ->
          acc.mergeWith(
            getConsumptionData(
              consumptionDateMapList = data,
              unit = unit,
              endDate = lastDate
            )
          )
        }
      }
    }
  }

  /**
   * The final entry of each list is taken as that list's newest date.
   */
  fun calculateLastDate(fuelConsumptionLists: Array<List<ConsumptionDateMap>>): Date {
    // Latest date among the non-empty lists, or the epoch fallback when there is none
    return fuelConsumptionLists
      .filter { it.isNotEmpty() }
      .maxOfOrNull { it.last().date }
      ?: Date(1L)
  }

  /**
   * One monthly forecast flow is created per fuel. Each combined emission is a list of per-fuel
   * forecast lists in fuelTypes order.
   */
  internal fun calculateUnitForecastSumForFuels(
    unit: ConsumptionUnit,
    fuelTypes: List<FuelType>
  ): Flow<List<List<Forecast>>> =
    fuelTypes.map { fuel ->
      getForecastUseCase.invoke(
        fuel,
        unit,
        Resolution.MONTH,
      )
    }.let { flows ->
      combine(flows) { forecastDataLists ->
        forecastDataLists.toList()
      }
    }

  /**
   * An empty list, or an end date older than six months, gives both periods as null. Otherwise the
   * current period runs from getStartMonthDateObject(endDate) to endDate.
   */
  fun getConsumptionData(
    consumptionDateMapList: List<ConsumptionDateMap>,
    unit: ConsumptionUnit,
    endDate: Date
  ): HomeConsumptionData {
    if (consumptionDateMapList.isEmpty()) return HomeConsumptionData(null, null)

    val startMonthDate = Utilities.getStartMonthDateObject(endDate)

    // only data ending within the last six months is summed up
    val isRecentData = Calendar.getInstance().let {
      // For example, if today is 15 March, the cutoff is 15 September of the year before, so an
      // end date of 31 August is not counted as recent.
      it.add(Calendar.MONTH, -6)
      endDate.after(it.time)
    }

    return if (isRecentData) {
      val energyConsumption = consumptionDateMapList
        .filter { it.date in startMonthDate..endDate }
        .sumOf { it.consumption }

      // The current period is always built when the data is recent, even if no entries fall in its
      // range, and then its consumption is 0.
      val currentEnergyData: ConsumptionData? =
        ConsumptionData(
          unit = unit,
          consumption = energyConsumption,
          startDate = startMonthDate,
          endDate = endDate
        )

      // The previous window ends one month before endDate and starts at getStartMonthDateObject of
      // that date.
      val (startPreviousDate, prevDate) = getPreviousMonth(endDate).let {
        val startDate = Utilities.getStartMonthDateObject(it)
        startDate to it
      }

      // Unlike the current period, the previous period is null when no entries fall in its window.
      val consumptionValue = consumptionDateMapList
        .filter { it.date in startPreviousDate..prevDate }
        .takeIf { it.isNotEmpty() }
        ?.sumOf { it.consumption }

      val previousEnergyData = consumptionValue?.let {
        ConsumptionData(
          unit = unit,
          consumption = consumptionValue,
          startDate = startPreviousDate,
          endDate = prevDate
        )
      }

      HomeConsumptionData(
        currentEnergyData,
        previousEnergyData
      )
    } else HomeConsumptionData(null, null)
  }

  private fun getPreviousMonth(endDate: Date): Date {
    val isLastDayOfMonth = Utilities.isLastDayOfMonth(endDate)

    val calendar = Calendar.getInstance()
    calendar.time = endDate

    // Calendar.add keeps the day number where the earlier month allows it. 30 April becomes 30
    // March, so the last-day check below moves it to 31 March to cover the whole month.
    calendar.add(Calendar.MONTH, -1)

    return calendar.apply {
      if (isLastDayOfMonth) set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
    }.time
  }

  /**
   * Dates match when their formatted month-year names are equal, whatever their day or time.
   */
  internal fun withMatchingDate(d1: Date, d2: Date) =
    EliqDateTimeFormatter.getMonthYearName(d1) ==
        EliqDateTimeFormatter.getMonthYearName(d2)
}
