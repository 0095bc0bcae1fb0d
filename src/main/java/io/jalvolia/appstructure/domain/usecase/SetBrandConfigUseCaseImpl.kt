package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.model.InfoCard
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.model.SelectableGraph
import io.jalvolia.appstructure.domain.model.toDomainAccountBalanceCard
import io.jalvolia.appstructure.domain.model.toDomainBillsTab
import io.jalvolia.appstructure.domain.model.toDomainCustomMessage
import io.jalvolia.appstructure.domain.model.toDomainHomeCards
import io.jalvolia.appstructure.domain.model.toDomainHomeDetailItems
import io.jalvolia.appstructure.domain.model.toDomainInfoCard
import io.jalvolia.appstructure.domain.model.toDomainInsightTabs
import io.jalvolia.appstructure.domain.model.toDomainInsightsCards
import io.jalvolia.appstructure.domain.model.toDomainInsightsFeatures
import io.jalvolia.appstructure.domain.model.toDomainMainTabs
import io.jalvolia.appstructure.domain.model.toDomainPVCards
import io.jalvolia.appstructure.domain.model.toDomainSelectableGraph
import io.jalvolia.appstructure.domain.model.toDomainSettingsItems
import io.jalvolia.appstructure.domain.repository.AppStructureRepository
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.dep.Blocks
import io.jalvolia.eliqmodels.dep.BrandConfig
import io.jalvolia.eliqmodels.dep.Menu
import io.jalvolia.eliqmodels.fuel.FuelType

internal class SetBrandConfigUseCaseImpl(
    private val repo: AppStructureRepository,
) : SetBrandConfigUseCase {

    /**
     * The order of writes only matters on failure: if the fuel mapping near the end throws,
     * hasFuelSelector and hardCodedUser are never written.
     */
    override operator fun invoke(config: BrandConfig) {

        val menu: Menu = config.menu

        repo.homeCards = menu.homeCards.toDomainHomeCards()
        // The tab bar mapping also needs the environment's webAppUrl, which comes from appConfigs
        // rather than from the menu.
        repo.mainTabs = menu.tabBarPage.toDomainMainTabs(config.appConfigs.environment.webAppUrl)
        repo.settingsItems = menu.settingsPage.toDomainSettingsItems()
        repo.insightsTabs = menu.insightsPage.toDomainInsightTabs()
        repo.setInsightsCards(InsightsPeriod.DAY, menu.dayToggles.toDomainInsightsCards())
        repo.setInsightsCards(InsightsPeriod.MONTH, menu.monthToggles.toDomainInsightsCards())
        repo.setInsightsCards(InsightsPeriod.YEAR, menu.yearToggles.toDomainInsightsCards())
        repo.setInsightsFeatures(InsightsPeriod.DAY, menu.dayToggles.toDomainInsightsFeatures())
        repo.setInsightsFeatures(
            InsightsPeriod.MONTH,
            menu.monthToggles.toDomainInsightsFeatures(),
        )
        repo.setInsightsFeatures(InsightsPeriod.YEAR, menu.yearToggles.toDomainInsightsFeatures())
        repo.setInsightsSelectableGraphs(
            InsightsPeriod.DAY,
            menu.dayToggles.toDomainSelectableGraph(),
        )
        repo.setInsightsSelectableGraphs(
            InsightsPeriod.MONTH,
            menu.monthToggles.toDomainSelectableGraph(),
        )
        repo.setInsightsSelectableGraphs(
            InsightsPeriod.YEAR,
            menu.yearToggles.toDomainSelectableGraph(),
        )
        // Each period's default unit is a remote value that ConsumptionUnit.fromRemote converts
        // before it is stored.
        repo.setInsightsDefaultUnit(
            InsightsPeriod.DAY,
            ConsumptionUnit.fromRemote(menu.dayDefaultUnit),
        )
        repo.setInsightsDefaultUnit(
            InsightsPeriod.MONTH,
            ConsumptionUnit.fromRemote(menu.monthDefaultUnit),
        )
        repo.setInsightsDefaultUnit(
            InsightsPeriod.YEAR,
            ConsumptionUnit.fromRemote(menu.yearDefaultUnit),
        )
        repo.defaultFilter = SelectableGraph.fromDep(menu.insightsDefaultFilter)

        repo.pVCards = menu.pvCards.toDomainPVCards()
        // The home detail items are built from settingsPage, the same source that settingsItems
        // uses above.
        repo.homeDetailItems = menu.settingsPage.toDomainHomeDetailItems()
        repo.customMessages = menu.customMessages.toDomainCustomMessage()
        repo.loginScreenType = menu.loginScreenType
        repo.navigationBar = menu.navigationBar
        repo.welcomeScreens = menu.welcomeScreens

        val blocks: Blocks = config.blocks

        repo.homeTopView = blocks.topView
        repo.accountBalanceCardFeaturesStructure = blocks.accountBalanceCard.toDomainAccountBalanceCard()
        repo.billsTabFeaturesStructure = blocks.billsCard.toDomainBillsTab()
        // The list holds at most one card. The single blocks.infoCard is mapped and kept only if
        // it has a title, a description or a non-empty url. For example, a card with no title, no
        // description and url "" gives an empty list.
        repo.infoCards = buildList {
                listOf(blocks.infoCard.toDomainInfoCard())
                    .filter {
                        it.hasTitle || it.hasDescription || it.url.isNotEmpty()
                    }
                    .let { addAll(it) }
            }
        repo.co2Card = blocks.co2Card
        repo.homePvCard = blocks.pvCard
        repo.termsConditionPrompt = blocks.termsConditionPrompt
        repo.billingDetailItem = blocks.billingDetailItem
        repo.chatConfig = blocks.chatConfig
        repo.loginEmailScreen = blocks.loginEmailScreen
        repo.showPersonalisedHomeImages = blocks.showPersonalisedImages
        repo.showBreakdownInfo = blocks.showBreakdownInfo
        repo.showMultipleLocationIcon = blocks.showMultipleLocationIcon
        repo.connectWebType = blocks.connectWebType

        val appConfig = config.appConfigs
        repo.translationLaguageCode = appConfig.environment.translationLanguageCode
        // A missing date format is stored as an empty string, not null.
        repo.dateFormat = appConfig.formats.dateFormat.orEmpty()
        repo.homeProfileWizard = appConfig.homeProfileWizard
        // An empty defaultFuel falls back to ELECTRICITY, and "FUEL_GAS" maps to GAS. Any other
        // non-empty value, for example "FUEL_OIL", throws IllegalArgumentException and skips the
        // remaining writes.
        repo.defaultFuel = if (appConfig.multipleFuels.defaultFuel.isNotEmpty())
                when (val defaultFuel = appConfig.multipleFuels.defaultFuel) {
                    "FUEL_GAS" -> FuelType.GAS
                    "FUEL_ELECTRICITY" -> FuelType.ELECTRICITY
                    "FUEL_DISTRICT_HEATING" -> FuelType.DISTRICT_HEATING
                    else -> throw IllegalArgumentException("Unknown fuel type: $defaultFuel")
                }
            else
                FuelType.ELECTRICITY
        repo.hasFuelSelector = appConfig.multipleFuels.hasSelectorSwitch
        repo.hardCodedUser = appConfig.hadCodedUser
    }

}
