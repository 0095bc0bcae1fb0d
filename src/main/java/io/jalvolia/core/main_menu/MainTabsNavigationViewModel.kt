package io.jalvolia.core.main_menu

import androidx.lifecycle.ViewModel
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.model.MainTab
import io.jalvolia.core.consumption.model.FuelType
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Carries one-shot navigation requests between the main tabs: which tab to show and where the
 * shown tab should go once it is visible.
 *
 * Each signal is buffered in a channel with room for one pending event.
 */
class MainTabsNavigationViewModel : ViewModel() {

    /**
     * With room for one event, trySend fails while an earlier event is still unread, so a second
     * request sent before collection is dropped and the first is kept. receiveAsFlow hands each
     * event to only one collector.
     */
    private val tab = Channel<MainTab>(capacity = 1)

    /**
     * Fires whenever a main tab switch is requested.
     */
    fun observeTab(): Flow<MainTab> = tab.receiveAsFlow()

    private val budgetCard = Channel<Unit>(capacity = 1)

    /**
     * Fires when the Home screen is asked to scroll to the budget card.
     */
    fun observeBudgetCard(): Flow<Unit> = budgetCard.receiveAsFlow()

    fun scrollToBudgetCard() {
        budgetCard.trySend(Unit)
    }

    private val topUpFuel = Channel<FuelType>(capacity = 1)

    fun observeTopUpFuel(): Flow<FuelType> = topUpFuel.receiveAsFlow()

    /**
     * Switches to the [MainTab.TOP_UP] tab and passes on the fuel to top up.
     */
    fun navigateToTopUp(fuel: FuelType) {
        // Tab and fuel travel on separate channels, so the Top up tab must collect both; the tab
        // switch is queued first.
        tab.trySend(MainTab.TOP_UP)
        topUpFuel.trySend(fuel)
    }

    private val insightsPeriod = Channel<InsightsPeriod>(capacity = 1)

    /**
     * Fires when the Insights tab should switch to a specific period.
     */
    fun observeInsightsPeriod(): Flow<InsightsPeriod> = insightsPeriod.receiveAsFlow()

    /**
     * Day to show in the Insights tab for [InsightsPeriod.DAY].
     */
    private val insightsDay = Channel<LocalDate>(capacity = 1)

    fun observeInsightsDay(): Flow<LocalDate> = insightsDay.receiveAsFlow()

    /**
     * Month to show in the Insights tab for [InsightsPeriod.MONTH].
     */
    private val insightsMonth = Channel<YearMonth>(capacity = 1)

    fun observeInsightsMonth(): Flow<YearMonth> = insightsMonth.receiveAsFlow()

    fun navigateToInsightsDay(date: LocalDate?) {
        tab.trySend(MainTab.INSIGHTS)
        insightsPeriod.trySend(InsightsPeriod.DAY)
        // A null date only opens the DAY period without selecting a day.
        if (date != null) {
            insightsDay.trySend(date)
        }
    }

    fun navigateToInsightsMonth(month: YearMonth?) {
        tab.trySend(MainTab.INSIGHTS)
        insightsPeriod.trySend(InsightsPeriod.MONTH)
        // As with days, a null month only opens the MONTH period.
        if (month != null) {
            insightsMonth.trySend(month)
        }
    }
}
