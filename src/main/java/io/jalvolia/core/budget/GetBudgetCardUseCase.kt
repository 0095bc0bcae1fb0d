/*
 * Builds the home-screen budget card state as a flow. If the BUDGET home card is enabled, it
 * combines the cached budget result with the current location. For a location with smart-metered,
 * day-resolution consumption, a successful result becomes a BudgetCardViewState; otherwise it
 * emits null. The budget data is split into weekly and monthly electricity and gas items. Each
 * period gets a section dated by its first usable status, and each fuel item becomes a row with
 * amount text, progress values and an optional icon and label.
 */
package io.jalvolia.core.budget

import com.zhuinden.flowcombinetuplekt.combineTuple
import dev.forkhandles.result4k.Failure
import dev.forkhandles.result4k.Success
import io.jalvolia.appstructure.domain.model.HomeCard
import io.jalvolia.appstructure.domain.usecase.GetHomeCardsUseCase
import io.jalvolia.core.R
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.budget.data.FetchBudgetWithCacheUseCase
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.extensions.getSupportedFuelTypes
import io.jalvolia.core.utilities.extensions.hasConsumptionRes
import io.jalvolia.eliqmodels.budget.Budgets
import io.jalvolia.eliqmodels.budget.BudgetsItem
import io.jalvolia.eliqmodels.budget.Status
import io.jalvolia.eliqmodels.budget.extract
import io.jalvolia.eliqmodels.fuel.FuelType as BudgetFuelType
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.FuelSource
import io.jalvolia.eliqmodels.location.Location
import io.jalvolia.eliqmodels.translation.Translation
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class GetBudgetCardUseCase @Inject internal constructor(
    private val getBudgetUseCase: FetchBudgetWithCacheUseCase,
    private val getHomeCardsUseCase: GetHomeCardsUseCase,
    private val translation: Translation,
    private val locationRepository: LocationRepository,
) {
    operator fun invoke(): Flow<BudgetCardViewState?> {
        // The check runs once per invoke call, so the returned flow does not react to later
        // changes in the home card list.
        val isBudgetCardVisible = getHomeCardsUseCase().contains(HomeCard.BUDGET)
        return if (!isBudgetCardVisible) {
            // The nullable type argument lets both branches share the Flow<BudgetCardViewState?>
            // return type.
            flowOf<BudgetCardViewState?>(null)
        } else {
            // The state is recomputed whenever either the budget result or the current location
            // emits, once both have emitted at least once.
            combineTuple(
                getBudgetUseCase(),
                locationRepository.getCurrentLocationFlow(),
            )
                .map { (budget, location) ->
                    if (getSupportsBudget(location)) {
                        // A failed budget fetch hides the card in the same way as an unsupported
                        // location.
                        when (budget) {
                            is Success -> viewState(
                                budgetData = budget.value,
                                fuels = location.getSupportedFuelTypes(),
                            )

                            is Failure -> null
                        }
                    } else {
                        null
                    }
                }
                .flowOn(Dispatchers.Default)
        }
    }

    /**
     * Both conditions must hold: at least one fuel whose consumption source is SMART, and
     * consumption available at day resolution.
     */
    internal fun getSupportsBudget(location: Location) =
        getHasSmartMeteredConsumption(location) && location.hasConsumptionRes(Resolution.DAY)

    private fun getHasSmartMeteredConsumption(location: Location) =
        location.fuelsList.any { it.consumption?.source == FuelSource.SMART }

    internal fun viewState(
        budgetData: Budgets,
        fuels: Collection<FuelType>,
    ): BudgetCardViewState =
        viewState(
            weeklyElectricity =
                budgetData.extract(
                    BudgetsItem.Type.Weekly,
                    BudgetFuelType.ELECTRICITY,
                ),
            weeklyGas =
                budgetData.extract(
                    BudgetsItem.Type.Weekly,
                    BudgetFuelType.GAS,
                ),
            monthlyElectricity =
                budgetData.extract(
                    BudgetsItem.Type.Monthly,
                    BudgetFuelType.ELECTRICITY,
                ),
            monthlyGas =
                budgetData.extract(
                    BudgetsItem.Type.Monthly,
                    BudgetFuelType.GAS,
                ),
            raw = budgetData,
            fuels = fuels,
        )

    private fun viewState(
        weeklyElectricity: BudgetsItem?,
        weeklyGas: BudgetsItem?,
        monthlyElectricity: BudgetsItem?,
        monthlyGas: BudgetsItem?,
        raw: Budgets,
        fuels: Collection<FuelType>,
    ): BudgetCardViewState {
        // The message shows only when all four weekly and monthly items are absent.
        val isNoBudgetDataMessageVisible =
            allAreNull(weeklyElectricity, weeklyGas, monthlyElectricity, monthlyGas)

        // Since && binds tighter than ||, this reads as (electricity supported and its weekly or
        // monthly budget missing) or (gas supported and its weekly or monthly budget missing). For
        // example, fuels {ELECTRICITY} with only a weekly electricity budget gives true.
        val canAddBudget =
            fuels.contains(FuelType.ELECTRICITY) &&
                (weeklyElectricity == null || monthlyElectricity == null) ||
                fuels.contains(FuelType.GAS) &&
                (weeklyGas == null || monthlyGas == null)

        // The add button stays hidden while the no-data message shows, even when canAddBudget is
        // true.
        val isAddBudgetButtonVisible = !isNoBudgetDataMessageVisible && canAddBudget

        return BudgetCardViewState(
            noBudgetMessageVisible = isNoBudgetDataMessageVisible,
            addBudgetButtonVisible = isAddBudgetButtonVisible,
            weekly =
                periodSection(
                    electricity = weeklyElectricity,
                    gas = weeklyGas,
                ),
            monthly =
                periodSection(
                    electricity = monthlyElectricity,
                    gas = monthlyGas,
                ),
            raw = raw,
        )
    }

    private fun periodSection(
        electricity: BudgetsItem?,
        gas: BudgetsItem?,
    ): BudgetCardViewState.PeriodSection? {
        // A period with no budget for either fuel is left out of the card entirely.
        if (electricity == null && gas == null) return null

        // Find a common period for electricity and gas data
        val commonPeriod = findCommonPeriod(electricity, gas)

        // Every present item has status NotOk, so the section shows the no-data text with no fuel
        // rows.
        if (commonPeriod == null) {
            return BudgetCardViewState.PeriodSection(
                dateRangeText = translation.budget.noData,
                electricity = null,
                gas = null,
            )
        }

        // Both fuel rows share this start and end, taken from electricity when its status
        // qualifies and from gas otherwise.
        val (periodStart, periodEnd, dateRangeText) = commonPeriod
        val electricitySectionData = electricity?.let { fuelSection(it, periodStart, periodEnd) }
        val gasSectionData = gas?.let { fuelSection(it, periodStart, periodEnd) }

        return BudgetCardViewState.PeriodSection(
            dateRangeText = dateRangeText,
            electricity = electricitySectionData,
            gas = gasSectionData,
        )
    }

    /**
     * Argument order sets precedence: the first non-null item whose status code is not NotOk wins.
     * Its status and periodStart must be non-null, or !! throws a NullPointerException.
     */
    private fun findCommonPeriod(vararg candidates: BudgetsItem?): Triple<LocalDateTime, LocalDateTime, String>? {
        for (candidate in candidates) {
            if (candidate == null) continue
            val status = candidate.status!!
            if (status.code != Status.Code.NotOk) {
                val periodStart = status.periodStart!!
                val periodEnd = status.periodEnd
                return Triple(
                    periodStart,
                    periodEnd,
                    formatDateRange(candidate.type, status.periodStart!!),
                )
            }
        }
        return null
    }

    private fun fuelSection(
        budget: BudgetsItem,
        periodStart: LocalDateTime,
        periodEnd: LocalDateTime,
    ): BudgetCardViewState.PeriodSection.FuelSection {
        // Only calendar dates are compared, over a half-open range. For a period running from one
        // Monday to the next, the first Monday through Sunday count as current, and the closing
        // Monday does not.
        val isCurrentPeriod = periodStart.toLocalDate() <= LocalDate.now() && LocalDate.now() < periodEnd.toLocalDate()
        val status = budget.status!!
        return BudgetCardViewState.PeriodSection.FuelSection(
            noDataText = if (status.action != null) translation.budget.noData else null,
            amountText = formatAmount(status, budget, isCurrentPeriod),
            progressBarCurrent = status.value,
            progressBarLimit = if (isCurrentPeriod) budget.limit else 0.0,
            descriptionText =
                when {
                    // Only a period that is not current gets a description, and the text is chosen
                    // by the budget type.
                    isCurrentPeriod -> null
                    else ->
                        when (budget.type) {
                            BudgetsItem.Type.Weekly -> translation.budget.weekly_budget_description
                            BudgetsItem.Type.Monthly -> translation.budget.monthly_budget_description
                        }
                },
            fuel = fuelIconAndLabel(budget),
            raw = budget,
        )
    }

    private fun fuelIconAndLabel(budget: BudgetsItem): Pair<Int, String>? {
        // The location is read directly from the repository here, separately from the location
        // passed through the flow.
        val location = locationRepository.getLocation()
        val fuels = location?.fuels
        val hasBothFuels = fuels?.electricity != null && fuels.gas != null
        // The icon and label are only needed to tell fuels apart when the location has both
        // electricity and gas.
        if (!hasBothFuels) return null

        // budget.fuel must be non-null. DISTRICT_HEATING throws an IllegalStateException through
        // error().
        return when (budget.fuel!!) {
            BudgetFuelType.ELECTRICITY -> R.drawable.elec to translation.common.elec
            BudgetFuelType.GAS -> R.drawable.gas to translation.common.gas
            BudgetFuelType.DISTRICT_HEATING -> error("District heating not supported")
        }
    }

    /**
     * Outside the current period the spent part is "-", giving "- / " followed by the formatted
     * limit. Both values are formatted with 2 as the second argument.
     */
    private fun formatAmount(
        status: Status,
        budget: BudgetsItem,
        isCurrentPeriod: Boolean,
    ) = (if (isCurrentPeriod) Utilities.getCurrencyFormattedValue(status.value, 2) else "-") +
        " / " +
        Utilities.getCurrencyFormattedValue(budget.limit, 2)

    data class BudgetCardViewState(
        val noBudgetMessageVisible: Boolean,
        val addBudgetButtonVisible: Boolean,
        val weekly: PeriodSection?,
        val monthly: PeriodSection?,
        val raw: Budgets,
    ) {
        data class PeriodSection(
            val dateRangeText: String?,
            val electricity: FuelSection?,
            val gas: FuelSection?,
        ) {
            data class FuelSection(
                val noDataText: String?,
                val amountText: String,
                val fuel: Pair<Int, String>?,
                val progressBarCurrent: Double,
                val progressBarLimit: Double,
                val descriptionText: String?,
                val raw: BudgetsItem,
            )
        }
    }
}

/**
 * Weekly periods run from the latest day on or before today that shares periodStart's weekday,
 * through six days later. For example, if periodStart is a Monday and today is Wednesday, the
 * range runs from the Monday two days back to the following Sunday. Monthly periods ignore
 * periodStart and show today's full standalone month name.
 */
internal fun formatDateRange(periodType: BudgetsItem.Type, periodStart: LocalDateTime): String {
    return when (periodType) {
        BudgetsItem.Type.Weekly -> {
            val weekStart = findStartOfCurrentWeek(periodStart)
            val weekEnd = weekStart.plusWeeks(1)
            val formattedStart = DateTimeFormatter.ofPattern("dd MMM").format(weekStart)
            // One day is subtracted so the end label shows the last day inside the week, not the
            // first day of the next one.
            val formattedEnd = DateTimeFormatter.ofPattern("dd MMM").format(weekEnd.minusDays(1))

            "$formattedStart - $formattedEnd"
        }
        BudgetsItem.Type.Monthly -> {
            DateTimeFormatter.ofPattern("LLLL").format(LocalDate.now())
        }
    }
}

// Walks back from today to the most recent day matching the remote period's weekday.
private fun findStartOfCurrentWeek(remoteWeekStart: LocalDateTime): LocalDate {
    var currentWeekStart = LocalDate.now()

    // Weekdays repeat every seven days, so the loop steps back at most six times. It returns today
    // unchanged when the weekdays already match.
    while (currentWeekStart.dayOfWeek != remoteWeekStart.dayOfWeek) {
        currentWeekStart = currentWeekStart.minusDays(1)
    }

    return currentWeekStart
}

/**
 * A helper for checking whether all four weekly and monthly items are absent.
 */
internal fun allAreNull(a: Any?, b: Any?, c: Any?, d: Any?): Boolean {
    return a == null && b == null && c == null && d == null
}
