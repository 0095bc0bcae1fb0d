/*
 * Keeps the app's structural configuration in memory as an implementation of
 * AppStructureRepository, with a fixed default for every value. List-valued properties are backed
 * by private mutable lists: assigning one copies the items into the same backing list through
 * replaceWith, and reading it returns that backing list. Per-period insights data lives in maps
 * keyed by InsightsPeriod, and each period is set and read on its own. A period that was never set
 * reads as an empty list, or as COST for the default unit.
 */
package io.jalvolia.appstructure.data

import io.jalvolia.appstructure.domain.model.AccountBalanceCardFeatures
import io.jalvolia.appstructure.domain.model.BillsTabFeatures
import io.jalvolia.appstructure.domain.model.CustomMessages
import io.jalvolia.appstructure.domain.model.HomeCard
import io.jalvolia.appstructure.domain.model.HomeDetail
import io.jalvolia.appstructure.domain.model.InfoCard
import io.jalvolia.appstructure.domain.model.InsightsCard
import io.jalvolia.appstructure.domain.model.InsightsFeature
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.model.MainTabScreen
import io.jalvolia.appstructure.domain.model.PVCard
import io.jalvolia.appstructure.domain.model.SelectableGraph
import io.jalvolia.appstructure.domain.model.SettingsItem
import io.jalvolia.appstructure.domain.repository.AppStructureRepository
import io.jalvolia.eliqmodels.connect_meter.ConnectWebType
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.dep.BillHeaderType
import io.jalvolia.eliqmodels.dep.BillingDetailItem
import io.jalvolia.eliqmodels.dep.CO2Card
import io.jalvolia.eliqmodels.dep.ChatConfig
import io.jalvolia.eliqmodels.dep.ChatProviderType
import io.jalvolia.eliqmodels.dep.ChatType
import io.jalvolia.eliqmodels.dep.HardCodedUser
import io.jalvolia.eliqmodels.dep.HomePVCard
import io.jalvolia.eliqmodels.dep.HomeProfileWizard
import io.jalvolia.eliqmodels.dep.LoginEmailScreen
import io.jalvolia.eliqmodels.dep.LoginScreenType
import io.jalvolia.eliqmodels.dep.NavigationBar
import io.jalvolia.eliqmodels.dep.NavigationBarType
import io.jalvolia.eliqmodels.dep.TermsConditionPrompt
import io.jalvolia.eliqmodels.dep.TopView
import io.jalvolia.eliqmodels.dep.WelcomeScreen
import io.jalvolia.eliqmodels.fuel.FuelType

/**
 * Reads made before any assignment return the defaults below: empty lists, false flags, NONE or
 * WEBVIEW types, or the given literal strings.
 */
internal class AppStructureRepositoryImpl : AppStructureRepository {

    /**
     * The backing lists are never reassigned. Only their contents change, so each list property
     * always hands out the same instance.
     */
    private val _homeCards: MutableList<HomeCard> = mutableListOf()
    private val _mainTabs: MutableList<MainTabScreen> = mutableListOf()
    private val _settingsItems: MutableList<SettingsItem> = mutableListOf()
    private val _insightsTabs: MutableList<InsightsPeriod> = mutableListOf()
    /**
     * Each setter replaces the whole list stored for one period. Lists for other periods are
     * untouched.
     */
    private val _insightsCardsPerTab: MutableMap<InsightsPeriod, List<InsightsCard>> =
        mutableMapOf()
    private val _insightsFeaturesPerTab: MutableMap<InsightsPeriod, List<InsightsFeature>> =
        mutableMapOf()
    private val _insightsSelectableGraphs: MutableMap<InsightsPeriod, List<SelectableGraph>> =
        mutableMapOf()
    private val _homeDetailItems: MutableList<HomeDetail> = mutableListOf()
    private val _pvItems: MutableList<PVCard> = mutableListOf()
    /**
     * A period with no entry here is read as COST by getInsightsDefaultUnit.
     */
    private val _defaultUnit: HashMap<InsightsPeriod, ConsumptionUnit> = HashMap()
    private val _infoCards: MutableList<InfoCard> = mutableListOf()
    /**
     * The getter returns the backing list itself, typed as read-only. A caller that kept an
     * earlier result sees its contents change when the property is assigned again.
     */
    override var infoCards: List<InfoCard>
        get() = _infoCards
        set(value) = _infoCards.replaceWith(value)

    override var homeProfileWizard: HomeProfileWizard = HomeProfileWizard(false)
    override var showBreakdownInfo: Boolean = false
    override var hasFuelSelector: Boolean = false

    override var showMultipleLocationIcon: Boolean = false
    override var showPersonalisedHomeImages: Boolean = false

    override var customMessages: CustomMessages = CustomMessages(false, false)

    override var homeTopView: TopView = TopView(false, false)

    override var homeCards: List<HomeCard>
        get() = _homeCards
        set(value) = _homeCards.replaceWith(value)

    override var accountBalanceCardFeaturesStructure: AccountBalanceCardFeatures =
        AccountBalanceCardFeatures(emptyList())

    override var mainTabs: List<MainTabScreen>
        get() = _mainTabs
        set(value) = _mainTabs.replaceWith(value)

    override var billsTabFeaturesStructure: BillsTabFeatures =
        BillsTabFeatures("", false, BillHeaderType.NONE, emptyList(), emptyList())

    override var settingsItems: List<SettingsItem>
        get() = _settingsItems
        set(value) = _settingsItems.replaceWith(value)

    override var insightsTabs: List<InsightsPeriod>
        get() = _insightsTabs
        set(value) = _insightsTabs.replaceWith(value)

    override fun getInsightsSelectableGraphs(period: InsightsPeriod): List<SelectableGraph> {
       // A missing period yields a new empty list and adds no entry to the map.
       return _insightsSelectableGraphs[period]?: listOf()
    }

    override fun setInsightsSelectableGraphs(
        period: InsightsPeriod,
        selectableGraphs: List<SelectableGraph>
    ): List<SelectableGraph>? {
       // Returns the list previously stored for this period, or null if the period had none, as
       // MutableMap.put does.
       return _insightsSelectableGraphs.put(period, selectableGraphs)
    }

    override var defaultFilter: SelectableGraph? = null

    /**
     * Uses the same fallback as getInsightsSelectableGraphs: an unset period gives an empty list.
     */
    override fun getInsightsCards(period: InsightsPeriod): List<InsightsCard> =
        _insightsCardsPerTab[period] ?: listOf()

    override var billingDetailItem: BillingDetailItem = BillingDetailItem(false, false)

    override var dateFormat: String = ""

    override fun setInsightsCards(
        period: InsightsPeriod,
        insightsCards: List<InsightsCard>
    ): List<InsightsCard>? {
        // Returns the replaced list, or null on the first set for this period.
        return _insightsCardsPerTab.put(period, insightsCards)
    }

    override fun getInsightsFeatures(
        period: InsightsPeriod
    ): List<InsightsFeature> = _insightsFeaturesPerTab[period].orEmpty()

    override var translationLaguageCode: String = "en-GB"

    override fun setInsightsFeatures(
        period: InsightsPeriod,
        insightsFeatures: List<InsightsFeature>
    ): List<InsightsFeature>? {
        return _insightsFeaturesPerTab.put(period, insightsFeatures)
    }

    override fun getInsightsDefaultUnit(period: InsightsPeriod): ConsumptionUnit {
        // After setInsightsDefaultUnit(p, X), this returns X for p, while every period that was
        // never set still returns COST.
        return _defaultUnit[period] ?: ConsumptionUnit.COST
    }

    override fun setInsightsDefaultUnit(period: InsightsPeriod, defaultUnit: ConsumptionUnit) {
        // Overwrites any earlier unit for the period. Unlike the other per-period setters, it does
        // not return the old value.
        _defaultUnit[period] = defaultUnit
    }

    override var pVCards: List<PVCard>
        get() = _pvItems
        set(value) = _pvItems.replaceWith(value)

    override var homeDetailItems: List<HomeDetail>
        get() = _homeDetailItems
        set(value) = _homeDetailItems.replaceWith(value)

    override var co2Card: CO2Card = CO2Card("#000000", "#000000")

    override var homePvCard: HomePVCard = HomePVCard("#000000", "#000000")

    override var defaultFuel: FuelType = FuelType.ELECTRICITY

    override var termsConditionPrompt: TermsConditionPrompt = TermsConditionPrompt(false)

    /**
     * The default allows exactly one login screen type, Email.
     */
    override var loginScreenType: List<LoginScreenType> = listOf(LoginScreenType.Email)

    /**
     * Both navigation bar slots start as NAVIGATION_ITEM_NONE.
     */
    override var navigationBar: NavigationBar =
        NavigationBar(
            NavigationBarType.NAVIGATION_ITEM_NONE,
            NavigationBarType.NAVIGATION_ITEM_NONE
        )
    /**
     * Chat starts with ChatType.NONE and empty provider strings.
     */
    override var chatConfig: ChatConfig = ChatConfig(ChatProviderType(ChatType.NONE, "", "", ""))
    override var loginEmailScreen: LoginEmailScreen = LoginEmailScreen("")
    override var welcomeScreens: List<WelcomeScreen> = emptyList()
    /**
     * The hard-coded user starts disabled, with 0 and an empty string.
     */
    override var hardCodedUser: HardCodedUser = HardCodedUser(false, 0, "")

    override var connectWebType: ConnectWebType = ConnectWebType.WEBVIEW

}

// Replaces the list's contents with the given items, keeping the same list instance.
internal fun <T> MutableList<T>.replaceWith(items: Collection<T>) {
    // The copy must come before clear(). If items is this same list, as in homeCards = homeCards,
    // clearing first would empty the source, and addAll would then add nothing and leave the list
    // empty.
    val newItems = items.toList()
    // Clearing and refilling the list in place keeps every holder of this list instance in step
    // with the new contents.
    clear()
    addAll(newItems)
}
