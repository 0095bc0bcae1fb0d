/*
 * Turns the home screen's Item values into RecyclerView view holders and fills them with each
 * card's data. getItemId turns an Item into a number: the HomeCard ordinal, or 100 for the loading
 * row. onCreateViewHolder turns that same number back into a view holder, and onBindViewHolder
 * casts the holder to the type the item's card expects. The three methods must agree: the view
 * type given to creation has to be the number getItemId returns for that item, and a holder may
 * only be bound to items of the card kind it was created for. Listeners, the fragment and the
 * translation from the constructor reach the view holders at creation time, not at bind time.
 */
package io.jalvolia.core.main_menu.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import io.jalvolia.appstructure.domain.model.HomeCard
import io.jalvolia.appstructure.domain.usecase.GetAccountBalanceCardUseCase
import io.jalvolia.core.Loadable
import io.jalvolia.core.R
import io.jalvolia.core.advisor.domain.model.AdvicesUIResult
import io.jalvolia.core.advisor.listener.AdvisorCardListener
import io.jalvolia.core.advisor.ui.EnergyAdvisorViewHolder
import io.jalvolia.core.budget.GetBudgetCardUseCase
import io.jalvolia.core.connect_meter.domain.model.LocationConnectionStatus
import io.jalvolia.core.connect_meter.view.ConnectMeterCardListener
import io.jalvolia.core.connect_meter.view.ConnectMeterViewHolder
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.consumption.model.PvMode
import io.jalvolia.core.databinding.ActivityAccountBalanceCardBinding
import io.jalvolia.core.databinding.ActivityHomeProfileCardBinding
import io.jalvolia.core.databinding.ActivityOutagesCardBinding
import io.jalvolia.core.databinding.ActivityUsageCardBinding
import io.jalvolia.core.databinding.CardCo2Binding
import io.jalvolia.core.databinding.CardEnergyPriceBinding
import io.jalvolia.core.databinding.CardEvBinding
import io.jalvolia.core.databinding.ClaimRequestCardBinding
import io.jalvolia.core.databinding.ConnectMeterCardBinding
import io.jalvolia.core.databinding.EnergyAdvisorCardBinding
import io.jalvolia.core.databinding.HomeCardPayInStoreBinding
import io.jalvolia.core.databinding.HomePvCardBinding
import io.jalvolia.core.databinding.HomeSubmitMeterReadCardBinding
import io.jalvolia.core.databinding.InfoLinkCardsBinding
import io.jalvolia.core.databinding.LayoutBudgetCardBinding
import io.jalvolia.core.ev.domain.model.EvCardData
import io.jalvolia.core.ev.presentation.EvCardListener
import io.jalvolia.core.ev.presentation.EvCardViewHolder
import io.jalvolia.core.info.view.LinkInfoCardViewHolder
import io.jalvolia.core.listener.BillAdapterListener
import io.jalvolia.core.listener.MeterReadCardListener
import io.jalvolia.core.listener.OnMoveTabListener
import io.jalvolia.core.main_menu.ui.home.HomeAdapter.Item.Companion.getHomeCard
import io.jalvolia.core.main_menu.ui.home.cards.account_balance.ui.AccountBalanceViewHolder
import io.jalvolia.core.main_menu.ui.home.cards.balance.HomeCardBalance
import io.jalvolia.core.main_menu.ui.home.cards.budget.BudgetViewHolder
import io.jalvolia.core.main_menu.ui.home.cards.budget.OnBudgetCardListener
import io.jalvolia.core.main_menu.ui.home.cards.claim_request.ClaimRequestViewHolder
import io.jalvolia.core.main_menu.ui.home.cards.co2.CO2ViewHolder
import io.jalvolia.core.main_menu.ui.home.cards.consumption.ConsumptionCardData
import io.jalvolia.core.main_menu.ui.home.cards.consumption.HomeConsumptionViewHolder
import io.jalvolia.core.main_menu.ui.home.cards.home_profile.HomeProfileCardViewHolder
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterReadCardData
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.card.SubmitMeterReadViewHolder
import io.jalvolia.core.main_menu.ui.home.cards.outage.HomeOutagesViewHolder
import io.jalvolia.core.main_menu.ui.home.cards.price.DailyEnergyPrice
import io.jalvolia.core.main_menu.ui.home.cards.price.DailyEnergyPriceViewHolder
import io.jalvolia.core.main_menu.ui.home.cards.pv.HomePVCardData
import io.jalvolia.core.main_menu.ui.home.cards.pv.HomePVViewHolder
import io.jalvolia.core.main_menu.ui.home.data.GetHomeBalanceCardsUseCase
import io.jalvolia.eliqmodels.billing.BillingInvoice
import io.jalvolia.eliqmodels.consumption.CO2Emission
import io.jalvolia.eliqmodels.link_cards.Link
import io.jalvolia.eliqmodels.link_cards.LinkCard
import io.jalvolia.eliqmodels.translation.Translation
import io.jalvolia.network.service.AccountBalanceModel

/**
 * Keeps no list of items; the caller supplies each Item and view type, and this class only creates
 * and binds holders for them.
 */
class HomeAdapter(
    private val homeFragment: HomeFragment,
    private val getAccountBalanceCardUseCase: GetAccountBalanceCardUseCase,
    private val dailyEnergyPriceViewDetailsListener: View.OnClickListener,
    private val openInfoListener: (String) -> Unit,
    private val billsListener: BillAdapterListener,
    private val meterReadCardListener: MeterReadCardListener,
    private val evCardListener: EvCardListener,
    private val advisorCardListener: AdvisorCardListener,
    private val onOpenLink: (Link) -> Unit,
    private val onOpenFutureTariffScreen: (Link) -> Unit,
    private val budgetListener: OnBudgetCardListener,
    private val connectMeterCardListener: ConnectMeterCardListener,
    private val onHideProfileCard: () -> Unit,
    private val onPayInStore: () -> Unit,
    private val translation: Translation,
    private val onTopUpClick: (FuelType) -> Unit,
    private val onViewPaymentsClick: (FuelType) -> Unit,
    private val onBalanceInfoClick: (String) -> Unit,
) {

    /**
     * Each row is either the Loading placeholder or exactly one Card. Because getHomeCard returns
     * its when over the sealed Card, a new Card subtype must get a branch there before the code
     * compiles, and it also needs a matching bind branch.
     */
    sealed interface Item {

        sealed interface Card : Item {

            /**
             * Both values may be null and are passed unchanged to the holder when it is bound.
             */
            data class AccountBalance(
                val transactionData: BillingInvoice?,
                val accountBalance: AccountBalanceModel?
            ) : Card

            data class Co2(val data: Loadable<CO2Emission?>) : Card

            data class Budget(val data: GetBudgetCardUseCase.BudgetCardViewState) : Card

            data class Links(val data: List<LinkCard>) : Card

            data class DailyEnergyPriceItem(val data: Loadable<DailyEnergyPrice>) : Card

            data class Pv(val data: HomePVCardData) : Card

            /**
             * Carries the same data type as Pv but maps to PV_DISAGG, so it is bound to the holder
             * created in disaggregation mode.
             */
            data class PvDisagg(val data: HomePVCardData) : Card

            data class Consumption(val data: ConsumptionCardData) : Card

            data class MeterRead(val data: MeterReadCardData) : Card

            data class Ev(val data: EvCardData) : Card

            data class EnergyAdvisor(val data: AdvicesUIResult) : Card

            data class MeterConnectionStatus(val data: LocationConnectionStatus) : Card

            /**
             * Carries no data; its texts and click handler are set when its view is inflated, so
             * binding it does nothing.
             */
            data object PayInStore : Card

            data object Outages : Card

            data object ClaimRequest : Card

            /**
             * BalanceElectricity and BalanceGas share a data type; only the subtype decides the
             * fuel, through its own HomeCard entry and the HomeCardBalance view built for that
             * fuel.
             */
            data class BalanceElectricity(val data: GetHomeBalanceCardsUseCase.Data) : Card

            data class BalanceGas(val data: GetHomeBalanceCardsUseCase.Data) : Card
        }

        data object Loading : Item

        companion object {

            /**
             * Gives each Card kind exactly one HomeCard entry, and that entry's ordinal becomes
             * both the item id and the view type. For example, Card.Co2 maps to CO2_CARD, so every
             * Co2 item gets id CO2_CARD.ordinal. Two cards of the same kind in one list would
             * therefore share an id.
             */
            fun Card.getHomeCard(): HomeCard {
                return when (this) {
                    is Card.Budget -> HomeCard.BUDGET
                    is Card.Co2 -> HomeCard.CO2_CARD
                    is Card.Consumption -> HomeCard.CONSUMPTION_SUMMARY
                    is Card.DailyEnergyPriceItem -> HomeCard.DAILY_ENERGY_PRICE
                    is Card.EnergyAdvisor -> HomeCard.ENERGY_ADVISOR
                    is Card.Ev -> HomeCard.EV_CARD
                    is Card.Links -> HomeCard.INFO_CARD
                    is Card.MeterConnectionStatus -> HomeCard.CONNECT_METER
                    is Card.MeterRead -> HomeCard.METER_READ_CARD
                    is Card.Pv -> HomeCard.PV_CARD
                    is Card.PvDisagg -> HomeCard.PV_DISAGG
                    is Card.AccountBalance -> HomeCard.ACCOUNT_BALANCE
                    is Card.PayInStore -> HomeCard.PAY_IN_STORE
                    is Card.Outages -> HomeCard.OUTAGES
                    is Card.ClaimRequest -> HomeCard.CLAIM_REQUEST
                    is Card.BalanceElectricity -> HomeCard.BALANCE_ELECTRICITY
                    is Card.BalanceGas -> HomeCard.BALANCE_GAS
                }
            }
        }
    }

    /**
     * Used as both the id and the view type of the loading row. It stays distinct from the card
     * ids only while no HomeCard entry has ordinal 100, that is, while HomeCard has at most 100
     * entries.
     */
    private val loadingItemId: Int = 100

    /**
     * For example, Loading gives 100 and a Budget card gives HomeCard.BUDGET.ordinal. Reordering
     * the HomeCard entries therefore changes every card's id and view type.
     */
    fun getItemId(item: Item): Long {
        return when (item) {
            Item.Loading -> loadingItemId
            is Item.Card -> item.getHomeCard().ordinal
        }.toLong()
    }

    fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // The loading type is checked first because 100 is not a card ordinal and must not reach
        // the HomeCard.entries lookup below.
        if (viewType == loadingItemId) {
            val view = inflater.inflate(R.layout.item_loading, parent, false)
            // An anonymous holder is enough here because the loading row has nothing to bind.
            return object : RecyclerView.ViewHolder(view) {}
        }

        // Reverses getHomeCard().ordinal by indexing the enum entries; any other value outside the
        // entries' range throws IndexOutOfBoundsException. This when is returned, so every
        // HomeCard entry needs a branch.
        return when (HomeCard.entries[viewType]) {
            HomeCard.ACCOUNT_BALANCE -> {
                // The use case is invoked once per holder creation, not per bind, so the features
                // read here stay with the holder while it is recycled for later items.
                AccountBalanceViewHolder(
                    binding = ActivityAccountBalanceCardBinding.inflate(inflater, parent, false),
                    accountBalanceCardFeatures = getAccountBalanceCardUseCase.invoke(),
                    billsListener = billsListener,
                )
            }

            HomeCard.CONSUMPTION_SUMMARY -> {
                // Hard cast: creation throws if the fragment's activity is null or does not
                // implement OnMoveTabListener.
                HomeConsumptionViewHolder(
                    moveTabListener = homeFragment.activity as OnMoveTabListener,
                    binding = ActivityUsageCardBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }

            // The outage and claim-request cards carry no data; their bind branches only call
            // drawView().
            HomeCard.OUTAGES -> {
                HomeOutagesViewHolder(
                    fragment = homeFragment,
                    binding = ActivityOutagesCardBinding.inflate(inflater, parent, false),
                )
            }

            HomeCard.CLAIM_REQUEST -> ClaimRequestViewHolder(
                binding = ClaimRequestCardBinding.inflate(inflater, parent, false)
            )


            HomeCard.HOME_PROFILE -> HomeProfileCardViewHolder(
                fragment = homeFragment,
                onHideCard = onHideProfileCard,
                binding = ActivityHomeProfileCardBinding.inflate(inflater, parent, false)
            )


            HomeCard.CO2_CARD -> CO2ViewHolder(
                binding = CardCo2Binding.inflate(inflater, parent, false)
            )

            HomeCard.BUDGET -> BudgetViewHolder(
                binding = LayoutBudgetCardBinding.inflate(inflater, parent, false),
                onBudgetCardListener = budgetListener
            )

            HomeCard.INFO_CARD -> LinkInfoCardViewHolder(
                binding = InfoLinkCardsBinding.inflate(inflater, parent, false),
                onOpenLink = onOpenLink,
                onOpenFutureTariffScreen = onOpenFutureTariffScreen
            )

            // Safe cast: if the activity does not implement OnMoveTabListener, the holder receives
            // null instead of throwing.
            HomeCard.PV_CARD -> HomePVViewHolder(
                binding = HomePvCardBinding.inflate(inflater, parent, false),
                onMoveTabListener = homeFragment.activity as? OnMoveTabListener,
                mode = PvMode.Default
            )

            HomeCard.DAILY_ENERGY_PRICE -> DailyEnergyPriceViewHolder(
                binding = CardEnergyPriceBinding.inflate(inflater, parent, false),
                linkListener = dailyEnergyPriceViewDetailsListener,
                openInfoListener = openInfoListener
            )

            // Hard cast, like the consumption card: creation fails unless the host activity
            // implements OnMoveTabListener.
            HomeCard.METER_READ_CARD -> SubmitMeterReadViewHolder(
                binding = HomeSubmitMeterReadCardBinding.inflate(inflater, parent, false),
                meterReadCardListener = meterReadCardListener,
                moveTabListener = homeFragment.activity as OnMoveTabListener
            )

            HomeCard.EV_CARD -> EvCardViewHolder(
                binding = CardEvBinding.inflate(inflater, parent, false),
                evCardListener = evCardListener
            )

            HomeCard.ENERGY_ADVISOR -> EnergyAdvisorViewHolder(
                binding = EnergyAdvisorCardBinding.inflate(inflater, parent, false),
                listener = advisorCardListener
            )

            HomeCard.CONNECT_METER -> ConnectMeterViewHolder(
                binding = ConnectMeterCardBinding.inflate(inflater, parent, false),
                connectMeterCardListener = connectMeterCardListener
            )

            // Uses the same holder class and layout as PV_CARD and differs only in mode. Its
            // separate view type keeps a holder made in one mode from being reused for the other.
            HomeCard.PV_DISAGG -> HomePVViewHolder(
                binding = HomePvCardBinding.inflate(inflater, parent, false),
                onMoveTabListener = homeFragment.activity as? OnMoveTabListener,
                mode = PvMode.Disaggregation
            )

            // The pay-in-store card is fully built here from the translation and the onPayInStore
            // callback. It is wrapped in BasicViewHolder because it needs no card-specific holder
            // class.
            HomeCard.PAY_IN_STORE -> HomeCardPayInStoreBinding
                .inflate(inflater, parent, false)
                .let { binding ->
                    binding.header.text = translation.payInStore.payInStore
                    binding.body.text = translation.payInStore.cardBody
                    binding.button.text = translation.payInStore.cardAction
                    binding.button.setOnClickListener {
                        onPayInStore()
                    }

                    BasicViewHolder(binding)
                }

            // The item view itself is the HomeCardBalance, so binding casts holder.itemView rather
            // than the holder.
            HomeCard.BALANCE_ELECTRICITY -> object : RecyclerView.ViewHolder(parent.balanceCard(FuelType.ELECTRICITY)) {}
            HomeCard.BALANCE_GAS -> object : RecyclerView.ViewHolder(parent.balanceCard(FuelType.GAS)) {}
        }
    }

    /**
     * Fixes the fuel when the view is created and passes it along with the two click callbacks,
     * which take a FuelType.
     */
    private fun ViewGroup.balanceCard(fuel: FuelType) = HomeCardBalance(context, fuel, onTopUpClick, onViewPaymentsClick)

    /**
     * Each branch casts the holder to the class created for the item's HomeCard. If the view type
     * and item disagree, the cast throws ClassCastException.
     */
    fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Item) {
        when (item) {
            // The loading row has no data to show.
            Item.Loading -> Unit
            is Item.Card -> when (item) {
                is Item.Card.AccountBalance -> {
                    (holder as AccountBalanceViewHolder).apply {
                        // Passes the possibly null transaction data first, then the possibly null
                        // balance, to the holder's two draw steps.
                        drawView(item.transactionData)
                        bindAccountBalance(item.accountBalance)
                    }
                }

                is Item.Card.Co2 -> {
                    (holder as CO2ViewHolder).bindData(item.data)
                }

                is Item.Card.Budget -> {
                    (holder as BudgetViewHolder).drawView(item.data)
                }

                is Item.Card.Links -> {
                    (holder as LinkInfoCardViewHolder).bindData(item.data)
                }

                is Item.Card.DailyEnergyPriceItem -> {
                    (holder as DailyEnergyPriceViewHolder).bindData(item.data)
                }

                is Item.Card.Pv -> (holder as HomePVViewHolder).bindData(item.data)

                is Item.Card.Consumption -> (holder as HomeConsumptionViewHolder).bindData(item.data)

                is Item.Card.MeterRead -> (holder as SubmitMeterReadViewHolder).bindData(item.data)

                is Item.Card.Ev -> (holder as EvCardViewHolder).bindData(item.data)

                is Item.Card.EnergyAdvisor -> (holder as EnergyAdvisorViewHolder).bindData(item.data)

                is Item.Card.MeterConnectionStatus -> (holder as ConnectMeterViewHolder).bindData(item.data)

                is Item.Card.PvDisagg -> (holder as HomePVViewHolder).bindData(item.data)

                is Item.Card.PayInStore -> Unit

                is Item.Card.Outages -> (holder as HomeOutagesViewHolder).drawView()

                is Item.Card.ClaimRequest -> (holder as ClaimRequestViewHolder).drawView()

                is Item.Card.BalanceElectricity -> (holder.itemView as HomeCardBalance).setData(item.data) { onBalanceInfoClick(item.data.infoMessage) }

                is Item.Card.BalanceGas -> (holder.itemView as HomeCardBalance).setData(item.data) { onBalanceInfoClick(item.data.infoMessage) }
            }
        }
    }

    /**
     * Keeps the inflated binding reachable from the holder; the binding's root becomes the
     * holder's itemView.
     */
    class BasicViewHolder<Binding: ViewBinding>(val binding: Binding) : RecyclerView.ViewHolder(binding.root)
}
