/*
 * Maps each data-layer or domain interface the app injects to its concrete implementation, so
 * consumers depend only on the interface while Dagger builds the implementation through its own
 * injectable constructor. Each abstract @Binds method adds one binding and no code: the parameter
 * type is what gets built, and the return type is the key consumers ask for. Most bindings carry
 * @Singleton, so one instance serves the whole component, while the unannotated ones follow
 * whatever scope the implementation class declares, or none. Bindings come mostly in data-source
 * and repository pairs per feature, and Dagger resolves them at compile time regardless of
 * declaration order.
 */
package io.jalvolia.core.di

import dagger.Binds
import dagger.Module
import io.jalvolia.core.advisor.data.AdvicesDataSource
import io.jalvolia.core.advisor.data.AdvicesDataSourceImpl
import io.jalvolia.core.advisor.data.AdvicesRepository
import io.jalvolia.core.advisor.data.AdvicesRepositoryImpl
import io.jalvolia.core.bill_breakdown.data.BillBreakdownDataSource
import io.jalvolia.core.bill_breakdown.data.BillBreakdownDataSourceImpl
import io.jalvolia.core.bill_breakdown.data.BillBreakdownRepositoryImpl
import io.jalvolia.core.bill_breakdown.domain.repository.BillBreakdownRepository
import io.jalvolia.core.connect_meter.data.EstimateDataSource
import io.jalvolia.core.connect_meter.data.EstimateDataSourceImpl
import io.jalvolia.core.connect_meter.data.EstimateRepositoryImpl
import io.jalvolia.core.connect_meter.domain.repository.EstimateRepository
import io.jalvolia.core.consent.data.ConsentDataSourceImpl
import io.jalvolia.core.consent.data.ConsentRepositoryImpl
import io.jalvolia.core.consent.domain.ConsentDataSource
import io.jalvolia.core.consent.domain.ConsentRepository
import io.jalvolia.core.consumption.data.BreakdownDataSource
import io.jalvolia.core.consumption.data.BreakdownDataSourceImpl
import io.jalvolia.core.consumption.data.FuelRepositoryImpl
import io.jalvolia.core.consumption.data.LocationRepositoryImpl
import io.jalvolia.core.consumption.data.LocationsDataSource
import io.jalvolia.core.consumption.data.LocationsDataSourceImpl
import io.jalvolia.core.consumption.data.MarketPriceRepositoryImpl
import io.jalvolia.core.consumption.data.TemperatureRepositoryImpl
import io.jalvolia.core.consumption.domain.repository.BreakdownRepository
import io.jalvolia.core.consumption.domain.repository.BreakdownRepositoryImpl
import io.jalvolia.core.consumption.domain.repository.FuelRepository
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.consumption.domain.repository.MarketPriceRepository
import io.jalvolia.core.consumption.domain.repository.TemperatureRepository
import io.jalvolia.core.ev.data.EvRepository
import io.jalvolia.core.ev.data.EvRepositoryImpl
import io.jalvolia.core.info.data.repo.CategoryCardsRepository
import io.jalvolia.core.info.data.repo.CategoryCardsRepositoryImpl
import io.jalvolia.core.info.data.source.CategoryCardsDataSource
import io.jalvolia.core.info.data.source.CategoryCardsDataSourceImpl
import io.jalvolia.core.login.data.LoginDataSourceImpl
import io.jalvolia.core.login.data.LoginRepositoryImpl
import io.jalvolia.core.login.data.TokenRepositoryImpl
import io.jalvolia.core.login.domain.LoginDataSource
import io.jalvolia.core.login.domain.LoginRepository
import io.jalvolia.core.main_menu.budget.data.BudgetDataSourceImpl
import io.jalvolia.core.main_menu.budget.domain.BudgetDataSource
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileDataSource
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileDataSourceImpl
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepository
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepositoryImpl
import io.jalvolia.core.main_menu.ui.bills.data.BillingDataSource
import io.jalvolia.core.main_menu.ui.bills.data.BillingDataSourceImpl
import io.jalvolia.core.main_menu.ui.home.cards.claim_request.data.ClaimRequestDataSourceImpl
import io.jalvolia.core.main_menu.ui.home.cards.claim_request.data.ClaimRequestRepositoryImpl
import io.jalvolia.core.main_menu.ui.home.cards.claim_request.domain.ClaimRequestDataSource
import io.jalvolia.core.main_menu.ui.home.cards.claim_request.domain.ClaimRequestRepository
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data.MeterReadDataSource
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data.MeterReadDataSourceImpl
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data.MeterReadRepository
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data.MeterReadRepositoryImpl
import io.jalvolia.core.main_menu.ui.home.data.HomeBillingRepository
import io.jalvolia.core.main_menu.ui.home.data.HomeBillingRepositoryImpl
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStatesImpl
import io.jalvolia.core.main_menu.ui.pv.data.PVSavingDataSourceImpl
import io.jalvolia.core.main_menu.ui.pv.data.PVSavingRepositoryImpl
import io.jalvolia.core.main_menu.ui.pv.domain.PVSavingDataSource
import io.jalvolia.core.main_menu.ui.pv.domain.PVSavingRepository
import io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form.FormsDataSource
import io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form.FormsDataSourceImpl
import io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form.FormsRepository
import io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form.FormsRepositoryImpl
import io.jalvolia.core.main_menu.ui.settings.customer_info.data.CustomerInfoDataSourceImpl
import io.jalvolia.core.main_menu.ui.settings.customer_info.data.CustomerInfoRepositoryImpl
import io.jalvolia.core.main_menu.ui.settings.customer_info.domain.CustomerInfoDataSource
import io.jalvolia.core.main_menu.ui.settings.customer_info.domain.CustomerInfoRepository
import io.jalvolia.core.main_menu.ui.settings.tariff.data.TariffDataSourceImpl
import io.jalvolia.core.main_menu.ui.settings.tariff.data.TariffRepositoryImpl
import io.jalvolia.core.main_menu.ui.settings.tariff.domain.TariffDataSource
import io.jalvolia.core.main_menu.ui.settings.tariff.domain.TariffRepository
import io.jalvolia.core.notifications.data.NotificationsDataSource
import io.jalvolia.core.notifications.data.NotificationsDataSourceImpl
import io.jalvolia.core.notifications.data.NotificationsRepository
import io.jalvolia.core.notifications.data.NotificationsRepositoryImpl
import io.jalvolia.core.translation.data.TranslationRepositoryImpl
import io.jalvolia.core.translation.data.TranslationsDataSource
import io.jalvolia.core.translation.data.TranslationsDataSourceImpl
import io.jalvolia.core.translation.domain.repository.TranslationRepository
import io.jalvolia.core.ui_components.web.data.WebDataSource
import io.jalvolia.core.ui_components.web.data.WebDataSourceImpl
import io.jalvolia.core.ui_components.web.data.WebRepositoryImpl
import io.jalvolia.core.ui_components.web.domain.repo.WebRepository
import io.jalvolia.core.user.data.UserDataSourceImpl
import io.jalvolia.core.user.data.UserRepositoryImpl
import io.jalvolia.core.user.domain.UserDataSource
import io.jalvolia.core.user.domain.UserRepository
import io.jalvolia.network.service.TokenRepository
import javax.inject.Singleton

@Module
internal abstract class DataModule {

    /**
     * Scoped, so every consumer of NotificationsDataSource shares one NotificationsDataSourceImpl
     * for the component's lifetime, and any state it holds is seen by all of them.
     */
    @Binds
    @Singleton
    abstract fun bindsNotificationDataSource(
        dataSource: NotificationsDataSourceImpl
    ): NotificationsDataSource

    @Binds
    @Singleton
    abstract fun bindsHomeProfileDataSource(
        dataSource: HomeProfileDataSourceImpl
    ): HomeProfileDataSource

    /**
     * Unscoped unlike its neighbours: each request for NotificationsRepository gets a new
     * NotificationsRepositoryImpl unless that class carries its own scope annotation, so any state
     * held in it belongs to one consumer.
     */
    @Binds
    abstract fun bindsNotificationRepository(
        repository: NotificationsRepositoryImpl
    ): NotificationsRepository

    @Binds
    @Singleton
    abstract fun bindsHomeProfileRepository(
        repository: HomeProfileRepositoryImpl
    ): HomeProfileRepository

    @Binds
    @Singleton
    abstract fun bindTranslationsDataSource(dataSource: TranslationsDataSourceImpl): TranslationsDataSource

    @Binds
    @Singleton
    abstract fun bindTranslationRepository(repository: TranslationRepositoryImpl): TranslationRepository

    @Binds
    @Singleton
    abstract fun bindTariffDataSource(
        dataSource: TariffDataSourceImpl,
    ): TariffDataSource

    @Binds
    @Singleton
    abstract fun bindTariffRepository(
        repository: TariffRepositoryImpl,
    ): TariffRepository

    @Binds
    @Singleton
    abstract fun bindsAdvicesDataSource(
        dataSource: AdvicesDataSourceImpl,
    ): AdvicesDataSource

    @Binds
    @Singleton
    abstract fun bindsAdvicesRepository(
        repository: AdvicesRepositoryImpl,
    ): AdvicesRepository

    @Binds
    @Singleton
    abstract fun bindBillingDataSource(
        dataSource: BillingDataSourceImpl
    ): BillingDataSource

    /**
     * Unscoped, so two consumers see the same InsightsFilterStates object only if
     * InsightsFilterStatesImpl declares its own scope; otherwise each injection point gets
     * separate filter state.
     */
    @Binds
    abstract fun bindInsightsToggleRepository(
        repository: InsightsFilterStatesImpl
    ): InsightsFilterStates

    /**
     * The user repository and its data source are both singletons, so data held in either is
     * shared by every consumer in the component.
     */
    @Binds
    @Singleton
    abstract fun bindUserRepository(
        repository: UserRepositoryImpl,
    ): UserRepository

    @Binds
    @Singleton
    abstract fun bindUserDataSource(dataSource: UserDataSourceImpl): UserDataSource

    @Binds
    @Singleton
    abstract fun bindsCategoryCardsDataSource(
        dataSource: CategoryCardsDataSourceImpl,
    ): CategoryCardsDataSource

    @Binds
    @Singleton
    abstract fun bindsCategoryCardsRepository(
        repository: CategoryCardsRepositoryImpl
    ): CategoryCardsRepository

    @Binds
    @Singleton
    abstract fun bindConsentDataSource(
        dataSource: ConsentDataSourceImpl
    ): ConsentDataSource

    @Binds
    @Singleton
    abstract fun bindConsentRepository(
        repository: ConsentRepositoryImpl
    ): ConsentRepository

    /**
     * Singleton, so LoginRepositoryEntryPoint and constructor-injected consumers receive the same
     * LoginRepositoryImpl.
     */
    @Binds
    @Singleton
    abstract fun bindLoginRepository(
        repository: LoginRepositoryImpl
    ): LoginRepository

    @Binds
    @Singleton
    abstract fun bindLoginDataSource(
        dataSource: LoginDataSourceImpl
    ): LoginDataSource

    @Binds
    @Singleton
    abstract fun bindTokenRepository(
        dataSource: TokenRepositoryImpl
    ): TokenRepository

    @Binds
    abstract fun bindFormsDataSource(
        dataSource: FormsDataSourceImpl
    ): FormsDataSource

    @Binds
    @Singleton
    abstract fun bindFormsRepository(
        repository: FormsRepositoryImpl
    ): FormsRepository

    @Binds
    @Singleton
    abstract fun bindHomeBillingRepository(repository: HomeBillingRepositoryImpl): HomeBillingRepository

    @Binds
    @Singleton
    abstract fun bindClaimRequestDataSource(
        dataSource: ClaimRequestDataSourceImpl,
    ): ClaimRequestDataSource

    @Binds
    @Singleton
    abstract fun bindClaimRequestRepository(
        repository: ClaimRequestRepositoryImpl,
    ): ClaimRequestRepository

    @Binds
    @Singleton
    abstract fun bindCustomerInfoDataSource(
        dataSource: CustomerInfoDataSourceImpl,
    ): CustomerInfoDataSource

    @Binds
    @Singleton
    abstract fun bindCustomerInfoRepository(
        repository: CustomerInfoRepositoryImpl,
    ): CustomerInfoRepository

    @Binds
    @Singleton
    abstract fun bindLocationsDataSource(
        dataSource: LocationsDataSourceImpl,
    ): LocationsDataSource

    @Binds
    @Singleton
    abstract fun bindLocationRepository(
        repository: LocationRepositoryImpl
    ): LocationRepository

    @Binds
    @Singleton
    abstract fun bindBudgetDataSource(impl: BudgetDataSourceImpl): BudgetDataSource

    @Singleton
    @Binds
    abstract fun bindBillBreakdownRepository(
        impl: BillBreakdownRepositoryImpl
    ): BillBreakdownRepository

    /**
     * The repository is declared before its data source here, which is fine because Dagger
     * resolves the whole graph at once rather than in declaration order.
     */
    @Singleton
    @Binds
    abstract fun bindBillBreakdownDataSource(
        impl: BillBreakdownDataSourceImpl
    ): BillBreakdownDataSource

    @Binds
    @Singleton
    abstract fun bindMarketPriceRepository(
        repository: MarketPriceRepositoryImpl,
    ): MarketPriceRepository

    @Binds
    @Singleton
    abstract fun bindTemperatureRepository(
        repository: TemperatureRepositoryImpl,
    ): TemperatureRepository

    @Binds
    @Singleton
    abstract fun bindFuelRepository(
        repository: FuelRepositoryImpl,
    ): FuelRepository

    /**
     * BreakdownRepositoryImpl is imported from the domain.repository package alongside its
     * interface, unlike the other consumption repositories whose implementations come from
     * consumption.data.
     */
    @Binds
    @Singleton
    abstract fun bindBreakdownRepository(
        repository: BreakdownRepositoryImpl
    ): BreakdownRepository

    @Binds
    @Singleton
    abstract fun bindBreakdownDataSource(
        dataSource: BreakdownDataSourceImpl
    ): BreakdownDataSource

    /**
     * Unscoped: each EstimateDataSource request may build a new EstimateDataSourceImpl, while
     * EstimateRepository below stays a single instance.
     */
    @Binds
    abstract fun bindEstimateDataSource(
        dataSource: EstimateDataSourceImpl
    ): EstimateDataSource

    @Binds
    @Singleton
    abstract fun bindEstimateRepository(
        repository: EstimateRepositoryImpl
    ): EstimateRepository

    @Binds
    @Singleton
    abstract fun bindPVSavingDataSource(
        dataSource: PVSavingDataSourceImpl
    ): PVSavingDataSource

    @Binds
    @Singleton
    abstract fun bindPVSavingRepository(
        repository: PVSavingRepositoryImpl
    ): PVSavingRepository

    /**
     * Same split as estimates, with an unscoped data source and a singleton repository, so
     * anything cached inside MeterReadDataSourceImpl lives only as long as the object that holds
     * it.
     */
    @Binds
    abstract fun bindMeterReadDataSource(
        dataSource: MeterReadDataSourceImpl
    ): MeterReadDataSource

    @Binds
    @Singleton
    abstract fun bindMeterReadRepository(
        repository: MeterReadRepositoryImpl
    ): MeterReadRepository

    /**
     * Both interface and implementation come from ev.data, and callers still depend only on the
     * EvRepository type.
     */
    @Binds
    @Singleton
    abstract fun bindEvRepository(
        impl: EvRepositoryImpl,
    ): EvRepository

    /**
     * Web is the only data-source and repository pair here with neither side scoped, so each
     * request for either interface can yield a fresh object unless the implementation classes
     * declare a scope.
     */
    @Binds
    abstract fun bindWebDataSource(
        dataSource: WebDataSourceImpl
    ): WebDataSource

    @Binds
    abstract fun bindWebRepository(
        repository: WebRepositoryImpl
    ): WebRepository
}
