/*
 * Turns a stream of daily cost consumption for one fuel into a list of budget periods, weeks or
 * months as chosen by the resolution string, and serves labels and arrow flags for a page
 * position. getConsumption starts collecting on a background coroutine and returns the LiveData at
 * once. Each emission groups days into periods, keeps those already under way, and appends periods
 * until the current one is reached. getDateText and getArrowVisibility read the latest posted
 * list, so before the first emission they see an empty list.
 */
package io.jalvolia.core.main_menu.budget.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.core.consumption.domain.usecase.GetConsumptionUseCase
import io.jalvolia.core.consumption.domain.usecase.toUi
import io.jalvolia.core.main_menu.budget.domain.BudgetPeriod
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.core.utilities.extensions.onIO
import io.jalvolia.eliqmodels.budget.Status
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.fuel.FuelType
import io.jalvolia.eliqmodels.insights.Resolution
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Date

@HiltViewModel(assistedFactory = BudgetViewModel.Factory::class)
class BudgetViewModel @AssistedInject constructor(
    private val getConsumptionUseCase: GetConsumptionUseCase,
    @Assisted private val fuel: FuelType,
    @Assisted private val resolution: String,
    @Assisted private val status: Status?
) : ViewModel() {

    private val _errorState = MutableLiveData<Boolean>()
    val errorState: LiveData<Boolean> = _errorState


    /**
     * Starts as an empty list rather than null, so position lookups have a list to check from the
     * start.
     */
    private val _consumption = MutableLiveData<List<BudgetPeriod>>(emptyList())

    /**
     * Each call starts another collector that posts to the same LiveData.
     */
    fun getConsumption(): LiveData<List<BudgetPeriod>> {

        onIO {
            getConsumptionUseCase(
                fuelType = fuel.toUi(),
                unit = ConsumptionUnit.COST,
                resolution = Resolution.DAY
            ).collect {
                val consumption = groupAndFilter(it)
                // For example, with month resolution, data ending in March and today in May, April
                // and May are appended.
                val consumptionWithoutGap = consumption.fillMissingPeriods()
                // postValue is used because the value is set from a background coroutine rather
                // than the main thread.
                _consumption.postValue(consumptionWithoutGap)
            }
        }

        return _consumption
    }

    fun getDateText(position: Int): String {
        // Returns an empty label for positions past the end, including every position while the
        // list is empty and lastIndex falls back to -1.
        if (position > (_consumption.value?.lastIndex ?: -1)) {
            return ""
        }

        return _consumption.value?.get(position)
            ?.let {
                return if (it is BudgetPeriod.Month) {
                    DateTimeFormatter.ofPattern("LLLL yyyy").format(it.month)
                } else {
                    it as BudgetPeriod.Week
                    // A week starting 3 Jun is labelled "03 Jun - 09 Jun", with month names taken
                    // from the default locale.
                    val startDate = DateTimeFormatter.ofPattern("dd MMM").format(it.firstDay)
                    val endDate = DateTimeFormatter.ofPattern("dd MMM").format(it.lastDay)
                    return "$startDate - $endDate"
                }
            }
            .orEmpty()
    }

    fun getArrowVisibility(position: Int): Pair<Boolean, Boolean> {
        // The first flag is true after the first period and the second before the last: with three
        // periods, position 1 gives (true, true) and position 2 gives (true, false).
        return _consumption.value?.let { Pair(position > 0, position < (it.size - 1)) }
            ?: Pair(false, false)
    }

    // Keeps only periods that have already started; falls back to the current period
    private fun groupAndFilter(consumption: List<ConsumptionDateMap>): List<BudgetPeriod> {
        // groupBy keeps keys in the order they first appear, and a period survives only if its
        // first entry's date is before now.
        return consumption.groupBy { budgetPeriod(it.localDate) }
            .filterValues { it.first().date.before(Date()) }
            .keys
            .toList()
            .ifEmpty { listOf(budgetPeriod(LocalDate.now())) }
    }

    private fun budgetPeriod(date: LocalDate): BudgetPeriod {
        // Only the WEEK and MONTH remote names are accepted; any other string, including the day
        // resolution, throws.
        return when (resolution) {
            Resolution.WEEK.remoteName -> {
                // The week starts on the weekday of the status period start, or on Monday when the
                // status or its start is null.
                val firstDay = date.firstDayOfCurrentWeek(
                    status?.periodStart?.dayOfWeek ?: DayOfWeek.MONDAY
                )
                BudgetPeriod.Week(firstDay)
            }
            Resolution.MONTH.remoteName ->
                BudgetPeriod.Month(YearMonth.from(date))
            else -> throw IllegalStateException("Resolution ${resolution} not supported")
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            fuel: FuelType,
            resolution: String,
            status: Status?
        ): BudgetViewModel
    }
}

// Appends following periods until one is current or starts in the future.
private fun List<BudgetPeriod>.fillMissingPeriods(): List<BudgetPeriod> {
    // Needs a non-empty list, because last() is called below; groupAndFilter's fallback makes sure
    // of this.
    if (this.any { it.isHappeningNow() }) return this

    if (this.any { it.start.isAfter(LocalDateTime.now()) }) return this

    // For weekly data ending with the week of 3 Jun and today being 20 Jun, this appends the weeks
    // of 10 Jun and 17 Jun and then stops.
    return (this + this.last().next()).fillMissingPeriods()
}

/**
 * Walks back one day at a time, at most six steps, and returns the date itself if it already falls
 * on that weekday; Thu 6 Jun 2024 with a Monday start gives Mon 3 Jun.
 */
private fun LocalDate.firstDayOfCurrentWeek(firstDayOfWeek: DayOfWeek): LocalDate {
    var date = this
    while (date.dayOfWeek != firstDayOfWeek) {
        date = date.minusDays(1)
    }
    return date
}
