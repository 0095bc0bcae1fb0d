/*
 * Tells Hilt how to build the objects the app shares: the app-structure repository and the use
 * cases over it, preferences and feature toggles, the parser, two API clients, the database and
 * its DAOs, analytics, chat and the EV data source. Providers marked Singleton run once per
 * component. The rest run on every injection, so a use case or DAO may be a new object each time
 * while the repository or database behind it stays shared. Providers feed one another through
 * their parameters; for example, each API client needs the parser, PreferenceManager and
 * TokenRepository, and the chat manager needs the repository, user DAO and analytics.
 */
package io.jalvolia.core.di

import android.content.Context
import android.content.res.AssetManager
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import io.jalvolia.analytics.AnalyticsRepository
import io.jalvolia.analytics.AnalyticsRepositoryImpl
import io.jalvolia.analytics.TrackEventUseCase
import io.jalvolia.analytics.TrackEventUseCaseImpl
import io.jalvolia.analytics.trackers.ApptentiveTrackerImpl
import io.jalvolia.analytics.trackers.CrashlyticsTracker
import io.jalvolia.analytics.trackers.CrashlyticsTrackerImpl
import io.jalvolia.analytics.trackers.DebugTracker
import io.jalvolia.appstructure.data.AppStructureRepositoryImpl
import io.jalvolia.appstructure.domain.repository.AppStructureRepository
import io.jalvolia.appstructure.domain.usecase.GetAccountBalanceCardUseCase
import io.jalvolia.appstructure.domain.usecase.GetAccountBalanceCardUseCaseImpl
import io.jalvolia.appstructure.domain.usecase.GetBillsTabUseCase
import io.jalvolia.appstructure.domain.usecase.GetBillsTabUseCaseImpl
import io.jalvolia.appstructure.domain.usecase.GetHomeCardsUseCase
import io.jalvolia.appstructure.domain.usecase.GetHomeCardsUseCaseImpl
import io.jalvolia.appstructure.domain.usecase.GetHomeDetailsUseCase
import io.jalvolia.appstructure.domain.usecase.GetHomeDetailsUseCaseImpl
import io.jalvolia.appstructure.domain.usecase.GetInfoLinkCardsUseCase
import io.jalvolia.appstructure.domain.usecase.GetInfoLinkCardsUseCaseImpl
import io.jalvolia.appstructure.domain.usecase.GetInsightsCardsUseCase
import io.jalvolia.appstructure.domain.usecase.GetInsightsCardsUseCaseImpl
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabConfigUseCase
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabConfigUseCaseImpl
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabFeaturesUseCase
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabFeaturesUseCaseImpl
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabsUseCase
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabsUseCaseImpl
import io.jalvolia.appstructure.domain.usecase.GetLocationIconFlagUseCase
import io.jalvolia.appstructure.domain.usecase.GetLocationIconFlagUseCaseImpl
import io.jalvolia.appstructure.domain.usecase.GetLoginScreenTypeUseCase
import io.jalvolia.appstructure.domain.usecase.GetLoginScreenTypeUseCaseImpl
import io.jalvolia.appstructure.domain.usecase.GetMainTabsUseCase
import io.jalvolia.appstructure.domain.usecase.GetMainTabsUseCaseImpl
import io.jalvolia.appstructure.domain.usecase.GetPVCardUseCase
import io.jalvolia.appstructure.domain.usecase.GetPVCardUseCaseImpl
import io.jalvolia.appstructure.domain.usecase.GetSettingsItemsUseCase
import io.jalvolia.appstructure.domain.usecase.GetSettingsItemsUseCaseImpl
import io.jalvolia.appstructure.domain.usecase.ShouldShowBreakdownInfoUseCase
import io.jalvolia.appstructure.domain.usecase.ShouldShowBreakdownInfoUseCaseImpl
import io.jalvolia.appstructure.domain.usecase.ShouldShowCustomMessageUseCase
import io.jalvolia.appstructure.domain.usecase.ShouldShowCustomMessageUseCaseImpl
import io.jalvolia.appstructure.domain.usecase.ShouldShowHomeWizardUseCase
import io.jalvolia.appstructure.domain.usecase.ShouldShowHomeWizardUseCaseImpl
import io.jalvolia.appstructure.domain.usecase.ShouldShowPersonalisedImagesUseCase
import io.jalvolia.appstructure.domain.usecase.ShouldShowPersonalisedImagesUseCaseImpl
import io.jalvolia.core.chat.ChatDataSource
import io.jalvolia.core.chat.ChatManager
import io.jalvolia.core.chat.ChatRepository
import io.jalvolia.core.chat.ChatRepositoryImpl
import io.jalvolia.core.chat.RingCentralChatManager
import io.jalvolia.core.chat.WebChatManager
import io.jalvolia.core.database.EliqDB
import io.jalvolia.core.database.EliqDatabase
import io.jalvolia.core.database.PreferenceManager
import io.jalvolia.core.database.accounts.BillingAccountsDAO
import io.jalvolia.core.database.bill_breakdown.BillBreakdownDAO
import io.jalvolia.core.database.forecast.ForecastDAO
import io.jalvolia.core.database.fuel.DistrictHeatingDAO
import io.jalvolia.core.database.fuel.ElectricityDAO
import io.jalvolia.core.database.fuel.GasDAO
import io.jalvolia.core.database.fuel.TemperatureDao
import io.jalvolia.core.database.location.LocationDAO
import io.jalvolia.core.database.location.LocationDeviceDAO
import io.jalvolia.core.database.marketprice.MarketPriceDao
import io.jalvolia.core.database.similarhomes.SimilarHomesDAO
import io.jalvolia.core.database.user.UserDAO
import io.jalvolia.core.debug_settings.MutableFeatures
import io.jalvolia.core.ev.data.EvDataSource
import io.jalvolia.core.ev.data.EvDataSourceImpl
import io.jalvolia.core.ev.data.EvDataSourceMock
import io.jalvolia.core.meter.MeterDao
import io.jalvolia.core.translation.domain.repository.TranslationRepository
import io.jalvolia.debugtool.analytics.AnalyticsEntriesHolder
import io.jalvolia.eliqdepparser.EliqParser
import io.jalvolia.eliqdepparser.Parser
import io.jalvolia.eliqmodels.dep.ChatType
import io.jalvolia.eliqmodels.translation.Translation
import io.jalvolia.features.toggle.Features
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.RetrofitFactory
import io.jalvolia.network.service.TokenRepository
import javax.inject.Qualifier
import javax.inject.Singleton
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Declared as a Kotlin object, so Dagger calls these providers without creating a module instance.
 */
@Module
object ApplicationModule {

    /**
     * Qualifier for the EliqApi whose client has no network check, so a call made while offline
     * fails in OkHttp itself instead of with NoInternetException.
     */
    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class NoNetworkInterceptor

    /**
     * Singleton, so every use case below and the chat manager read one repository, including the
     * chat config set on it.
     */
    @Provides
    @Singleton
    fun provideAppStructureRepository(): AppStructureRepository = AppStructureRepositoryImpl()

    /**
     * Each use case provider is unscoped and wraps the shared repository in a new instance on
     * every injection.
     */
    @Provides
    fun provideGetAccountBalanceCardUseCase(repo: AppStructureRepository): GetAccountBalanceCardUseCase =
        GetAccountBalanceCardUseCaseImpl(repo)

    @Provides
    fun provideGetBillsTabUseCase(repo: AppStructureRepository): GetBillsTabUseCase = GetBillsTabUseCaseImpl(repo)

    @Provides
    fun provideGetHomeCardsUseCase(repo: AppStructureRepository): GetHomeCardsUseCase = GetHomeCardsUseCaseImpl(repo)

    @Provides
    fun provideGetHomeDetailsUseCase(repo: AppStructureRepository): GetHomeDetailsUseCase =
        GetHomeDetailsUseCaseImpl(repo)

    @Provides
    fun provideGetInfoLinkCardsUseCase(repo: AppStructureRepository): GetInfoLinkCardsUseCase =
        GetInfoLinkCardsUseCaseImpl(repo)

    @Provides
    fun provideGetInsightsCardsUseCase(repo: AppStructureRepository): GetInsightsCardsUseCase =
        GetInsightsCardsUseCaseImpl(repo)

    @Provides
    fun provideGetInsightsTabConfigUseCase(repo: AppStructureRepository): GetInsightsTabConfigUseCase =
        GetInsightsTabConfigUseCaseImpl(repo)

    @Provides
    fun provideGetInsightsTabFeaturesUseCase(repo: AppStructureRepository): GetInsightsTabFeaturesUseCase =
        GetInsightsTabFeaturesUseCaseImpl(repo)

    @Provides
    fun provideGetInsightsTabsUseCase(repo: AppStructureRepository): GetInsightsTabsUseCase =
        GetInsightsTabsUseCaseImpl(repo)

    @Provides
    fun provideGetLocationIconFlagUseCase(repo: AppStructureRepository): GetLocationIconFlagUseCase =
        GetLocationIconFlagUseCaseImpl(repo)

    @Provides
    fun provideGetLoginScreenTypeUseCase(repo: AppStructureRepository): GetLoginScreenTypeUseCase =
        GetLoginScreenTypeUseCaseImpl(repo)

    @Provides
    fun provideGetMainTabsUseCase(repo: AppStructureRepository): GetMainTabsUseCase = GetMainTabsUseCaseImpl(repo)

    @Provides
    fun provideGetPVCardUseCase(repo: AppStructureRepository): GetPVCardUseCase = GetPVCardUseCaseImpl(repo)

    @Provides
    fun provideGetSettingsItemsUseCase(repo: AppStructureRepository): GetSettingsItemsUseCase =
        GetSettingsItemsUseCaseImpl(repo)

    @Provides
    fun provideShouldShowBreakdownInfoUseCase(repo: AppStructureRepository): ShouldShowBreakdownInfoUseCase =
        ShouldShowBreakdownInfoUseCaseImpl(repo)

    @Provides
    fun provideShouldShowCustomMessageUseCase(repo: AppStructureRepository): ShouldShowCustomMessageUseCase =
        ShouldShowCustomMessageUseCaseImpl(repo)

    @Provides
    fun provideShouldShowHomeWizardUseCase(repo: AppStructureRepository): ShouldShowHomeWizardUseCase =
        ShouldShowHomeWizardUseCaseImpl(repo)

    @Provides
    fun provideShouldShowPersonalisedImagesUseCase(repo: AppStructureRepository): ShouldShowPersonalisedImagesUseCase =
        ShouldShowPersonalisedImagesUseCaseImpl(repo)

    /**
     * Singleton, so both API clients receive the same PreferenceManager; provideFeatures builds
     * its toggles from the same factory, not from this instance.
     */
    @Provides
    @Singleton
    fun providePreferenceManager(factory: PreferenceManager.Factory): PreferenceManager = factory.create()

    /**
     * Feature values stored by the debug settings win over the defaults.
     */
    @Provides
    @Singleton
    fun provideFeatures(factory: PreferenceManager.Factory): Features = MutableFeatures.create(factory)

    /**
     * Unscoped, so each injection, including each API client build, gets a new Parser.
     */
    @Provides
    fun provideParser(): EliqParser = Parser()

    /**
     * Exposes the application's AssetManager; buildEliqApi does not use this binding and opens
     * exported.json through context.assets itself.
     */
    @Provides
    fun provideAssets(@ApplicationContext context: Context): AssetManager = context.assets

    /**
     * Binds every unqualified String in the component to the package name, so a second unqualified
     * String binding would clash with it in Dagger.
     */
    @Provides
    fun providePackageName(@ApplicationContext context: Context): String = context.packageName

    /**
     * Unscoped, so each injection gets the translation held at that moment.
     */
    @Provides
    fun provideTranslation(repository: TranslationRepository): Translation = repository.translation

    /**
     * Besides returning the client, this stores it in RetrofitFactory.tokenService, which happens
     * the first time the unqualified EliqApi is injected; the Singleton scope keeps it to that one
     * assignment.
     */
    @Provides
    @Singleton
    fun provideEliqApi(
        @ApplicationContext context: Context,
        parser: EliqParser,
        prefs: PreferenceManager,
        tokenRepository: TokenRepository,
    ): EliqApi = buildEliqApi(context, parser, prefs, tokenRepository, true)
        .also { RetrofitFactory.tokenService = it }

    /**
     * Injection sites get this client only by adding the NoNetworkInterceptor qualifier; it is
     * built by a second call to buildEliqApi with the same parser, preferences and token
     * repository but with withNetworkInterceptor false, and it is not stored in
     * RetrofitFactory.tokenService.
     */
    @Provides
    @Singleton
    @NoNetworkInterceptor
    fun provideEliqApiWithoutNetworkInterceptor(
        @ApplicationContext context: Context,
        parser: EliqParser,
        prefs: PreferenceManager,
        tokenRepository: TokenRepository,
    ): EliqApi = buildEliqApi(context, parser, prefs, tokenRepository, false)

    /**
     * The base URL is the one of the brand configuration in exported.json.
     */
    private fun buildEliqApi(
        context: Context,
        parser: EliqParser,
        prefs: PreferenceManager,
        tokenRepository: TokenRepository,
        withNetworkInterceptor: Boolean,
    ): EliqApi = RetrofitFactory.retrofit(
        baseUrl = parser.parseExportedJson(context.assets.open("exported.json")).appConfigs.environment.baseURL,
        clientId = 6788630634L,
        context = context,
        prefs = prefs.getInstance(),
        tokenRepo = tokenRepository,
        loggingEnabled = true,
        withNetworkInterceptor = withNetworkInterceptor,
    ).create(EliqApi::class.java)

    /**
     * Singleton, so the app holds one database object and every DAO provider below asks that same
     * instance.
     */
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): EliqDB = EliqDatabase.getInstance(context)

    /**
     * DAO providers are unscoped and only forward to the shared database, so whether a DAO object
     * is reused depends on what the database returns.
     */
    @Provides
    fun provideUserDao(db: EliqDB): UserDAO = db.userDao()

    @Provides
    fun provideLocationDao(db: EliqDB): LocationDAO = db.locationDAO()

    @Provides
    fun provideLocationDeviceDao(db: EliqDB): LocationDeviceDAO = db.locationDeviceDAO()

    @Provides
    fun provideForecastDao(db: EliqDB): ForecastDAO = db.forecastDAO()

    @Provides
    fun provideElectricityDao(db: EliqDB): ElectricityDAO = db.electricityDAO()

    @Provides
    fun provideGasDao(db: EliqDB): GasDAO = db.gasDAO()

    @Provides
    fun provideDistrictHeatingDao(db: EliqDB): DistrictHeatingDAO = db.districtHeatingDAO()

    @Provides
    fun provideTemperatureDao(db: EliqDB): TemperatureDao = db.temperatureDAO()

    @Provides
    fun provideMarketPriceDao(db: EliqDB): MarketPriceDao = db.marketPriceDAO()

    @Provides
    fun provideSimilarHomesDao(db: EliqDB): SimilarHomesDAO = db.similarHomesDAO()

    @Provides
    fun provideBillingAccountsDao(db: EliqDB): BillingAccountsDAO = db.billingAccountsDAO()

    @Provides
    fun provideBillBreakdownDao(db: EliqDB): BillBreakdownDAO = db.billBreakdownDAO()

    @Provides
    fun provideMeterDao(db: EliqDB): MeterDao = db.meterDao()

    /**
     * Binds the interface to CrashlyticsTrackerImpl, which Hilt has to build from its own binding;
     * no scope is added here, so sharing depends on that class.
     */
    @Provides
    fun provideCrashlyticsTracker(tracker: CrashlyticsTrackerImpl): CrashlyticsTracker = tracker

    /**
     * Every event goes to Apptentive and to the debug tool's list of logged events.
     */
    @Provides
    @Singleton
    fun provideAnalyticsRepository(crashlyticsTracker: CrashlyticsTracker): AnalyticsRepository =
        AnalyticsRepositoryImpl(
            listOf(ApptentiveTrackerImpl(), DebugTracker(AnalyticsEntriesHolder::storeEntry)),
            crashlyticsTracker,
        )

    /**
     * A new use case per injection, all writing through the single AnalyticsRepository.
     */
    @Provides
    fun provideTrackEventUseCase(analyticsRepository: AnalyticsRepository): TrackEventUseCase =
        TrackEventUseCaseImpl(analyticsRepository)

    /**
     * Takes the unqualified EliqApi, so chat calls go through the client built with
     * withNetworkInterceptor true.
     */
    @Provides
    fun provideChatDataSource(api: EliqApi): ChatDataSource = ChatDataSource(api)

    /**
     * Built from the chat config of the brand, which the application sets before any screen asks
     * for chat.
     */
    @Provides
    fun provideChatManager(
        repo: AppStructureRepository,
        userDAO: UserDAO,
        analyticsRepository: AnalyticsRepository,
        @ApplicationContext context: Context,
    ): ChatManager = when (repo.chatConfig.chatProviderType.type) {
        // WEB_BASED yields a WebChatManager built without the config; every other chat type falls
        // to RingCentralChatManager, which gets the config, the user read from UserDAO at
        // injection time, and analytics. initialize(context) runs on whichever manager is chosen
        // before it is returned, and the provider is unscoped, so each injection builds and
        // initializes a new one.
        ChatType.WEB_BASED -> WebChatManager()
        else -> RingCentralChatManager(repo.chatConfig, userDAO.getUser(), analyticsRepository)
    }.apply { initialize(context) }

    /**
     * Singleton scope on the binding means every ChatRepository injection shares one object,
     * whatever scope ChatRepositoryImpl has itself.
     */
    @Provides
    @Singleton
    fun provideChatRepository(repository: ChatRepositoryImpl): ChatRepository = repository

    /**
     * The toggle is read once per injection, so changing mockedEvDataSource in the debug settings
     * affects only data sources injected after the change.
     */
    @Provides
    fun provideEvDataSource(features: Features, api: EliqApi): EvDataSource =
        if (features.mockedEvDataSource.value) EvDataSourceMock() else EvDataSourceImpl(api)
}
