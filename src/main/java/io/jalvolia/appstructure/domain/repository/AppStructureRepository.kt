/*
 * Declares the contract for reading and replacing the app's structural configuration: tabs, home
 * and PV cards, settings entries, login and welcome screens, messages, formats and display flags.
 * Most options are single mutable properties shared by the whole app, while Insights options are
 * kept per InsightsPeriod and reached through paired get and set methods. The use cases in this
 * package read it; for example, the tab-config use case combines the global defaultFilter,
 * defaultFuel and hasFuelSelector with the per-period unit, features, cards and graphs. The
 * interface fixes no storage, so how long values last depends on the implementing class.
 */
package io.jalvolia.appstructure.domain.repository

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
import io.jalvolia.eliqmodels.connect_meter.ConnectWebType
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.dep.BillingDetailItem
import io.jalvolia.eliqmodels.dep.CO2Card
import io.jalvolia.eliqmodels.dep.ChatConfig
import io.jalvolia.eliqmodels.dep.HardCodedUser
import io.jalvolia.eliqmodels.dep.HomePVCard
import io.jalvolia.eliqmodels.dep.HomeProfileWizard
import io.jalvolia.eliqmodels.dep.LoginEmailScreen
import io.jalvolia.eliqmodels.dep.LoginScreenType
import io.jalvolia.eliqmodels.dep.NavigationBar
import io.jalvolia.eliqmodels.dep.TermsConditionPrompt
import io.jalvolia.eliqmodels.dep.TopView
import io.jalvolia.eliqmodels.dep.WelcomeScreen
import io.jalvolia.eliqmodels.fuel.FuelType

interface AppStructureRepository {
    /**
     * Nullable, unlike the other properties; the tab-config use case passes it unchanged into
     * InsightsTabConfig for every period.
     */
    var defaultFilter: SelectableGraph?
    var defaultFuel: FuelType
    var hardCodedUser: HardCodedUser
    var mainTabs: List<MainTabScreen>
    var pVCards: List<PVCard>
    /**
     * Base list that the settings use case filters and extends; its order decides where the
     * HOME_DETAILS entry is inserted after MY_HOME.
     */
    var settingsItems: List<SettingsItem>
    var billsTabFeaturesStructure: BillsTabFeatures
    var chatConfig: ChatConfig
    var infoCards: List<InfoCard>
    var co2Card: CO2Card
    var homeProfileWizard: HomeProfileWizard
    var customMessages: CustomMessages
    var accountBalanceCardFeaturesStructure: AccountBalanceCardFeatures
    var billingDetailItem: BillingDetailItem
    var connectWebType: ConnectWebType
    var dateFormat: String
    /**
     * The settings use case adds the meter-read entries only when this list contains
     * HomeCard.METER_READ_CARD.
     */
    var homeCards: List<HomeCard>
    var homeDetailItems: List<HomeDetail>
    var homePvCard: HomePVCard
    var homeTopView: TopView
    var insightsTabs: List<InsightsPeriod>
    var loginEmailScreen: LoginEmailScreen
    var loginScreenType: List<LoginScreenType>
    var navigationBar: NavigationBar
    var showBreakdownInfo: Boolean
    var showMultipleLocationIcon: Boolean
    var showPersonalisedHomeImages: Boolean
    var termsConditionPrompt: TermsConditionPrompt
    var translationLaguageCode: String
    var welcomeScreens: List<WelcomeScreen>

    /**
     * Global rather than per period, so every Insights tab config gets the same value.
     */
    var hasFuelSelector: Boolean

    fun getInsightsFeatures(period: InsightsPeriod): List<InsightsFeature>
    /**
     * The feature, card and graph setters return a nullable list, while setInsightsDefaultUnit
     * returns nothing.
     */
    fun setInsightsFeatures(
        period: InsightsPeriod,
        insightsFeatures: List<InsightsFeature>
    ): List<InsightsFeature>?

    fun getInsightsDefaultUnit(period: InsightsPeriod): ConsumptionUnit
    fun setInsightsDefaultUnit(period: InsightsPeriod, defaultUnit: ConsumptionUnit)

    fun getInsightsCards(period: InsightsPeriod): List<InsightsCard>
    fun setInsightsCards(
        period: InsightsPeriod,
        insightsCards: List<InsightsCard>
    ): List<InsightsCard>?

    fun getInsightsSelectableGraphs(period: InsightsPeriod): List<SelectableGraph>
    fun setInsightsSelectableGraphs(
        period: InsightsPeriod,
        selectableGraphs: List<SelectableGraph>
    ): List<SelectableGraph>?
}
