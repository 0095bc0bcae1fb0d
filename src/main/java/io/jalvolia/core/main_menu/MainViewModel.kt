/*
 * Coordinates the data loading behind the main tabbed screen and exposes its state to the UI.
 * `refreshOutdatedData` is the only entry point into `fetchInitial`, and it runs it at most once
 * per 30-minute window, tracked in `lastRefreshed`. `fetchInitial` runs a refresh first. It then
 * fetches consents, language codes and the user's locations in order. After that it starts
 * per-location loading in `fetchLocationData`, plus billing accounts, notifications and, when a
 * tariff settings item exists, outages. Unrecoverable failures go out on `unrecoverableError`. The
 * connect-meter prompt decision goes out on `showConnectMeterPopup`. Tabs and bottom-navigation
 * visibility are flows derived from the current location and the data-sync state.
 */
package io.jalvolia.core.main_menu

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import io.jalvolia.appstructure.domain.model.HomeCard
import io.jalvolia.appstructure.domain.model.MainTab
import io.jalvolia.appstructure.domain.model.MainTabScreen
import io.jalvolia.appstructure.domain.model.SettingsType
import io.jalvolia.appstructure.domain.usecase.GetHomeCardsUseCase
import io.jalvolia.appstructure.domain.usecase.GetMainTabsUseCase
import io.jalvolia.appstructure.domain.usecase.GetSettingsItemsUseCase
import io.jalvolia.core.connect_meter.domain.usecase.ShouldAskForConnectMeterUseCase
import io.jalvolia.core.connect_meter.domain.usecase.UserConnectionsUseCase
import io.jalvolia.core.consent.data.model.ConsentData
import io.jalvolia.core.consent.data.model.ConsentState
import io.jalvolia.core.consent.data.model.ConsentType
import io.jalvolia.core.consent.domain.usecase.FetchUserConsentsUseCase
import io.jalvolia.core.consent.domain.usecase.GetConsentsUseCase
import io.jalvolia.core.consent.domain.usecase.UpdateConsentUseCase
import io.jalvolia.core.consumption.domain.usecase.FetchForecastUseCase
import io.jalvolia.core.consumption.domain.usecase.FetchFuelUseCase
import io.jalvolia.core.consumption.domain.usecase.FetchImportPriceUseCase
import io.jalvolia.core.consumption.domain.usecase.FetchSimilarHomesDataUseCase
import io.jalvolia.core.consumption.domain.usecase.FetchTemperatureUseCase
import io.jalvolia.core.consumption.domain.usecase.FetchUserLocationUseCase
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.consumption.model.FetchUserLocationsResult
import io.jalvolia.core.consumption.model.UserLocationError
import io.jalvolia.core.data.IsAwaitingDataSyncUseCase
import io.jalvolia.core.info.usecase.FetchCategoryCardsUseCase
import io.jalvolia.core.login.domain.LoginRepository
import io.jalvolia.core.login.domain.model.UserLoggedInStatus
import io.jalvolia.core.login.domain.usecase.LogoutUseCase
import io.jalvolia.core.login.domain.usecase.RefreshDataUseCase
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepository
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileResult
import io.jalvolia.core.main_menu.ui.bills.data.BillingRepository
import io.jalvolia.core.main_menu.ui.bills.usecase.LocationBillingAccountsUseCase
import io.jalvolia.core.main_menu.ui.home.data.HomeDataSource
import io.jalvolia.core.main_menu.ui.home.model.BillingAccountIdResult
import io.jalvolia.core.main_menu.ui.pv.domain.usecase.FetchPVSavingUseCase
import io.jalvolia.core.main_menu.ui.settings.home_profile.HomeProfileUtility
import io.jalvolia.core.notifications.data.DisableLegacyNotificationsUseCase
import io.jalvolia.core.notifications.data.NotificationsRepository
import io.jalvolia.core.translation.domain.usecase.FetchLanguageCodesUseCase
import io.jalvolia.core.utilities.constants.AppData
import io.jalvolia.core.utilities.extensions.hasPVSystem
import io.jalvolia.core.utilities.extensions.onIO
import io.jalvolia.core.utilities.extensions.onMain
import io.jalvolia.eliqmodels.home_profile.HomeProfile
import io.jalvolia.eliqmodels.home_profile.Property
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.Location
import io.jalvolia.features.toggle.Features
import io.jalvolia.network.service.ApiResult

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

import timber.log.Timber

@HiltViewModel
class MainViewModel @Inject constructor(
    private val homeDataSource: HomeDataSource,
    private val billingRepository: BillingRepository,
    private val notificationsRepository: NotificationsRepository,
    private val loginRepository: LoginRepository,
    private val homeProfileRepository: HomeProfileRepository,
    private val getMainTabsUseCase: GetMainTabsUseCase,
    private val fetchUserConsentsUseCase: FetchUserConsentsUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val fetchImportPriceUseCase: FetchImportPriceUseCase,
    private val fetchTemperatureUseCase: FetchTemperatureUseCase,
    private val fetchSimilarHomesDataUseCase: FetchSimilarHomesDataUseCase,
    private val fetchUserLocationUseCase: FetchUserLocationUseCase,
    private val getLocationUseCase: GetLocationUseCase,
    private val getHomeCardsUseCase: GetHomeCardsUseCase,
    private val fetchForecastUseCase: FetchForecastUseCase,
    private val fetchPVSavingUseCase: FetchPVSavingUseCase,
    private val refreshDataUseCase: RefreshDataUseCase,
    private val getSettingsItemsUseCase: GetSettingsItemsUseCase,
    private val fetchFuelUseCase: FetchFuelUseCase,
    private val getConsentsUseCase: GetConsentsUseCase,
    private val updateConsentUseCase: UpdateConsentUseCase,
    private val fetchCategoryCardsUseCase: FetchCategoryCardsUseCase,
    private val locationBillingAccountsUseCase: LocationBillingAccountsUseCase,
    private val fetchLanguageCodesUseCase: FetchLanguageCodesUseCase,
    private val userConnectionsUseCase: UserConnectionsUseCase,
    private val shouldAskForConnectMeter: ShouldAskForConnectMeterUseCase,
    features: Features,
    private val savedStateHandle: SavedStateHandle,
    isAwaitingDataSyncUseCase: IsAwaitingDataSyncUseCase,
    private val disableLegacyNotifications: DisableLegacyNotificationsUseCase
) : ViewModel() {

    // Both toggle values are read once, when the ViewModel is constructed.
    val shouldShowAppShortcuts = features.showAppShortcuts.value
    val shouldShowAppWidgets = features.showAppWidgets.value

    // Checked on every call against the current home card list, the same test `fetchLocationData`
    // uses before fetching import prices.
    fun isPriceFeatureAvailable(): Boolean {
        return getHomeCardsUseCase().contains(HomeCard.DAILY_ENERGY_PRICE)
    }

    fun consumeDeepLinkNavigation(): String? {
        return loginRepository.consumeDeepLinkNavigation()
    }

    // Stays null until the first refresh. `refreshOutdatedData` compares it with
    // `refreshAfterMinutes`: after a refresh at 10:00, a call at 10:30 gives 30, which is not
    // greater than 30, so nothing happens; a call at 10:31 gives 31 and refetches.
    private var lastRefreshed: LocalDateTime? = null
    private val refreshAfterMinutes = 30

    // Holds the location collector so that a later `fetchInitial` can cancel it before starting a
    // new one, keeping a single collector alive.
    private var locationDataJob: Job? = null

    // Has no replay and no buffer, so `emit` suspends until current collectors take the value, and
    // a value emitted while nobody collects is lost.
    private val _unrecoverableError = MutableSharedFlow<UnRecoverableError>()
    val unrecoverableError: Flow<UnRecoverableError> = _unrecoverableError

    val userLoggedInStatus: Flow<UserLoggedInStatus> = loginRepository.getUserUpdate()

    // The one-slot buffer lets `tryEmit` succeed from non-suspending code. Without replay, a value
    // emitted before the UI subscribes is dropped.
    val showConnectMeterPopup = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    private fun fetchInitial() {
        lastRefreshed = LocalDateTime.now()

        // Read before the coroutine starts because reading also removes the flag from saved state;
        // a second call would return false.
        val justNavigatedFromLogin = justNavigatedFromLogin()
        if (justNavigatedFromLogin) {
            disableLegacyNotifications()
        }

        viewModelScope.launch(Dispatchers.IO) {
            // Blocks this IO coroutine until the refresh finishes on the main thread, so every
            // later step sees refreshed data.
            runBlocking(Dispatchers.Main) { refreshDataUseCase() }

            fetchUserConsentsUseCase()
            fetchLanguageCodesUseCase()

            // Run async tasks simultaneously/in background
            viewModelScope.launch { fetchCategoryCardsUseCase() }

            // Run sequentially
            when(val fetchLocationResult = fetchUserLocationUseCase()){
                is FetchUserLocationsResult.Success ->{

                    // The prompt is only evaluated right after login; in every other case false is
                    // emitted so observers still get an answer. The check runs in a child
                    // coroutine, concurrently with the location data load.
                    if(justNavigatedFromLogin){
                        launch {
                            showConnectMeterPopup.tryEmit(
                                shouldAskForConnectMeter(fetchLocationResult.location)
                            )
                        }
                    } else {
                        showConnectMeterPopup.tryEmit(false)
                    }

                    // Cancelling first keeps a repeated `fetchInitial` from stacking a second
                    // collector on the location flow.
                    locationDataJob?.cancel()
                    locationDataJob = launch {
                        fetchLocationData()
                    }
                }
                is FetchUserLocationsResult.Error ->{
                    Timber.tag("InitialFetch").d("No location" + fetchLocationResult.error)
                    // An offline failure is only logged. Any other failure reports NoLocation. In
                    // both cases the steps below still run.
                    if(fetchLocationResult.error != UserLocationError.OFFLINE) {
                        _unrecoverableError.emit(UnRecoverableError.NoLocation)
                    }
                }
            }

            // Billing accounts load in parallel, while notifications are awaited before the tariff
            // check.
            launch { locationBillingAccountsUseCase() }

            notificationsRepository.fetchNotifications()

            // Without a MY_TARIFF settings item, the billing account lookup and outages are
            // skipped entirely.
            if (getSettingsItemsUseCase.getSettingItem(SettingsType.MY_TARIFF) == null)
                return@launch

            // Only Success and NoUserId are acted on; any other result is ignored silently.
            when (val billingAccountIdResult = billingRepository.fetchFirstBillingAccountId()) {
                is BillingAccountIdResult.Success -> fetchOutages(billingAccountIdResult.accountId)

                is BillingAccountIdResult.NoUserId -> _unrecoverableError.emit(UnRecoverableError.NoUser)

                else -> Unit
            }
        }
    }

    // Read-and-clear: returns true at most once for each stored flag, and false when the key is
    // absent.
    private fun justNavigatedFromLogin(): Boolean {
        val navigatedFromLogin = savedStateHandle.get<Boolean>(TabBarActivity.KeyNavigatedFromLogin) ?: false
        savedStateHandle.remove<Boolean>(TabBarActivity.KeyNavigatedFromLogin)
        return navigatedFromLogin
    }

    // Suspends for as long as the current-location flow stays active. Each fetch is launched in
    // `viewModelScope` rather than as a child of the collector. Because of that, a newer location,
    // or cancelling `locationDataJob`, stops further collection but lets fetches that have already
    // started finish.
    internal suspend fun fetchLocationData(){
        getLocationUseCase.getCurrentLocationFlow().collectLatest { location ->
            viewModelScope.launch (Dispatchers.IO){
                // Run async tasks simultaneously/in background

                launch { homeProfileRepository.fetchHomeProfile(location) }
                launch { fetchSimilarHomesDataUseCase(location) }
                launch { fetchTemperatureUseCase(location) }
                // The import price is requested only when the price card is enabled, at daily
                // resolution for today's date.
                if (getHomeCardsUseCase().contains(HomeCard.DAILY_ENERGY_PRICE))
                    launch { fetchImportPriceUseCase(location, Resolution.DAY, LocalDate.now()) }

                launch { fetchFuelUseCase(location) }
                launch { fetchForecastUseCase(location) }
                launch { fetchPVSavingUseCase(location) }
            }
        }
    }

    // Does nothing unless the OUTAGES card is enabled. A failed lookup posts null, so outages from
    // an earlier refresh are cleared.
    private fun fetchOutages(billingAccountId: String) {
        if (getHomeCardsUseCase().contains(HomeCard.OUTAGES)) {
            onIO {
                when (val outages = homeDataSource.getSupplyStatus(billingAccountId)) {
                    is ApiResult.Success -> AppData.outages.postValue(outages.data)

                    else -> AppData.outages.postValue(null)
                }
            }
        }
    }

    suspend fun logOut(){
        logoutUseCase()
    }

    fun shouldShowWizard(): Boolean {
        return homeProfileRepository.shouldShowWizard()
    }

    fun getHomeProfile(): LiveData<HomeProfile> {
        return homeProfileRepository.getHomeProfile()
    }

    // When the repository's feature flag is on, every property from `HomeProfileUtility` is
    // returned. Otherwise only properties whose value is still null are kept, i.e. the unanswered
    // ones.
    fun getRequiredProperties(homeProfile: HomeProfile.Data): List<Property> {
        return HomeProfileUtility.getProperties(homeProfile, homeProfileRepository.isRequiredEnabled())
            .filter { property ->
                homeProfileRepository.isFeatureEnabled() || property.value == null
            }
    }

    fun getHomeProfileResult(): SharedFlow<HomeProfileResult> {
        return homeProfileRepository.getResultStatus()
    }

    fun getTabs(): List<MainTabScreen> {
        return getMainTabsUseCase.invoke()
    }

    // Fetches similar-homes data for every non-null location emitted while `owner` is active. It
    // does this on top of the fetch `fetchLocationData` already performs.
    fun fetchSimilarHomesData(owner: LifecycleOwner){
        getLocationUseCase().observe(owner){ location ->
            if(location == null)
                return@observe

            onIO { fetchSimilarHomesDataUseCase(location) }
        }
    }

    fun getAllLocations(): Flow<Array<Location>> {
        // Null arrays from the source flow are dropped, so collectors only receive actual location
        // lists.
        return getLocationUseCase.getAllLocationsFlow().filterNotNull()
    }

    fun refreshOutdatedData() {
        // Runs on the main thread, so `lastRefreshed` is read and written on one thread here. It
        // is set again inside `fetchInitial`.
        onMain {
            if (lastRefreshed == null
                || ChronoUnit.MINUTES.between(lastRefreshed!!, LocalDateTime.now()) > refreshAfterMinutes
            ) {
                lastRefreshed = LocalDateTime.now()
                fetchInitial()
            }
        }
    }

    // Inverts the data-sync state. Sharing starts lazily with the first subscriber, and the
    // initial false keeps the bottom navigation hidden until a real value arrives.
    val isBottomNavigationVisible = isAwaitingDataSyncUseCase().map {
        !it
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    fun getConsent(type: ConsentType): Flow<ConsentState> {
        return getConsentsUseCase(type)
    }

    // Runs in `viewModelScope`, so an update still in flight is cancelled when the ViewModel is
    // cleared.
    fun updateConsent(consents: List<ConsentData>) {
        viewModelScope.launch {
            updateConsentUseCase(consents)
        }
    }

    fun getTabsFlow(): Flow<List<MainTabScreen>> {
        // Recomputes the tab list for each current location. `emitAll` on a state flow never
        // completes, so `transformLatest` cancels that emission when the next location arrives.
        // Locations without a PV system get the list without the PV tab.
        return getLocationUseCase.getCurrentLocationFlow().transformLatest {
            if(it.hasPVSystem()){
                emitAll(flowOf(getTabs()).stateIn(viewModelScope))
            } else {
                // Remove PV tab from the bottomNav
                emitAll(flowOf(getTabs().filter { tab-> tab.type != MainTab.PV }).stateIn(viewModelScope))
            }
        }
    }

    // Fire-and-forget on the IO dispatcher; nothing here reports the result back.
    fun fetchUserMeterConnectionURI() {
        onIO {
            userConnectionsUseCase.fetchUserConnectionURI()
        }
    }
}
