/*
 * Builds the home screen PV card state from daily electricity series: today's and this month's
 * totals for one side (production or export) and the other (consumption or import), plus
 * month-over-month percent changes. Default mode pairs production with consumption energy.
 * Disaggregation mode pairs export with import, taken from the fuel use case and gated by the
 * current location. Both paths go through getCurrentMonthPVData, which picks the latest date
 * across both lists, sums the month up to it, compares that with the same span one month earlier,
 * and asks getCurrentDayData for the latest day. Because these are combine flows, the card is
 * rebuilt whenever any upstream flow emits.
 */
package io.jalvolia.core.main_menu.ui.home.cards.pv

import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.consumption.domain.usecase.GetConsumptionDynamicUseCase
import io.jalvolia.core.consumption.domain.usecase.GetFuelUseCase
import io.jalvolia.core.consumption.domain.usecase.GetProductionDynamicUseCase
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.consumption.model.PvMode
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.translation.Translation
import io.jalvolia.utils.Cost
import io.jalvolia.utils.CostOrEnergy
import io.jalvolia.utils.Energy
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetHomePVCardDataUseCaseImpl @Inject constructor(
    private val getProductionDynamicUseCase: GetProductionDynamicUseCase,
    private val getConsumptionDynamicUseCase: GetConsumptionDynamicUseCase,
    private val fuelUc: GetFuelUseCase,
    private val locationRepo: LocationRepository,
    private val translation: Translation
) : GetHomePVCardDataUseCase {

    /**
     * The Default branch never emits null. The Disaggregation branch emits null whenever the
     * location lacks the export or import flag.
     */
    override operator fun invoke(mode: PvMode): Flow<HomePVCardData?> {
        return when(mode) {
            PvMode.Default -> combine(
                getProductionDynamicUseCase(
                    FuelType.ELECTRICITY,
                    ConsumptionUnit.ENERGY,
                    Resolution.DAY,
                    false
                ),
                getConsumptionDynamicUseCase(
                    FuelType.ELECTRICITY,
                    ConsumptionUnit.ENERGY,
                    Resolution.DAY,
                    false
                )
            ) { productionList, consumptionList ->
                return@combine if (productionList.isEmpty() && consumptionList.isEmpty()) {
                    // When both lists are empty, a default-constructed card is emitted instead of
                    // running the date logic.
                    HomePVCardData()
                } else {
                    getCurrentMonthPVData( productionList, consumptionList, ::toEnergy)
                }
            }
            PvMode.Disaggregation ->
                combine(
                    export(),
                    import()
                ){ export, import ->
                    return@combine when{
                        // A null side means the current location has no exported or imported value
                        // for electricity, so no card is produced.
                        export == null -> null
                        import == null -> null
                        export.isEmpty() && import.isEmpty() -> HomePVCardData()
                        // Cost is used only when both cost lists have data. Otherwise energy is
                        // used, even if one energy list is empty.
                        export.cost.isNotEmpty() && import.cost.isNotEmpty() -> getCurrentMonthPVData(export.cost, import.cost, ::toCost)
                        else -> getCurrentMonthPVData(export.energy, import.energy, ::toEnergy)
                    }
                }
        }
    }

    /**
     * Emits the export cost and energy lists, but only when the location's electricity exported
     * value is non-null; otherwise it emits null. The three flows re-emit together through
     * combine.
     */
    private fun export(): Flow<CostAndEnergy?> {
        return combine(
            locationRepo.getCurrentLocationFlow(),
            fuelUc.invoke(FuelType.ELECTRICITY, ConsumptionUnit.COST, Resolution.DAY, false),
            fuelUc.invoke(FuelType.ELECTRICITY, ConsumptionUnit.ENERGY, Resolution.DAY, false)
        ){ location, cost, energy ->
            location.fuels?.electricity?.exported?.let { CostAndEnergy(cost.export, energy.export) }
        }
    }

    /**
     * Mirrors export() for the import side, gated on the location's imported value.
     */
    private fun import(): Flow<CostAndEnergy?> {
        return combine(
            locationRepo.getCurrentLocationFlow(),
            fuelUc.invoke(FuelType.ELECTRICITY, ConsumptionUnit.COST, Resolution.DAY, false),
            fuelUc.invoke(FuelType.ELECTRICITY, ConsumptionUnit.ENERGY, Resolution.DAY, false)
        ){ location, cost, energy ->
            location.fuels?.electricity?.imported?.let { CostAndEnergy(cost.`import`, energy.`import`) }
        }
    }

    /**
     * Today and yesterday get translated labels; any other date is shown as day and month.
     */
    private fun titleDay(date: Date) =
        when {
            Utilities.isToday(date) -> translation.home_pv_card.today
            Utilities.isYesterday(date) -> translation.home_pv_card.yesterday
            else -> EliqDateTimeFormatter.getFormattedDayMonth(date)
        }

    /**
     * Returns the latest day's production and consumption, each null if unavailable or older than
     * five days. Example: production ends two days ago and consumption ends yesterday. The latest
     * date is yesterday, production has no entry on that exact date and is null, so the last
     * consumption entry is shown alone.
     */
    private fun getCurrentDayData(
        productionList: List<ConsumptionDateMap>,
        consumptionList: List<ConsumptionDateMap>
    ): Pair<ConsumptionDateMap?, ConsumptionDateMap?>{
        val latestAvailableDate = when {
            productionList.isNotEmpty() && consumptionList.isNotEmpty() -> {
                // On equal dates the consumption date is taken, which is the same value.
                if (productionList.last().date > consumptionList.last().date) {
                    productionList.last().date
                } else {
                    consumptionList.last().date
                }
            }
            productionList.isNotEmpty() -> productionList.last().date
            consumptionList.isNotEmpty() -> consumptionList.last().date
            else -> Date()
        }

        // Day values older than five days are not shown
        val fiveDaysAgo = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -5) }.time

        val production = if (latestAvailableDate.after(fiveDaysAgo)) {
            // The match uses exact Date equality, so only an entry with an identical timestamp
            // counts.
            productionList.findLast { it.date == latestAvailableDate }
        } else {
            null
        }

        // Consumption is aligned to the production day when there is one; otherwise it falls back
        // to the last consumption entry.
        val consumption = if (production != null) {
            consumptionList.findLast { it.date == production.date }
        } else {
            consumptionList.lastOrNull()
        }

        return production to if (consumption?.date?.after(fiveDaysAgo) == true){
            consumption
        } else {
            null
        }
    }

    /**
     * Shifts a date back one month. A date on the last day of its month maps to the last day of
     * the previous month. Example: 30 April becomes 30 March, which is then set to 31 March.
     */
    private fun getPreviousMonth(date: Date?): Date? {
        date ?: return null

        val cal = Calendar.getInstance()
        cal.time = date

        cal.add(Calendar.MONTH, -1)
        if (Utilities.isLastDayOfMonth(date)) {
            val actualMaximum = cal.getActualMaximum(Calendar.DATE)
            cal.set(Calendar.DATE, actualMaximum)
        }
        return cal.time
    }

    /**
     * Used as a function reference that picks energy as the output unit.
     */
    fun toEnergy(map: ConsumptionDateMap): Energy {
        return Energy(map.consumption)
    }

    /**
     * The cost counterpart of toEnergy, wrapping the same consumption value.
     */
    fun toCost(map: ConsumptionDateMap): Cost {
        return Cost(map.consumption)
    }

    /**
     * Treats the last element of each list as its latest, so both lists are expected in ascending
     * date order.
     */
    private fun getCurrentMonthPVData(
        productionList: List<ConsumptionDateMap>,
        consumptionList: List<ConsumptionDateMap>,
        toCostOrEnergy: (ConsumptionDateMap) -> CostOrEnergy
    ): HomePVCardData {
        val productionLatestDate: Date? = productionList.lastOrNull()?.date
        val consumptionLatestDate: Date? = consumptionList.lastOrNull()?.date

        val currentDate: Date = getLatestDate(productionLatestDate, consumptionLatestDate)
        // The month window runs from the start of the latest date's month up to that date, not up
        // to today.
        val startDate = Utilities.getStartMonthDateObject(currentDate)

        val productionCurrentMonthDataList =
            productionList.filter { it.date >= startDate && it.date <= currentDate }

        val consumptionCurrentMonthDataList =
            consumptionList.filter { it.date >= startDate && it.date <= currentDate }

        // A month total is shown only if its first entry in the window falls within the last six
        // months.
        val latestSixMonthsDate = Calendar.getInstance().apply { add(Calendar.MONTH, -6) }.time

        val currentPvTotal = if (productionCurrentMonthDataList.firstOrNull()
                ?.date?.after(latestSixMonthsDate) == true
        ) {
            ConsumptionDateMap(
                date = productionCurrentMonthDataList.first().date,
                consumption = productionCurrentMonthDataList.sumOf { it.consumption }
            )
        } else {
            null
        }

        // The previous-month window is the current window's first and last entries shifted back
        // one month, so the comparison covers the same day span. Example: data for 1 to 15 June is
        // compared with 1 to 15 May.
        val previousMonthDate = getPreviousMonth(productionCurrentMonthDataList.firstOrNull()?.date ?: consumptionCurrentMonthDataList.firstOrNull()?.date)

        val previousMonthEndDate = getPreviousMonth(productionCurrentMonthDataList.lastOrNull()?.date  ?: consumptionCurrentMonthDataList.lastOrNull()?.date )

        // sumOf returns 0.0 on an empty filter, so this total is never null despite its type.
        val lastProductionMonthTotal: Double? = productionList
            .filter { it.date >= previousMonthDate!! && it.date <= previousMonthEndDate!! }
            .sumOf { it.consumption }

        val productionPercentChange = currentPvTotal?.let{ lastProductionMonthTotal?.let { lastTotal -> Utilities.getPercentChange(lastTotal, it.consumption) } }

        val currentConsumptionTotal = if (consumptionCurrentMonthDataList.firstOrNull()
                ?.date?.after(latestSixMonthsDate) == true
        ) {
            ConsumptionDateMap(
                date = consumptionCurrentMonthDataList.first().date,
                consumption = consumptionCurrentMonthDataList.sumOf { it.consumption }
            )
        } else {
            null
        }

        // The previous consumption total is computed only when there is a current total to compare
        // against.
        val lastConsumptionMonthTotal: Double? = if (currentConsumptionTotal != null) consumptionList
            .filter { it.date >= previousMonthDate!! && it.date <= previousMonthEndDate!! }
            .sumOf { it.consumption } else null

        val consumptionPercentChange = if (currentConsumptionTotal != null && lastConsumptionMonthTotal != null) {
            Utilities.getPercentChange(lastConsumptionMonthTotal, currentConsumptionTotal.consumption)
        } else null


        // Day figures are drawn from the full lists, independent of the month window.
        val (currentDayProduction, currentDayConsumption) =
            getCurrentDayData(productionList, consumptionList)

        // The first positional argument is the day consumption. Titles prefer consumption dates
        // over production dates. The month title falls back to the current month, and the insights
        // redirect prefers the production month's first date.
        return HomePVCardData(
            currentDayConsumption?.run(toCostOrEnergy),
            currentMonthConsumption = currentConsumptionTotal?.run(toCostOrEnergy),
            currentDayProduction = currentDayProduction?.run(toCostOrEnergy),
            currentMonthProduction = currentPvTotal?.run(toCostOrEnergy),
            dayTitle = currentDayConsumption?.let { titleDay(it.date) } ?: currentDayProduction?.let { titleDay(it.date) },
            monthTitle = currentConsumptionTotal?.let { EliqDateTimeFormatter.getMonthName(it.date) } ?: currentPvTotal?.let { EliqDateTimeFormatter.getMonthName(it.date) } ?: EliqDateTimeFormatter.getMonthName(Date()),
            isDayVisible = currentDayProduction != null || currentDayConsumption != null,
            isMonthVisible = currentPvTotal != null || currentConsumptionTotal != null,
            consumptionPercentChange = consumptionPercentChange,
            productionPercentChange = productionPercentChange,
            onShowInsightsClickRedirectTo = currentPvTotal?.date ?: currentConsumptionTotal?.date ?: Date(),
            loading = false
        )
    }

    /**
     * Returns the later of the two dates, or the current time if both are null.
     */
    private fun getLatestDate(
        productionLatestDate: Date?,
        consumptionLatestDate: Date?
    ) = when {
        productionLatestDate != null && consumptionLatestDate != null -> {
            if (productionLatestDate > consumptionLatestDate) productionLatestDate else consumptionLatestDate
        }
        productionLatestDate != null -> productionLatestDate
        consumptionLatestDate == null -> Date()
        else -> consumptionLatestDate
    }

    /**
     * Holds one direction's cost and energy lists. isEmpty is true only when both lists are empty.
     */
    private data class CostAndEnergy(val cost: List<ConsumptionDateMap>, val energy: List<ConsumptionDateMap>) {
        fun isEmpty(): Boolean {
            return cost.isEmpty() && energy.isEmpty()
        }
    }
}
