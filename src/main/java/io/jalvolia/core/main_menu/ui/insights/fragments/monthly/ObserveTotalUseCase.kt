package io.jalvolia.core.main_menu.ui.insights.fragments.monthly

import com.zhuinden.flowcombinetuplekt.combineTuple
import io.jalvolia.core.consumption.data.GetMeterConsumptionUseCase
import io.jalvolia.core.consumption.domain.usecase.GetConsumptionDynamicUseCase
import io.jalvolia.core.consumption.domain.usecase.GetExportedUseCase
import io.jalvolia.core.consumption.domain.usecase.GetImportedUseCase
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.consumption.domain.usecase.GetProductionDynamicUseCase
import io.jalvolia.core.consumption.model.EntityType
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates.Mode
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates.Source
import io.jalvolia.core.utilities.extensions.getFuel
import io.jalvolia.core.utilities.extensions.getResolution
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.FuelSource
import io.jalvolia.eliqmodels.location.Location
import java.time.LocalDate
import java.time.Month
import java.time.YearMonth
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

internal fun Location.isEstimated(fuelType: FuelType): Boolean {
  val fuel = getFuel(fuelType)
  // Both consumption and production must come from PV disaggregation; a missing fuel gives false.
  return fuel?.consumption?.source == FuelSource.PV_DISAGG && fuel.production?.source == FuelSource.PV_DISAGG
}

internal fun Location.hasProductionOrExport(fuelType: FuelType): Boolean {
  // With no fuel data for this type, neither production nor export counts.
  val fuel = getFuel(fuelType) ?: return false
  return fuel.production != null || fuel.exported != null
}

internal fun findNarrowestResolution(
  location: Location,
  fuelType: FuelType,
  entityType: EntityType
): Resolution? {
  return location.getResolution(fuelType, entityType)
}

/**
 * Observes [Total] from the source received from the use cases in the given
 * [InsightsFilterStates].
 */
class ObserveTotalUseCase @Inject constructor(
    private val insightsFilterStates: InsightsFilterStates,
    private val getConsumptionDynamicUseCase: GetConsumptionDynamicUseCase,
    private val getImportedUseCase: GetImportedUseCase,
    private val getProductionDynamicUseCase: GetProductionDynamicUseCase,
    private val getExportedUseCase: GetExportedUseCase,
    private val locationUseCase: GetLocationUseCase,
    private val getMeterConsumptionUseCase: GetMeterConsumptionUseCase
) {
    /**
     * The fuel resolution is picked per entity type, while meter data is fetched per day. The
     * meter range runs from the day to the next day, and the fuel total is null when no entry
     * falls on that day.
     */
    operator fun invoke(day: LocalDate): Flow<Total> = doInvoke(
        fuelResolution = ::findNarrowestResolution,
        meterResolution = Resolution.DAY,
        findTotal = { findTotal(list = it, day = day) },
        from = day,
        to = day.plusDays(1)
    )

    /**
     * The end is the first day of the following month; plusMonths rolls December over into January
     * of the next year.
     */
    operator fun invoke(yearMonth: YearMonth): Flow<Total> = doInvoke(
        fuelResolution = { _, _, _ -> Resolution.MONTH },
        meterResolution = Resolution.MONTH,
        findTotal = { findTotal(list = it, yearMonth = yearMonth) },
        from = yearMonth.atDay(1),
        to = yearMonth.plusMonths(1).atDay(1)
    )

    /**
     * The end is January 1 of the following year. LocalDate.of throws DateTimeException for a year
     * outside its supported range.
     */
    operator fun invoke(year: Int): Flow<Total> = doInvoke(
        fuelResolution = { _, _, _ -> Resolution.MONTH },
        meterResolution = Resolution.MONTH,
        findTotal = { findTotal(list = it, year = year) },
        from = LocalDate.of(year, Month.JANUARY, 1),
        to = LocalDate.of(year + 1, Month.JANUARY, 1)
    )

    /**
     * Combines all possible filter states into a coherent [Total]:
     *
     * 1. If the source is [InsightsFilterStates.Source.Meter], meter's data is fetched according
     * to the [meterResolution]
     *
     * 2. Otherwise, merges the consumption/import [Flow] with the production/export [Flow] when
     * applicable
     */
    private fun doInvoke(
        fuelResolution: (Location, FuelType, EntityType) -> Resolution?,
        meterResolution: Resolution,
        findTotal: suspend (List<ConsumptionDateMap>) -> Double?,
        from: LocalDate,
        to: LocalDate
    ): Flow<Total> {
        // Any change to location, source, unit or mode emits a new tuple, and transformLatest
        // cancels the flow built for the previous tuple, so totals for an old filter are not
        // emitted after the user switches.
        return combineTuple(
            locationUseCase.getCurrentLocationFlow(),
            insightsFilterStates.sourceState(),
            insightsFilterStates.unitState(),
            insightsFilterStates.modeState()
        ).transformLatest { (location, source, unit, mode) ->
            val flow = when (source) {
                is Source.Meter -> meterTotalFlow(
                    source = source,
                    unit = unit,
                    resolution = meterResolution,
                    from = from,
                    to = to,
                    mode = mode
                )
                else -> fuelTotalFlow(
                    location = location,
                    fuel = source.fuel,
                    unit = unit,
                    mode = mode,
                    resolution = { fuelResolution(location, source.fuel, it) },
                    findTotal = findTotal
                )
            }

            // This suspends while the inner flow is collected and ends only when that flow
            // completes or a new tuple cancels it. A meter source always yields a non-null
            // consumption total, and an empty result sums to 0.0 rather than null.
            emitAll(flow)
        }.flowOn(Dispatchers.Default)
    }

    /**
     * Transforms flows from data use cases into a [Total] upon combining the
     * [consumptionImportFlow] and [productionExportFlow].
     */
    private fun fuelTotalFlow(
        location: Location,
        fuel: FuelType,
        unit: ConsumptionUnit,
        mode: InsightsFilterStates.Mode,
        resolution: (EntityType) -> Resolution?,
        findTotal: suspend (List<ConsumptionDateMap>) -> Double?,
    ): Flow<Total> = combine(
        consumptionImportFlow(mode, fuel, unit, resolution, findTotal),
        if (location.hasProductionOrExport(fuel)) {
            // Without production or export, flowOf(null) still gives combine a value, because
            // combine emits nothing until every flow has emitted once.
            productionExportFlow(mode, fuel, unit, resolution, findTotal)
        } else flowOf(null)
    ) { consumptionImport, productionExport ->
        Total(
            consumptionImport = consumptionImport,
            productionExport = productionExport,
            unit = unit,
            mode = mode,
            isEstimated = mode == Mode.ConsumptionProduction && location.isEstimated(fuel)
        )
    }

    /**
     * Transforms [GetMeterConsumptionUseCase] into a [Total].
     */
    private fun meterTotalFlow(
        source: Source.Meter,
        unit: ConsumptionUnit,
        resolution: Resolution,
        from: LocalDate,
        to: LocalDate,
        mode: Mode
    ): Flow<Total> = getMeterConsumptionUseCase(
        meterId = source.id,
        unit = unit,
        resolution = resolution,
        fuel = source.fuel,
        from = from,
        to = to
    ).map { data -> Total(data.data.sumOf { it.consumption }, null, unit, mode, false) }

    /**
     * Choose between [GetConsumptionDynamicUseCase] and [GetImportedUseCase] based on the given
     * [mode].
     */
    private fun consumptionImportFlow(
        mode: Mode,
        fuel: FuelType,
        unit: ConsumptionUnit,
        resolution: (EntityType) -> Resolution?,
        findTotal: suspend (List<ConsumptionDateMap>) -> Double?,
    ): Flow<Double?> = when (mode) {
        // The fuel flows take no date range; the whole list is narrowed to the requested period
        // afterwards by findTotal.
        Mode.ConsumptionProduction -> getConsumptionDynamicUseCase(
            fuelType = fuel,
            unit = unit,
            resolution = resolution
        )
        // Import uses the same resolution selector as consumption, so both modes share the same
        // period filtering.
        Mode.ImportExport -> getImportedUseCase(
            fuelType = fuel,
            unit = unit,
            resolution = resolution
        )
    }.map(findTotal)

    /**
     * Choose between [GetProductionDynamicUseCase] and [GetExportedUseCase] based on the given
     * [mode].
     */
    private fun productionExportFlow(
        mode: Mode,
        fuel: FuelType,
        unit: ConsumptionUnit,
        resolution: (EntityType) -> Resolution?,
        findTotal: suspend (List<ConsumptionDateMap>) -> Double?,
    ): Flow<Double?> = when (mode) {
        // Only reached when the location reports production or export for this fuel.
        Mode.ConsumptionProduction -> getProductionDynamicUseCase(
            fuelType = fuel,
            unit = unit,
            resolution = resolution
        )
        // Export is paired with import, matching the mode chosen in consumptionImportFlow.
        Mode.ImportExport -> getExportedUseCase(
            fuelType = fuel,
            unit = unit,
            resolution = resolution
        )
    }.map(findTotal)

    /**
     * Returns the total consumption on the specified [day] from the given [list].
     */
    private fun findTotal(
        list: List<ConsumptionDateMap>,
        day: LocalDate,
    ): Double? = list.filter { it.localDate == day }
        .takeIf { it.isNotEmpty() }
        ?.sumOf { it.consumption }

    /**
     * Returns the consumption of the first entry in the specified [yearMonth] from the given [list].
     */
    private fun findTotal(
        list: List<ConsumptionDateMap>,
        yearMonth: YearMonth
    ): Double? = list.firstOrNull {
        // Only the first entry falling in the month is used, not a sum, so any later entries for
        // the same month are ignored; no matching entry gives null.
        YearMonth.from(it.localDate) == yearMonth
    }?.consumption

    /**
     * Returns the total consumption in the specified [year] from the given [list].
     */
    private fun findTotal(
        list: List<ConsumptionDateMap>,
        year: Int
    ): Double? = list.filter { it.localDate.year == year }
        .takeIf { it.isNotEmpty() }
        ?.sumOf { it.consumption }

    /**
     * Represents how much total consumption or production there is in the state previously
     * defined by the user.
     */
    data class Total(
        /**
         * For fuel sources, either from [GetConsumptionDynamicUseCase] or [GetImportedUseCase]
         * depending on the [Mode] received from its owner [ObserveTotalUseCase].
         *
         * If no consumption data is present for the requested period, this value is null.
         */
        val consumptionImport: Double?,
        /**
         * Either from [GetProductionDynamicUseCase] or [GetExportedUseCase] depending on the
         * [Mode] received from its owner [ObserveTotalUseCase].
         *
         * If no production data is present for the requested period, this value is null.
         */
        val productionExport: Double?,
        /**
         * The unit the totals are expressed in.
         */
        val unit: ConsumptionUnit,
        /**
         * User's preferred consumption detail as [Mode.ConsumptionProduction] or
         * [Mode.ImportExport].
         */
        val mode: Mode,
        /**
         * Whether the data is estimated; only set for fuel sources in
         * [Mode.ConsumptionProduction].
         */
        val isEstimated: Boolean
    )
}
