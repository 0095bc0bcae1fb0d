/*
 * Gathers data for the home screen cards from several sources into one ordered list. The flows
 * started in init and the public add, set and hide methods all write into itemsFlow, a map with at
 * most one item per HomeCard. cardsFlow joins that map with the card order from
 * getDynamicHomeCardsUseCase and keeps only the cards that have an item. The result is debounced
 * by 500 ms, and an empty result becomes a single Loading item. Every write goes through
 * MutableStateFlow.update, so writes from the collectors and from outside callers do not overwrite
 * each other.
 */
package io.jalvolia.core.main_menu.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.appstructure.domain.model.HomeCard
import io.jalvolia.core.Loadable
import io.jalvolia.core.advisor.domain.model.AdvicesUIResult
import io.jalvolia.core.budget.GetBudgetCardUseCase
import io.jalvolia.core.connect_meter.domain.model.LocationConnectionStatus
import io.jalvolia.core.connect_meter.domain.usecase.LocationConnectionsUseCase
import io.jalvolia.core.consumption.domain.usecase.ObserveCo2SavingUseCase
import io.jalvolia.core.ev.domain.model.EvCardData
import io.jalvolia.core.main_menu.ui.home.HomeAdapter.Item.Companion.getHomeCard
import io.jalvolia.core.main_menu.ui.home.cards.consumption.ConsumptionCardData
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterReadCardData
import io.jalvolia.core.main_menu.ui.home.cards.price.DailyEnergyPrice
import io.jalvolia.core.main_menu.ui.home.cards.price.GetEnergyPriceCardDataUseCase
import io.jalvolia.core.main_menu.ui.home.cards.pv.HomePVCardData
import io.jalvolia.core.main_menu.ui.home.data.GetHomeBalanceCardsUseCase
import io.jalvolia.eliqmodels.billing.BillingInvoice
import io.jalvolia.eliqmodels.consumption.CO2Emission
import io.jalvolia.eliqmodels.link_cards.LinkCard
import io.jalvolia.network.service.AccountBalanceModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

@HiltViewModel
internal class HomeCardsViewModel @Inject constructor(
    private val getDynamicHomeCardsUseCase: GetDynamicHomeCardsUseCase,
    private val observeCo2Saving: ObserveCo2SavingUseCase,
    getDailyEnergyPriceDataUseCase: GetEnergyPriceCardDataUseCase,
    getHomeBalanceCards: GetHomeBalanceCardsUseCase,
    private val getBudgetCardUseCase: GetBudgetCardUseCase,
    private val locationConnectionsUseCase: LocationConnectionsUseCase,
    private val refreshTrigger: HomeCardsRefreshTrigger
) : ViewModel() {

    /**
     * Keyed by HomeCard, so each card has at most one item and a new item replaces the old one.
     * PAY_IN_STORE, OUTAGES and CLAIM_REQUEST are seeded because no source ever supplies them.
     */
    private val itemsFlow: MutableStateFlow<Map<HomeCard, HomeAdapter.Item>> =
        MutableStateFlow(
            mapOf(
                HomeCard.PAY_IN_STORE to HomeAdapter.Item.Card.PayInStore,
                HomeCard.OUTAGES to HomeAdapter.Item.Card.Outages,
                HomeCard.CLAIM_REQUEST to HomeAdapter.Item.Card.ClaimRequest
            )
        )

    /**
     * Assigned at the end of init, after the collectors that fill itemsFlow have been launched.
     */
    private val cardsFlow: StateFlow<List<HomeAdapter.Item>>

    init {
        // Each collector turns one source into add or remove calls on itemsFlow. With
        // collectLatest, a new value cancels any handling of the previous one that is still
        // running.
        viewModelScope.launch {
            observeCo2Saving()
                .collectLatest {
                    addCO2Data(it)
                }
        }
        viewModelScope.launch {
            getDailyEnergyPriceDataUseCase()
                .collectLatest {
                    addDailyEnergyPriceData(it)
                }
        }
        viewModelScope.launch {
            getBudgetCardUseCase()
                .collectLatest {
                    addBudgetData(it)
                }
        }
        // Balance cards are loaded only when the configured cards include both BALANCE_ELECTRICITY
        // and BALANCE_GAS. transformLatest restarts the inner flow whenever the card list changes.
        // Each refresh trigger subscribes to getHomeBalanceCards again. Otherwise an empty list is
        // emitted, which adds nothing and removes nothing. Any earlier balance items stay in
        // itemsFlow, but cardsFlow drops them when their cards are absent from the list.
        viewModelScope.launch {
            getDynamicHomeCardsUseCase()
                .transformLatest { cards ->
                    val balanceCards = if (cards.let { it.contains(HomeCard.BALANCE_ELECTRICITY) && it.contains(HomeCard.BALANCE_GAS) }) {
                        refreshTrigger.observe().transformLatest {
                            emitAll(getHomeBalanceCards())
                        }
                    } else flowOf(emptyList())
                    emitAll(balanceCards)
                }
                .collectLatest {
                    it.forEach {
                        addOrUpdateItem(it)
                    }
                }
        }
        viewModelScope.launch {
            locationConnectionsUseCase.locationConnectionsResult
                .collectLatest {
                    addMeterConnectData(it)
                }
        }
        // For example, if the cards are [CO2_CARD, BUDGET, EV_CARD] and itemsFlow holds CO2_CARD
        // and BUDGET, the list is [Co2, Budget]. If itemsFlow holds none of them, the list is
        // [Loading]. Loading is also emitted at start, and it is the initial value held by
        // stateIn. Eagerly starts sharing at once, before any UI collects.
        cardsFlow = getDynamicHomeCardsUseCase()
            .combine(itemsFlow) { cards, items -> cards.mapNotNull { items[it] } }
            .debounce(500)
            .onStart { emit(listOf(HomeAdapter.Item.Loading)) }
            .map { if (it.isEmpty()) listOf(HomeAdapter.Item.Loading) else it }
            .flowOn(Dispatchers.Default)
            .stateIn(viewModelScope, SharingStarted.Eagerly, listOf(HomeAdapter.Item.Loading))
    }

    fun observeItems(): Flow<List<HomeAdapter.Item>> = cardsFlow

    /**
     * Adding to the map replaces any existing item for the same HomeCard, which getHomeCard takes
     * from the item itself.
     */
    private fun addOrUpdateItem(item: HomeAdapter.Item.Card) {
        itemsFlow
            .update {
                it + (item.getHomeCard() to item)
            }
    }

    private fun removeItem(card: HomeCard) {
        itemsFlow.update {
            it - card
        }
    }

    /**
     * The item is built before the check only so that its HomeCard key can be used for removal.
     */
    private fun addMeterConnectData(connectionStatus: LocationConnectionStatus) {
        val connectStatusData = HomeAdapter.Item.Card.MeterConnectionStatus(connectionStatus)
        if (hideConnectCard(connectionStatus)) {
            removeItem(connectStatusData.getHomeCard())
        } else {
            addOrUpdateItem(connectStatusData)
        }
    }

    /**
     * The connect card is shown only while the meter is not connected, needs action, or is waiting
     * for confirmation or its first data sync. It is hidden while loading, on error and once
     * connected.
     */
    private fun hideConnectCard(connectMeterStatus: LocationConnectionStatus): Boolean = when(connectMeterStatus) {
        LocationConnectionStatus.LOADING,
        LocationConnectionStatus.ERROR,
        LocationConnectionStatus.OK,
        LocationConnectionStatus.THIRD_PARTY_OK -> true
        LocationConnectionStatus.NOT_CONNECTED,
        LocationConnectionStatus.ACTION_REQUIRED,
        LocationConnectionStatus.AWAITING_CONFIRMATION,
        LocationConnectionStatus.AWAITING_FIRST_DATA_SYNC -> false
    }

    /**
     * An empty link list removes the Links card instead of showing an empty card.
     */
    fun setLinkInfoCard(newCards: List<LinkCard>) {
        val linksCard = HomeAdapter.Item.Card.Links(newCards)
        if (newCards.isEmpty()) {
            removeItem(linksCard.getHomeCard())
        } else {
            addOrUpdateItem(linksCard)
        }
    }

    /**
     * Loading and Data show the card, and NoData removes it. Any other MeterReadCardData value
     * leaves the current item unchanged.
     */
    fun addMeterReadData(data: MeterReadCardData) {
        val meterReadItem = HomeAdapter.Item.Card.MeterRead(data)
        if (data == MeterReadCardData.Loading || data is MeterReadCardData.Data){
            addOrUpdateItem(meterReadItem)
        } else if (data is MeterReadCardData.NoData) {
            removeItem(meterReadItem.getHomeCard())
        }
    }

    /**
     * A null value removes the EV card.
     */
    fun addEvData(data: EvCardData?) {
        if (data == null) {
            removeItem(HomeCard.EV_CARD)
        } else {
            addOrUpdateItem(HomeAdapter.Item.Card.Ev(data))
        }
    }

    /**
     * NotAvailable still shows the CO2 card, with a null payload. Error removes the card, and the
     * return skips the add below.
     */
    private fun addCO2Data(value: Loadable<ObserveCo2SavingUseCase.Result>) {
        val payload: Loadable<CO2Emission?> = when (value) {
            is Loadable.Loading -> value
            is Loadable.Loaded -> when (val result = value.data) {
                is ObserveCo2SavingUseCase.Result.NotAvailable -> Loadable.Loaded(null)
                is ObserveCo2SavingUseCase.Result.Available -> Loadable.Loaded(result.data)
                ObserveCo2SavingUseCase.Result.Error -> {
                    removeItem(HomeCard.CO2_CARD)
                    return
                }
            }
        }
        addOrUpdateItem(HomeAdapter.Item.Card.Co2(payload))
    }

    /**
     * The AccountBalance card holds two halves, and each setter keeps the other half from the
     * current item. For example, addTransactionData(invoice) followed by
     * addAccountBalanceData(null) leaves a card with only the invoice. The card is removed only
     * when both halves are null. The read and the later update are separate steps, not one atomic
     * update.
     */
    fun addTransactionData(billingInvoice: BillingInvoice?) {
        val oldItem = itemsFlow.value[HomeCard.ACCOUNT_BALANCE] as? HomeAdapter.Item.Card.AccountBalance
        val newItem = oldItem?.copy(transactionData = billingInvoice) ?: HomeAdapter.Item.Card.AccountBalance(billingInvoice, null)
        if (newItem.transactionData == null && newItem.accountBalance == null) {
            removeItem(HomeCard.ACCOUNT_BALANCE)
        } else {
            addOrUpdateItem(newItem)
        }
    }

    /**
     * Mirrors addTransactionData and replaces only the accountBalance half.
     */
    fun addAccountBalanceData(accountBalance: AccountBalanceModel?) {
        val oldItem = itemsFlow.value[HomeCard.ACCOUNT_BALANCE] as? HomeAdapter.Item.Card.AccountBalance
        val newItem = oldItem?.copy(accountBalance = accountBalance) ?: HomeAdapter.Item.Card.AccountBalance(null, accountBalance)
        if (newItem.transactionData == null && newItem.accountBalance == null) {
            removeItem(HomeCard.ACCOUNT_BALANCE)
        } else {
            addOrUpdateItem(newItem)
        }
    }

    /**
     * A null view state removes the budget card. The elvis branch runs only when value is null,
     * because addOrUpdateItem returns Unit, which is not null.
     */
    private fun addBudgetData(value: GetBudgetCardUseCase.BudgetCardViewState?) {
        value?.let {
            addOrUpdateItem(HomeAdapter.Item.Card.Budget(it))
        } ?: removeItem(HomeCard.BUDGET)
    }

    /**
     * Consumption data is always shown, with no remove path.
     */
    fun addConsumptionData(consumptionData: ConsumptionCardData) {
        addOrUpdateItem(HomeAdapter.Item.Card.Consumption(consumptionData))
    }

    fun addPVData(homePvData: HomePVCardData) {
        addOrUpdateItem(HomeAdapter.Item.Card.Pv(homePvData))
    }

    /**
     * Stored under the HomeCard that getHomeCard gives for PvDisagg, separately from the Pv item.
     */
    fun addPVDisaggData(homePvData: HomePVCardData) {
        addOrUpdateItem(HomeAdapter.Item.Card.PvDisagg(homePvData))
    }

    /**
     * A null value from the price use case removes the card, while a Loadable value, loading or
     * loaded, shows it.
     */
    private fun addDailyEnergyPriceData(data: Loadable<DailyEnergyPrice>?) {
        if (data != null) {
            addOrUpdateItem(HomeAdapter.Item.Card.DailyEnergyPriceItem(data))
        } else {
            removeItem(HomeCard.DAILY_ENERGY_PRICE)
        }
    }

    /**
     * Success and Empty both show the advisor card, so an empty result is still displayed. An
     * error removes the card. Any other result leaves the current item as it is.
     */
    fun addAdvisorData(advicesUIResult: AdvicesUIResult) {
        val advisorCard = HomeAdapter.Item.Card.EnergyAdvisor(advicesUIResult)
        when(advicesUIResult) {
            is AdvicesUIResult.Success,
            AdvicesUIResult.Empty -> addOrUpdateItem(advisorCard)
            is AdvicesUIResult.IsError -> removeItem(advisorCard.getHomeCard())
            else -> Unit
        }
    }

    /**
     * Removes only the item; the card can be shown again only by adding a new HOME_PROFILE item.
     */
    fun hideProfileCard() {
        removeItem(HomeCard.HOME_PROFILE)
    }
}
