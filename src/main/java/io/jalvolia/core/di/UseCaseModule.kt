/*
 * Maps each domain interface in the app core onto its implementation class for Dagger's object
 * graph, so callers can ask for an interface type and receive the matching implementation. Each
 * abstract method is a @Binds declaration. Dagger reads only its parameter type (the
 * implementation) and its return type (the key callers inject), never its name or body. Bindings
 * marked @Singleton are cached once per component, so their instances and any state they keep are
 * shared by every consumer. Unmarked ones add no caching here. Most bindings are use cases; one
 * repository and one spinner manager sit among them.
 */
package io.jalvolia.core.di

import dagger.Binds
import dagger.Module

import io.jalvolia.core.advisor.domain.usecase.GetAdvicesLinkUseCase
import io.jalvolia.core.advisor.domain.usecase.GetAdvicesLinkUseCaseImpl
import io.jalvolia.core.advisor.domain.usecase.GetFilteredAdviceUseCase
import io.jalvolia.core.advisor.domain.usecase.GetFilteredAdviceUseCaseImpl
import io.jalvolia.core.bill_breakdown.domain.usecase.FetchBillBreakdownUseCase
import io.jalvolia.core.bill_breakdown.domain.usecase.FetchBillBreakdownUseCaseImpl
import io.jalvolia.core.bill_breakdown.domain.usecase.GetBillBreakdownUseCase
import io.jalvolia.core.bill_breakdown.domain.usecase.GetBillBreakdownUseCaseImpl
import io.jalvolia.core.connect_meter.domain.usecase.ConnectWebTypeUseCase
import io.jalvolia.core.connect_meter.domain.usecase.ConnectWebTypeUseCaseImpl
import io.jalvolia.core.connect_meter.domain.usecase.LocationConnectionsUseCase
import io.jalvolia.core.connect_meter.domain.usecase.LocationConnectionsUseCaseImpl
import io.jalvolia.core.connect_meter.domain.usecase.ShouldAskForConnectMeterUseCase
import io.jalvolia.core.connect_meter.domain.usecase.ShouldAskForConnectMeterUseCaseImpl
import io.jalvolia.core.connect_meter.domain.usecase.UserConnectionsUseCase
import io.jalvolia.core.connect_meter.domain.usecase.UserConnectionsUseCaseImpl
import io.jalvolia.core.connect_meter.domain.usecase.YearlyEstimateUseCase
import io.jalvolia.core.connect_meter.domain.usecase.YearlyEstimateUseCaseImpl
import io.jalvolia.core.consent.domain.usecase.FetchUserConsentsUseCase
import io.jalvolia.core.consent.domain.usecase.FetchUserConsentsUseCaseUseCaseImpl
import io.jalvolia.core.consent.domain.usecase.GetConsentLinksUseCase
import io.jalvolia.core.consent.domain.usecase.GetConsentLinksUseCaseImpl
import io.jalvolia.core.consent.domain.usecase.GetConsentsUseCase
import io.jalvolia.core.consent.domain.usecase.GetConsentsUseCaseImpl
import io.jalvolia.core.consent.domain.usecase.ShowHighResConsentScreenUseCase
import io.jalvolia.core.consent.domain.usecase.ShowHighResConsentScreenUseCaseImpl
import io.jalvolia.core.consent.domain.usecase.UpdateConsentUseCase
import io.jalvolia.core.consent.domain.usecase.UpdateConsentUseCaseImpl
import io.jalvolia.core.consent.domain.usecase.UserApprovedHigResDataUseCase
import io.jalvolia.core.consent.domain.usecase.UserApprovedHigResDataUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.FetchBreakdownUseCase
import io.jalvolia.core.consumption.domain.usecase.FetchBreakdownUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.FetchForecastUseCase
import io.jalvolia.core.consumption.domain.usecase.FetchForecastUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.FetchFuelByDateUseCase
import io.jalvolia.core.consumption.domain.usecase.FetchFuelByDateUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.FetchFuelUseCase
import io.jalvolia.core.consumption.domain.usecase.FetchFuelUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.FetchImportPriceUseCase
import io.jalvolia.core.consumption.domain.usecase.FetchImportPriceUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.FetchSimilarHomesDataUseCase
import io.jalvolia.core.consumption.domain.usecase.FetchSimilarHomesDataUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.FetchTemperatureUseCase
import io.jalvolia.core.consumption.domain.usecase.FetchTemperatureUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.FetchUserLocationUseCase
import io.jalvolia.core.consumption.domain.usecase.FetchUserLocationUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.GetConsumptionDynamicUseCase
import io.jalvolia.core.consumption.domain.usecase.GetConsumptionDynamicUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.GetConsumptionUseCase
import io.jalvolia.core.consumption.domain.usecase.GetConsumptionUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.GetExportedUseCase
import io.jalvolia.core.consumption.domain.usecase.GetExportedUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.GetForecastUseCase
import io.jalvolia.core.consumption.domain.usecase.GetForecastUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.GetFuelUseCase
import io.jalvolia.core.consumption.domain.usecase.GetFuelUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.GetHighResolutionUseCase
import io.jalvolia.core.consumption.domain.usecase.GetHighResolutionUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.GetImportPriceUseCase
import io.jalvolia.core.consumption.domain.usecase.GetImportPriceUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.GetImportedUseCase
import io.jalvolia.core.consumption.domain.usecase.GetImportedUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.GetProductionDynamicUseCase
import io.jalvolia.core.consumption.domain.usecase.GetProductionDynamicUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.GetProductionUseCase
import io.jalvolia.core.consumption.domain.usecase.GetProductionUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.GetSimilarHomesDataUseCase
import io.jalvolia.core.consumption.domain.usecase.GetSimilarHomesDataUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.GetTemperatureUseCase
import io.jalvolia.core.consumption.domain.usecase.GetTemperatureUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.ObserveCo2SavingUseCase
import io.jalvolia.core.consumption.domain.usecase.ObserveCo2SavingUseCaseImpl
import io.jalvolia.core.data.IsAwaitingDataSyncUseCase
import io.jalvolia.core.data.IsAwaitingDataSyncUseCaseImpl
import io.jalvolia.core.ev.domain.ChangeEvChargingUseCase
import io.jalvolia.core.ev.domain.ChangeEvChargingUseCaseImpl
import io.jalvolia.core.ev.domain.GetAvailableVendorsUseCase
import io.jalvolia.core.ev.domain.GetAvailableVendorsUseCaseImpl
import io.jalvolia.core.ev.domain.GetEVsUseCase
import io.jalvolia.core.ev.domain.GetEVsUseCaseImpl
import io.jalvolia.core.ev.domain.GetEvCardDataUseCase
import io.jalvolia.core.ev.domain.GetEvCardDataUseCaseImpl
import io.jalvolia.core.ev.domain.GetEvDetailUseCase
import io.jalvolia.core.ev.domain.GetEvDetailUseCaseImpl
import io.jalvolia.core.ev.domain.GetEvVendorAuthUrlUseCase
import io.jalvolia.core.ev.domain.GetEvVendorAuthUrlUseCaseImpl
import io.jalvolia.core.ev.domain.GetSmartChargeSavingUseCase
import io.jalvolia.core.ev.domain.GetSmartChargeSavingUseCaseImpl
import io.jalvolia.core.ev.domain.RemoveEvUseCase
import io.jalvolia.core.ev.domain.RemoveEvUseCaseImpl
import io.jalvolia.core.ev.domain.SmartChargeConfigUseCase
import io.jalvolia.core.ev.domain.SmartChargeConfigUseCaseImpl
import io.jalvolia.core.ev.domain.UpdateEvDataUseCase
import io.jalvolia.core.ev.domain.UpdateEvDataUseCaseImpl
import io.jalvolia.core.home_profile.IsHomeProfileCompleteUseCase
import io.jalvolia.core.home_profile.IsHomeProfileCompleteUseCaseImpl
import io.jalvolia.core.info.usecase.FetchCategoryCardsUseCase
import io.jalvolia.core.info.usecase.FetchCategoryCardsUseCaseImpl
import io.jalvolia.core.info.usecase.GetCategoryCardsUseCase
import io.jalvolia.core.info.usecase.GetCategoryCardsUseCaseImpl
import io.jalvolia.core.login.domain.usecase.FetchUserUseCase
import io.jalvolia.core.login.domain.usecase.FetchUserUseCaseImpl
import io.jalvolia.core.login.domain.usecase.LogoutUseCase
import io.jalvolia.core.login.domain.usecase.LogoutUseCaseImpl
import io.jalvolia.core.login.domain.usecase.RefreshDataUseCase
import io.jalvolia.core.login.domain.usecase.RefreshDataUseCaseImpl
import io.jalvolia.core.login.domain.usecase.UserLoggedInStatusUseCase
import io.jalvolia.core.login.domain.usecase.UserLoggedInStatusUseCaseImpl
import io.jalvolia.core.main_menu.ui.bills.data.BillingRepository
import io.jalvolia.core.main_menu.ui.bills.data.BillingRepositoryImpl
import io.jalvolia.core.main_menu.ui.bills.usecase.FetchBillsUseCase
import io.jalvolia.core.main_menu.ui.bills.usecase.FetchBillsUseCaseImpl
import io.jalvolia.core.main_menu.ui.bills.usecase.GetBillingAccountUseCase
import io.jalvolia.core.main_menu.ui.bills.usecase.GetBillingAccountUseCaseImpl
import io.jalvolia.core.main_menu.ui.bills.usecase.GetBillsUseCase
import io.jalvolia.core.main_menu.ui.bills.usecase.GetBillsUseCaseImpl
import io.jalvolia.core.main_menu.ui.bills.usecase.LocationBillingAccountsUseCase
import io.jalvolia.core.main_menu.ui.bills.usecase.LocationBillingAccountsUseCaseImpl
import io.jalvolia.core.main_menu.ui.home.cards.account_balance.usecase.FetchLocationBillsUseCase
import io.jalvolia.core.main_menu.ui.home.cards.account_balance.usecase.FetchLocationBillsUseCaseImpl
import io.jalvolia.core.main_menu.ui.home.cards.account_balance.usecase.GetLocationBillsUseCase
import io.jalvolia.core.main_menu.ui.home.cards.account_balance.usecase.GetLocationBillsUseCaseImpl
import io.jalvolia.core.main_menu.ui.home.cards.consumption.GetConsumptionCardDataUseCase
import io.jalvolia.core.main_menu.ui.home.cards.consumption.GetConsumptionCardDataUseCaseImpl
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.FetchMeterHistoryUseCase
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.FetchMeterHistoryUseCaseImpl
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.FetchMetersUseCase
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.FetchMetersUseCaseImpl
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.FetchSMRDevicesUseCase
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.FetchSMRDevicesUseCaseImpl
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMeterHistoryUseCase
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMeterHistoryUseCaseImpl
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMeterReadCardUseCase
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMeterReadCardUseCaseImpl
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMetersUseCase
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMetersUseCaseImpl
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetPostMeterResultUseCase
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetPostMeterResultUseCaseImpl
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.PostMeterReadUseCase
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.PostMeterReadUseCaseImpl
import io.jalvolia.core.main_menu.ui.home.cards.price.GetEnergyPriceCardDataUseCase
import io.jalvolia.core.main_menu.ui.home.cards.price.GetEnergyPriceCardDataUseCaseImpl
import io.jalvolia.core.main_menu.ui.home.cards.pv.GetHomePVCardDataUseCase
import io.jalvolia.core.main_menu.ui.home.cards.pv.GetHomePVCardDataUseCaseImpl
import io.jalvolia.core.main_menu.ui.insights.GetInsightsDayDatesUseCase
import io.jalvolia.core.main_menu.ui.insights.GetInsightsDayDatesUseCaseImpl
import io.jalvolia.core.main_menu.ui.insights.GetInsightsMonthDatesUseCase
import io.jalvolia.core.main_menu.ui.insights.GetInsightsMonthDatesUseCaseImpl
import io.jalvolia.core.main_menu.ui.insights.GetInsightsYearDatesUseCase
import io.jalvolia.core.main_menu.ui.insights.GetInsightsYearDatesUseCaseImpl
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.cards.price.GetDailyPriceCardDataUseCase
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.cards.price.GetDailyPriceCardDataUseCaseImpl
import io.jalvolia.core.main_menu.ui.pv.domain.usecase.FetchPVSavingUseCase
import io.jalvolia.core.main_menu.ui.pv.domain.usecase.FetchPVSavingUseCaseImpl
import io.jalvolia.core.main_menu.ui.pv.domain.usecase.GetPVSavingCardDataUseCase
import io.jalvolia.core.main_menu.ui.pv.domain.usecase.GetPVSavingCardDataUseCaseImpl
import io.jalvolia.core.main_menu.ui.pv.domain.usecase.GetPVSavingUseCase
import io.jalvolia.core.main_menu.ui.pv.domain.usecase.GetPVSavingUseCaseImpl
import io.jalvolia.core.main_menu.ui.pv.domain.usecase.GetPVUsageCardDataUseCase
import io.jalvolia.core.main_menu.ui.pv.domain.usecase.GetPVUsageCardDataUseCaseImpl
import io.jalvolia.core.main_menu.ui.settings.contract_renewal.usecase.FetchContractRenewalLinkUseCase
import io.jalvolia.core.main_menu.ui.settings.contract_renewal.usecase.FetchContractRenewalLinkUseCaseImpl
import io.jalvolia.core.main_menu.ui.settings.usecase.FetchAgreementsUseCase
import io.jalvolia.core.main_menu.ui.settings.usecase.FetchAgreementsUseCaseImpl
import io.jalvolia.core.main_menu.ui.settings.usecase.InvoicePreferenceUseCase
import io.jalvolia.core.main_menu.ui.settings.usecase.InvoicePreferenceUseCaseImpl
import io.jalvolia.core.main_menu.ui.settings.usecase.UserEmailUseCase
import io.jalvolia.core.main_menu.ui.settings.usecase.UserEmailUseCaseImpl
import io.jalvolia.core.main_menu.ui.settings.usecase.UserNameUseCase
import io.jalvolia.core.main_menu.ui.settings.usecase.UserNameUseCaseImpl
import io.jalvolia.core.manager.BillingAccountSpinnerManager
import io.jalvolia.core.manager.BillingAccountSpinnerManagerImpl
import io.jalvolia.core.translation.domain.usecase.FetchLanguageCodesUseCase
import io.jalvolia.core.translation.domain.usecase.FetchLanguageCodesUseCaseImpl
import io.jalvolia.core.translation.domain.usecase.FetchTranslationUseCaseImpl
import io.jalvolia.core.translation.domain.usecase.FetchTranslationsUseCase
import io.jalvolia.core.translation.domain.usecase.GetLanguageCodesUseCase
import io.jalvolia.core.translation.domain.usecase.GetLanguageCodesUseCaseImpl
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCaseImpl
import io.jalvolia.core.ui_components.web.domain.usecase.FetchWebLinkSSOUseCase
import io.jalvolia.core.ui_components.web.domain.usecase.FetchWebLinkSSOUseCaseImpl
import io.jalvolia.core.user.domain.usecase.GetUserMarketingPrefsUseCase
import io.jalvolia.core.user.domain.usecase.GetUserMarketingPrefsUseCaseImpl
import io.jalvolia.core.user.domain.usecase.PatchMarketingPrefsUseCase
import io.jalvolia.core.user.domain.usecase.PatchMarketingPrefsUseCaseImpl

import javax.inject.Singleton

@Module
internal abstract class UseCaseModule {

    /**
     * Scoped: the component keeps one LogoutUseCaseImpl and hands that same object to every place
     * that injects LogoutUseCase, for as long as the component lives.
     */
    @Singleton
    @Binds
    abstract fun bindLogoutUseCase(useCase: LogoutUseCaseImpl): LogoutUseCase

    @Binds
    abstract fun bindGetHomePVCardDataUseCase(useCase: GetHomePVCardDataUseCaseImpl): GetHomePVCardDataUseCase

    @Binds
    abstract fun bindGetPVUsageCardDataUseCase(useCase: GetPVUsageCardDataUseCaseImpl): GetPVUsageCardDataUseCase

    @Binds
    abstract fun bindGetEnergyPriceCardDataUseCase(useCase: GetEnergyPriceCardDataUseCaseImpl): GetEnergyPriceCardDataUseCase

    @Binds
    abstract fun bindGetDailyPriceCardDataUseCase(useCase: GetDailyPriceCardDataUseCaseImpl): GetDailyPriceCardDataUseCase

    /**
     * The trailing 3 in the method name has no effect. The binding key is
     * GetConsumptionCardDataUseCase alone. A second method in any module of the same component
     * that returned that type would be reported as a duplicate binding.
     */
    @Binds
    abstract fun bindGetConsumptionCardDataUseCase3(useCase: GetConsumptionCardDataUseCaseImpl): GetConsumptionCardDataUseCase

    /**
     * Unlike the neighbouring card bindings, this one is scoped. Whatever
     * GetMeterReadCardUseCaseImpl holds persists across every screen that injects it until the
     * component is discarded.
     */
    @Singleton
    @Binds
    abstract fun bindGetMeterReadCardUseCase(useCase: GetMeterReadCardUseCaseImpl): GetMeterReadCardUseCase

    @Binds
    abstract fun bindGetLocationBillsUseCase(useCase: GetLocationBillsUseCaseImpl): GetLocationBillsUseCase

    /**
     * The day, month and year date use cases are three separate keys, each with its own cached
     * instance. Scoping one does not share an object with the others.
     */
    @Singleton
    @Binds
    abstract fun bindGetInsightsDayDatesUseCase(useCase: GetInsightsDayDatesUseCaseImpl): GetInsightsDayDatesUseCase

    @Singleton
    @Binds
    abstract fun bindGetInsightsMonthDatesUseCase(useCase: GetInsightsMonthDatesUseCaseImpl): GetInsightsMonthDatesUseCase

    /**
     * The method name mentions YearMonth, but the key is GetInsightsYearDatesUseCase with
     * GetInsightsYearDatesUseCaseImpl behind it. Only the types decide what gets injected.
     */
    @Singleton
    @Binds
    abstract fun bindGetInsightsYearMonthDatesUseCase(useCase: GetInsightsYearDatesUseCaseImpl): GetInsightsYearDatesUseCase

    /**
     * Unscoped. IsAwaitingDataSyncUseCase comes from the core.data package rather than a
     * domain.usecase package, but Dagger treats it like any other key.
     */
    @Binds
    abstract fun bindIsAwaitingDataSyncUseCase(useCase: IsAwaitingDataSyncUseCaseImpl): IsAwaitingDataSyncUseCase

    /**
     * Scoped, so every caller that checks logged-in status talks to the same
     * UserLoggedInStatusUseCaseImpl object.
     */
    @Singleton
    @Binds
    abstract fun bindUserLoggedInStatusUseCase(useCase: UserLoggedInStatusUseCaseImpl): UserLoggedInStatusUseCase

    @Singleton
    @Binds
    abstract fun bindFetchUserUseCase(useCase: FetchUserUseCaseImpl): FetchUserUseCase

    /**
     * The get and fetch language-code use cases are both scoped. Each stays a single instance for
     * the component's lifetime, and the two keys stay independent.
     */
    @Singleton
    @Binds
    abstract fun bindGetLanguageCodesUseCase(useCase: GetLanguageCodesUseCaseImpl): GetLanguageCodesUseCase

    /**
     * Named for languages, this binds FetchLanguageCodesUseCase to FetchLanguageCodesUseCaseImpl.
     */
    @Singleton
    @Binds
    abstract fun bindFetchLanguagesUseCase(useCase: FetchLanguageCodesUseCaseImpl): FetchLanguageCodesUseCase

    @Singleton
    @Binds
    abstract fun bindGetTranslationUseCase(useCase: GetTranslationUseCaseImpl): GetTranslationUseCase

    @Singleton
    @Binds
    abstract fun bindFetchTranslationsUseCase(useCase: FetchTranslationUseCaseImpl): FetchTranslationsUseCase

    /**
     * Unscoped, unlike the two connection bindings that follow it.
     */
    @Binds
    abstract fun bindShouldAskForConnectMeterUseCase(useCase: ShouldAskForConnectMeterUseCaseImpl): ShouldAskForConnectMeterUseCase

    /**
     * User and location connection use cases are cached per component, so one object of each
     * serves every injection point.
     */
    @Singleton
    @Binds
    abstract fun bindUserConnectionsUseCase(useCase: UserConnectionsUseCaseImpl): UserConnectionsUseCase

    @Singleton
    @Binds
    abstract fun bindLocationConnectionsUseCase(useCase: LocationConnectionsUseCaseImpl): LocationConnectionsUseCase

    /**
     * The consumption, production, import, export, temperature and forecast bindings that follow
     * are mostly unscoped. Sharing between consumers therefore depends on the implementation
     * classes themselves. GetLocationUseCase is the exception among them.
     */
    @Binds
    abstract fun bindGetConsumptionUseCase(useCase: GetConsumptionUseCaseImpl): GetConsumptionUseCase

    @Binds
    abstract fun bindGetConsumptionDynamicUseCase(useCase: GetConsumptionDynamicUseCaseImpl): GetConsumptionDynamicUseCase

    @Binds
    abstract fun bindGetSimilarHomesDataUseCase(useCase: GetSimilarHomesDataUseCaseImpl): GetSimilarHomesDataUseCase

    @Binds
    abstract fun bindGetForecastUseCase(useCase: GetForecastUseCaseImpl): GetForecastUseCase

    /**
     * The PV saving get, card-data and fetch bindings carry no scope. A consumer of one does not
     * gain a shared object with consumers of another.
     */
    @Binds
    abstract fun bindGetPVSavingUseCase(useCase: GetPVSavingUseCaseImpl): GetPVSavingUseCase

    @Binds
    abstract fun bindGetPVSavingCardDataUseCase(useCase: GetPVSavingCardDataUseCaseImpl): GetPVSavingCardDataUseCase

    /**
     * The plural method name binds the singular key FetchPVSavingUseCase.
     */
    @Binds
    abstract fun bindFetchPVSavingsUseCase(useCase: FetchPVSavingUseCaseImpl): FetchPVSavingUseCase

    /**
     * The method name says FetchLocationBillingAccounts, yet the key injected is
     * LocationBillingAccountsUseCase.
     */
    @Binds
    abstract fun bindFetchLocationBillingAccountsUseCase(useCase: LocationBillingAccountsUseCaseImpl): LocationBillingAccountsUseCase

    @Binds
    abstract fun bindGetFuelUseCase(useCase: GetFuelUseCaseImpl): GetFuelUseCase

    @Binds
    abstract fun bindFetchFuelUseCase(useCase: FetchFuelUseCaseImpl): FetchFuelUseCase

    @Binds
    abstract fun bindFetchImportPriceUseCase(useCase: FetchImportPriceUseCaseImpl): FetchImportPriceUseCase

    @Binds
    abstract fun bindGetImportPriceUseCase(useCase: GetImportPriceUseCaseImpl): GetImportPriceUseCase

    @Binds
    abstract fun bindGetImportedUseCase(useCase: GetImportedUseCaseImpl): GetImportedUseCase

    @Binds
    abstract fun bindGetProductionUseCase(useCase: GetProductionUseCaseImpl): GetProductionUseCase

    @Binds
    abstract fun bindGetProductionDynamicUseCase(useCase: GetProductionDynamicUseCaseImpl): GetProductionDynamicUseCase

    @Binds
    abstract fun bindGetExportedUseCase(useCase: GetExportedUseCaseImpl): GetExportedUseCase

    @Binds
    abstract fun bindFetchTemperatureUseCase(useCase: FetchTemperatureUseCaseImpl): FetchTemperatureUseCase

    @Binds
    abstract fun bindGetTemperatureUseCase(useCase: GetTemperatureUseCaseImpl): GetTemperatureUseCase

    @Binds
    abstract fun bindFetchUserLocationUseCase(useCase: FetchUserLocationUseCaseImpl): FetchUserLocationUseCase

    /**
     * Scoped, while FetchUserLocationUseCase above is not. Code that injects GetLocationUseCase
     * anywhere in the component receives the same GetLocationUseCaseImpl.
     */
    @Singleton
    @Binds
    abstract fun bindGetLocationUseCase(useCase: GetLocationUseCaseImpl): GetLocationUseCase

    @Binds
    abstract fun bindFetchForecastUseCase(useCase: FetchForecastUseCaseImpl): FetchForecastUseCase

    @Binds
    abstract fun bindFetchSimilarHomesDataUseCase(useCase: FetchSimilarHomesDataUseCaseImpl): FetchSimilarHomesDataUseCase

    /**
     * The doubled UseCaseUseCase in the method name is ignored by Dagger. The key is
     * FetchBreakdownUseCase.
     */
    @Binds
    abstract fun bindFetchBreakdownUseCaseUseCase(useCase: FetchBreakdownUseCaseImpl): FetchBreakdownUseCase

    /**
     * The key is FetchUserConsentsUseCase. Its implementation class is named
     * FetchUserConsentsUseCaseUseCaseImpl, and that exact name must be used wherever the class is
     * referenced.
     */
    @Binds
    abstract fun bindFetchUserConsentsUseCaseUseCase(useCase: FetchUserConsentsUseCaseUseCaseImpl): FetchUserConsentsUseCase

    @Binds
    abstract fun bindFetchWebLinkSSOUseCase(useCase: FetchWebLinkSSOUseCaseImpl): FetchWebLinkSSOUseCase

    @Binds
    abstract fun bindYearlyEstimateUseCase(useCase: YearlyEstimateUseCaseImpl): YearlyEstimateUseCase

    @Binds
    abstract fun bindUpdateConsentUseCase(useCase: UpdateConsentUseCaseImpl): UpdateConsentUseCase

    /**
     * UserApprovedHigResDataUseCase is spelled this way in both the key and the implementation.
     * Renaming either class means updating this binding to keep the types matching.
     */
    @Binds
    abstract fun bindUserApprovedHigResDataUseCase(useCase: UserApprovedHigResDataUseCaseImpl): UserApprovedHigResDataUseCase

    @Binds
    abstract fun bindShowHighResConsentScreenUseCase(useCase: ShowHighResConsentScreenUseCaseImpl): ShowHighResConsentScreenUseCase

    @Binds
    abstract fun bindGetHighResolutionUseCase(useCase: GetHighResolutionUseCaseImpl): GetHighResolutionUseCase

    /**
     * Both category-card use cases are scoped. The get and fetch sides each keep one instance, so
     * any data one instance holds is seen by all its injectors.
     */
    @Singleton
    @Binds
    abstract fun bindGetCategoryCardsUseCase(useCase: GetCategoryCardsUseCaseImpl): GetCategoryCardsUseCase

    @Singleton
    @Binds
    abstract fun bindFetchCategoryCardsUseCase(useCase: FetchCategoryCardsUseCaseImpl): FetchCategoryCardsUseCase

    /**
     * Posting a meter read and reading its result are separate unscoped keys. Dagger gives them no
     * shared object, so any link between them must come from their own dependencies.
     */
    @Binds
    abstract fun bindPostMeterReadUseCase(useCase: PostMeterReadUseCaseImpl): PostMeterReadUseCase

    @Binds
    abstract fun bindGetPostMeterResultUseCase(useCase: GetPostMeterResultUseCaseImpl): GetPostMeterResultUseCase

    /**
     * History retrieval is scoped while the fetch binding below is not, so
     * GetMeterHistoryUseCaseImpl outlives individual screens.
     */
    @Singleton
    @Binds
    abstract fun bindGetMeterHistoryUseCase(useCase: GetMeterHistoryUseCaseImpl): GetMeterHistoryUseCase

    @Binds
    abstract fun bindFetchMeterHistoryUseCase(impl: FetchMeterHistoryUseCaseImpl): FetchMeterHistoryUseCase

    /**
     * Scoped get side of meters; the fetch side below stays unscoped.
     */
    @Singleton
    @Binds
    abstract fun bindGetMetersUseCase(useCase: GetMetersUseCaseImpl): GetMetersUseCase

    @Binds
    abstract fun bindFetchMetersUseCase(impl: FetchMetersUseCaseImpl): FetchMetersUseCase

    /**
     * Smart-meter device fetching is cached once per component.
     */
    @Singleton
    @Binds
    abstract fun bindFetchSMRDevicesUseCase(impl: FetchSMRDevicesUseCaseImpl): FetchSMRDevicesUseCase

    /**
     * Invoice preference is scoped, so all settings screens in the component share one
     * InvoicePreferenceUseCaseImpl.
     */
    @Singleton
    @Binds
    abstract fun bindInvoicePreferenceUseCase(impl: InvoicePreferenceUseCaseImpl): InvoicePreferenceUseCase

    /**
     * User name and email bindings carry no scope.
     */
    @Binds
    abstract fun bindUserNameUseCase(impl: UserNameUseCaseImpl): UserNameUseCase

    @Binds
    abstract fun bindUserEmailUseCase(impl: UserEmailUseCaseImpl): UserEmailUseCase

    @Singleton
    @Binds
    abstract fun bindFetchAgreementsUseCase(impl: FetchAgreementsUseCaseImpl): FetchAgreementsUseCase

    /**
     * The repeated Get in the method name is ignored. The key is GetUserMarketingPrefsUseCase,
     * scoped alongside the patch binding below.
     */
    @Singleton
    @Binds
    abstract fun bindGetGetUserMarketingPrefsUseCase(impl: GetUserMarketingPrefsUseCaseImpl): GetUserMarketingPrefsUseCase

    @Singleton
    @Binds
    abstract fun bindPatchMarketingPrefsUseCase(impl: PatchMarketingPrefsUseCaseImpl): PatchMarketingPrefsUseCase

    /**
     * Unscoped. Each component request for RefreshDataUseCase resolves through
     * RefreshDataUseCaseImpl's own provision.
     */
    @Binds
    abstract fun bindRefreshDataUseCase(impl: RefreshDataUseCaseImpl): RefreshDataUseCase

    /**
     * Consent retrieval and consent links are unscoped, unlike the user-consent fetch and other
     * consent bindings' neighbours in the billing and EV areas.
     */
    @Binds
    abstract fun bindGetConsentsUseCase(impl: GetConsentsUseCaseImpl): GetConsentsUseCase

    @Binds
    abstract fun bindGetConsentLinksUseCase(impl: GetConsentLinksUseCaseImpl): GetConsentLinksUseCase

    /**
     * Named as a get binding, but the key is SmartChargeConfigUseCase, implemented by
     * SmartChargeConfigUseCaseImpl, and scoped.
     */
    @Singleton
    @Binds
    abstract fun bindGetSmartChargeConfigUseCase(impl: SmartChargeConfigUseCaseImpl): SmartChargeConfigUseCase

    @Singleton
    @Binds
    abstract fun bindGetSmartChargingSavingUseCase(impl: GetSmartChargeSavingUseCaseImpl): GetSmartChargeSavingUseCase

    /**
     * Scoped bill fetching. GetBillsUseCase further down is also scoped, so each keeps one object
     * for the component's life.
     */
    @Singleton
    @Binds
    abstract fun bindFetchBillsUseCase(impl: FetchBillsUseCaseImpl): FetchBillsUseCase

    /**
     * Fuel by date is unscoped, matching the other fuel bindings.
     */
    @Binds
    abstract fun bindFetchFuelByDateUseCase(impl: FetchFuelByDateUseCaseImpl): FetchFuelByDateUseCase

    /**
     * Both bill-breakdown keys are scoped, so the fetch and get objects persist together for as
     * long as the component does.
     */
    @Singleton
    @Binds
    abstract fun bindFetchBillBreakdownUseCase(impl: FetchBillBreakdownUseCaseImpl): FetchBillBreakdownUseCase

    @Singleton
    @Binds
    abstract fun bindGetBillBreakdownUseCase(impl: GetBillBreakdownUseCaseImpl): GetBillBreakdownUseCase

    /**
     * Named for fetching CO2, this binds ObserveCo2SavingUseCase to ObserveCo2SavingUseCaseImpl
     * with no scope.
     */
    @Binds
    abstract fun bindFetchCO2UseCase(impl: ObserveCo2SavingUseCaseImpl): ObserveCo2SavingUseCase

    /**
     * The location-bills fetch binding is unscoped, while GetLocationBillsUseCase higher up is
     * also unscoped.
     */
    @Binds
    abstract fun bindFetchLocationBillsUseCase(impl: FetchLocationBillsUseCaseImpl): FetchLocationBillsUseCase

    @Singleton
    @Binds
    abstract fun bindGetBillsUseCase(impl: GetBillsUseCaseImpl): GetBillsUseCase

    /**
     * Billing-account retrieval is scoped, sharing one instance with every injector.
     */
    @Singleton
    @Binds
    abstract fun bindGetBillingAccountUseCase(impl: GetBillingAccountUseCaseImpl): GetBillingAccountUseCase

    @Binds
    abstract fun bindIsHomeProfileCompleteUseCase(impl: IsHomeProfileCompleteUseCaseImpl): IsHomeProfileCompleteUseCase

    /**
     * The method mentions an agreement link, but the key is FetchContractRenewalLinkUseCase from
     * the contract_renewal package.
     */
    @Binds
    abstract fun bindFetchAgreementLinkUseCase(impl: FetchContractRenewalLinkUseCaseImpl): FetchContractRenewalLinkUseCase

    /**
     * The EV bindings from here on are all scoped: vendors, auth URL, card data, detail, update,
     * charging change, vehicle list and removal each keep a single component-wide instance.
     */
    @Singleton
    @Binds
    abstract fun bindGetAvailableVendorsUseCase(impl: GetAvailableVendorsUseCaseImpl): GetAvailableVendorsUseCase

    @Singleton
    @Binds
    abstract fun bindGetEvVendorAuthUrlUseCase(impl: GetEvVendorAuthUrlUseCaseImpl): GetEvVendorAuthUrlUseCase

    @Singleton
    @Binds
    abstract fun bindGetEvCardDataUseCase(impl: GetEvCardDataUseCaseImpl): GetEvCardDataUseCase

    /**
     * The name says vehicle, but the key is GetEvDetailUseCase.
     */
    @Singleton
    @Binds
    abstract fun bindGetEvVehicleUseCase(impl: GetEvDetailUseCaseImpl): GetEvDetailUseCase

    @Singleton
    @Binds
    abstract fun bindUpdateEvDataUseCase(impl: UpdateEvDataUseCaseImpl): UpdateEvDataUseCase

    @Singleton
    @Binds
    abstract fun bindChangeEvChargingUseCase(impl: ChangeEvChargingUseCaseImpl): ChangeEvChargingUseCase

    /**
     * A repository rather than a use case. Being scoped, one BillingRepositoryImpl serves all
     * billing consumers, so anything it holds in memory is visible to every class that injects it.
     */
    @Singleton
    @Binds
    abstract fun bindBillingRepository(impl: BillingRepositoryImpl): BillingRepository

    /**
     * The name says vehicles; the key is GetEVsUseCase, implemented by GetEVsUseCaseImpl.
     */
    @Singleton
    @Binds
    abstract fun bindGetEvVehiclesUseCase(impl: GetEVsUseCaseImpl): GetEVsUseCase

    @Singleton
    @Binds
    abstract fun bindRemoveEvUseCase(impl: RemoveEvUseCaseImpl): RemoveEvUseCase

    /**
     * A manager, not a use case, bound with scope. Every screen that injects
     * BillingAccountSpinnerManager receives the same BillingAccountSpinnerManagerImpl, so fields
     * it keeps are shared among them.
     */
    @Singleton
    @Binds
    abstract fun bindBillingAccountSpinnerManager(impl: BillingAccountSpinnerManagerImpl): BillingAccountSpinnerManager

    /**
     * Unscoped, unlike the advisor bindings that close the module.
     */
    @Binds
    abstract fun bindConnectWebTypeUseCase(impl: ConnectWebTypeUseCaseImpl): ConnectWebTypeUseCase

    /**
     * Filtered advice is scoped and shares one instance per component.
     */
    @Singleton
    @Binds
    abstract fun bindGetFilteredAdviceUseCase(impl: GetFilteredAdviceUseCaseImpl): GetFilteredAdviceUseCase

    @Singleton
    @Binds
    abstract fun bindGetAdvicesLinkUseCase(impl: GetAdvicesLinkUseCaseImpl): GetAdvicesLinkUseCase
}
