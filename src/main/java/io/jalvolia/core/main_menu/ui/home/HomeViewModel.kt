/*
 * Gathers the home screen's card data (bills, meter reads, EV, advice, weather, consumption, PV,
 * info links) from injected use cases and repositories and exposes it as flows, LiveData and
 * one-off results. Card flows chosen at construction are read from the app structure and home card
 * list, so a card that is not configured gets a fixed empty or error value instead of real data.
 * The screen must call fetchInitials before any invoice URL fetch, because that call is what
 * assigns locationBillingAccount. refreshData runs on demand, and init also runs it once a pending
 * data sync has lasted 60 seconds.
 */
package io.jalvolia.core.main_menu.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import io.jalvolia.appstructure.domain.model.CardFeature
import io.jalvolia.appstructure.domain.model.HomeCard
import io.jalvolia.appstructure.domain.model.SupportedCustomMessage
import io.jalvolia.appstructure.domain.repository.AppStructureRepository
import io.jalvolia.appstructure.domain.usecase.GetHomeCardsUseCase
import io.jalvolia.appstructure.domain.usecase.GetInfoLinkCardsUseCase
import io.jalvolia.appstructure.domain.usecase.ShouldShowCustomMessageUseCase
import io.jalvolia.core.advisor.domain.usecase.FetchAdvicesLinkUseCase
import io.jalvolia.core.advisor.domain.usecase.GetAdvicesLinkUseCase
import io.jalvolia.core.advisor.domain.usecase.GetFilteredAdviceUseCase
import io.jalvolia.core.connect_meter.domain.model.LocationConnectionStatus
import io.jalvolia.core.connect_meter.domain.model.UserConnectionURIResult
import io.jalvolia.core.connect_meter.domain.usecase.ConnectWebTypeUseCase
import io.jalvolia.core.connect_meter.domain.usecase.LocationConnectionsUseCase
import io.jalvolia.core.connect_meter.domain.usecase.UserConnectionsUseCase
import io.jalvolia.core.consumption.domain.usecase.FetchUserLocationUseCase
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.consumption.model.PvMode
import io.jalvolia.core.data.IsAwaitingDataSyncUseCase
import io.jalvolia.core.ev.domain.GetEvCardDataUseCase
import io.jalvolia.core.ev.domain.UpdateEvDataUseCase
import io.jalvolia.core.ev.domain.model.EvCardData
import io.jalvolia.core.info.usecase.GetCategoryCardsUseCase
import io.jalvolia.core.login.domain.model.CustomMessageUi
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepository
import io.jalvolia.core.main_menu.ui.bills.data.AccountBalanceData
import io.jalvolia.core.main_menu.ui.bills.data.BillingRepository
import io.jalvolia.core.main_menu.ui.bills.data.PaymentUrlData
import io.jalvolia.core.main_menu.ui.bills.data.TransactionsData
import io.jalvolia.core.main_menu.ui.bills.usecase.LocationBillingAccountsUseCase
import io.jalvolia.core.main_menu.ui.home.cards.account_balance.usecase.FetchLocationBillsUseCase
import io.jalvolia.core.main_menu.ui.home.cards.account_balance.usecase.GetLocationBillsUseCase
import io.jalvolia.core.main_menu.ui.home.cards.consumption.ConsumptionCardData
import io.jalvolia.core.main_menu.ui.home.cards.consumption.GetConsumptionCardDataUseCase
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.FetchSMRDevicesUseCase
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMeterReadCardUseCase
import io.jalvolia.core.main_menu.ui.home.cards.pv.GetHomePVCardDataUseCase
import io.jalvolia.core.utilities.extensions.hasNoFuel
import io.jalvolia.core.utilities.extensions.hasNoToDate
import io.jalvolia.core.utilities.extensions.onDefault
import io.jalvolia.core.utilities.extensions.onIO
import io.jalvolia.core.weather.domain.usecase.GetWeatherUseCase
import io.jalvolia.eliqmodels.billing.BillingAccount
import io.jalvolia.eliqmodels.connect_meter.ConnectWebType
import io.jalvolia.eliqmodels.link_cards.LinkCard
import io.jalvolia.eliqmodels.link_cards.LinkCardCategory
import io.jalvolia.eliqmodels.link_cards.LinkCardType
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.remote.error.ApiError

import javax.inject.Inject

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import okhttp3.ResponseBody
import okhttp3.internal.EMPTY_RESPONSE

/**
 * Most constructor parameters are kept as fields, while those only needed to build a flow at
 * construction (weather, bills, meter reads, advice, sync state) are used once and not stored.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val billingRepository: BillingRepository,
    private val getHomeCardsUseCase: GetHomeCardsUseCase,
    getWeather: GetWeatherUseCase,
    private val shouldShowCustomMessageUseCase: ShouldShowCustomMessageUseCase,
    private val getInfoLinkCardsUseCase: GetInfoLinkCardsUseCase,
    private val getLocationUseCase: GetLocationUseCase,
    private val getConsumptionCardDataUseCase: GetConsumptionCardDataUseCase,
    private val getHomePVCardDataUseCase: GetHomePVCardDataUseCase,
    private val fetchLocationBillsUseCase: FetchLocationBillsUseCase,
    getLocationBillsUseCase: GetLocationBillsUseCase,
    private val homeProfileRepository: HomeProfileRepository,
    getMeterReadCardUseCase: GetMeterReadCardUseCase,
    private val appStructureRepository: AppStructureRepository,
    private val locationBillingAccountsUseCase: LocationBillingAccountsUseCase,
    private val fetchSMRDevicesUseCase: FetchSMRDevicesUseCase,
    private val getEvCardDataUseCase: GetEvCardDataUseCase,
    private val updateEvDataUseCase: UpdateEvDataUseCase,
    private val fetchAdvicesLinkUseCase: FetchAdvicesLinkUseCase,
    getFilteredAdviceUseCase: GetFilteredAdviceUseCase,
    getAdvicesLinkUseCase: GetAdvicesLinkUseCase,
    private val getCategoryCardsUseCase: GetCategoryCardsUseCase,
    private val userConnectionsUseCase: UserConnectionsUseCase,
    private val locationConnectionsUseCase: LocationConnectionsUseCase,
    private val fetchUserLocationUseCase: FetchUserLocationUseCase,
    private val connectWebTypeUseCase: ConnectWebTypeUseCase,
    isAwaitingDataSyncUseCase: IsAwaitingDataSyncUseCase
) : ViewModel() {

    // Holds the running location-connections collector so that a later refresh can cancel it
    // before starting a new one.
    private var fetchingLocationMeterConnections: Job? = null
    // SharingStarted.Lazily would wait for a first subscriber, but init subscribes right away, so
    // the upstream starts when the view model is built; collectors see false until the use case
    // emits.
    val isAwaitingDataSync: StateFlow<Boolean> = isAwaitingDataSyncUseCase()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = false
        )

    // While data sync is pending, refresh the data after 60 seconds
    init {
        // Uses collectLatest, so a new sync state cancels a pending delay: if awaiting turns true
        // and then false after 30 seconds, no refresh happens. A StateFlow does not repeat an
        // equal value, so one true value leads to at most one refresh.
        viewModelScope.launch {
            isAwaitingDataSync.collectLatest { awaiting ->
                if (awaiting) {
                    delay(60.seconds)
                    refreshData()
                }
            }
        }
    }

    // Assigned in fetchInitials each time the billing account flow emits; reading it before the
    // first emission throws, so the invoice fetches depend on that flow having produced an
    // account.
    internal lateinit var locationBillingAccount: BillingAccount

    // A MutableSharedFlow with no replay or buffer: emit suspends until every current collector
    // takes the value, and a value emitted while nothing collects is dropped.
    private val _invoiceUrl = MutableSharedFlow<ResponseBody>()
    val invoiceUrl: SharedFlow<ResponseBody> = _invoiceUrl

    // Holds null until the weather use case delivers its first home-screen value.
    val currentTemperature = getWeather(GetWeatherUseCase.Target.HomeScreen)
        .stateIn(viewModelScope, started = SharingStarted.Lazily, null)

    // The branch is decided once at construction; without the ACCOUNT_BALANCE feature, collectors
    // get a single error built from a default ApiError and the flow then completes.
    val accountBalance =
        if (appStructureRepository.accountBalanceCardFeaturesStructure.cardFeatures.contains(
                CardFeature.ACCOUNT_BALANCE
            )
        )
            getLocationBillsUseCase.accountBalance
        else
            flow { emit(AccountBalanceData.Error(ApiError())) }

    // Works like accountBalance but is gated on the LATEST_BILL feature, emitting a single
    // TransactionsData error when that feature is absent.
    val latestTransactionData =
        if (appStructureRepository.accountBalanceCardFeaturesStructure.cardFeatures.contains(
                CardFeature.LATEST_BILL
            )
        )
            getLocationBillsUseCase.invoicesStatement
        else
            flow { emit(TransactionsData.Error(ApiError())) }

    val meterReadData = getMeterReadCardUseCase()

    // Without the EV card, a MutableStateFlow of null gives collectors one null and then no
    // further values.
    val evData: Flow<EvCardData?> = if (getHomeCardsUseCase().contains(HomeCard.EV_CARD)) {
        getEvCardDataUseCase.cardData
    } else {
        MutableStateFlow(null)
    }

    val advicesData = getFilteredAdviceUseCase()
    val advicesLink = getAdvicesLinkUseCase()

    private fun fetchLocationMeterConnections() {
        // Cancelling first keeps just one collector alive; without it, every refreshData call
        // would add another collector of the location flow.
        fetchingLocationMeterConnections?.cancel()
        fetchingLocationMeterConnections = onIO {
            // Each new current location cancels the previous collect block and starts a
            // connections fetch for the new location id.
            getLocationUseCase.getCurrentLocationFlow().collectLatest { location ->
                onIO {
                    locationConnectionsUseCase.fetchLocationConnections(locationId = location.id)
                }
            }
        }
    }

    fun fetchUserMeterConnectionURI() {
        onIO {
            userConnectionsUseCase.fetchUserConnectionURI()
        }
    }

    // Only returns the result flow; values come from fetchLocationMeterConnections, which
    // refreshData starts.
    fun getLocationMeterConnections(): Flow<LocationConnectionStatus> {
        return locationConnectionsUseCase.locationConnectionsResult
    }

    // Results arrive here after fetchUserMeterConnectionURI runs.
    fun getUserMeterConnectionURI(): Flow<UserConnectionURIResult> {
        return userConnectionsUseCase.getConnectMeterURIResult()
    }

    fun fetchLocations(forceFetch: Boolean = false) {
        // Fetches only when the current location fails either the hasNoFuel or the hasNoToDate
        // check, or when forceFetch is true; refreshData passes true so it always fetches.
        if (getLocationUseCase.getCurrentLocation().hasNoFuel() || getLocationUseCase.getCurrentLocation().hasNoToDate() || forceFetch) {
            onIO {
                fetchUserLocationUseCase()
            }
        }
    }

    fun fetchAdvicesLink(advice: String?) {
        viewModelScope.launch {
            fetchAdvicesLinkUseCase(advice)
        }
    }

    // Has the same no-replay behaviour as _invoiceUrl, so a payment URL emitted while the screen
    // is not collecting is dropped.
    private val _paymentURL = MutableSharedFlow<PaymentUrlData>()
    val paymentURL: SharedFlow<PaymentUrlData> = _paymentURL

    fun fetchPaymentURL() {
        onDefault {
            // Always requests the URL for the repository's first billing account id, not for
            // locationBillingAccount.
            _paymentURL.emit(billingRepository.fetchPaymentURL(billingRepository.getFirstBillingAccountId()))
        }
    }


    fun fetchInvoiceUrl(invoiceId: String) {
        onIO {
            // Needs locationBillingAccount to be set already, which happens in fetchInitials.
            val result =
                billingRepository.getInvoiceUrl(locationBillingAccount.id, invoiceId)
            // On failure EMPTY_RESPONSE is emitted, so a collector always receives a body and must
            // treat an empty one as failure.
            if (result is ApiResult.Success)
                _invoiceUrl.emit(result.data)
            else
                _invoiceUrl.emit(EMPTY_RESPONSE)
        }
    }

    // Emits into the same _invoiceUrl as fetchInvoiceUrl, so a collector cannot tell a breakdown
    // result from an invoice result by the flow alone.
    fun fetchInvoiceBreakdownUrl(invoiceId: String, breakdownKey: String) {
        onDefault {
            val result =
                billingRepository.getInvoiceBreakdownUrl(
                    locationBillingAccount.id,
                    invoiceId,
                    breakdownKey
                )
            if (result is ApiResult.Success)
                _invoiceUrl.emit(result.data)
            else
                _invoiceUrl.emit(EMPTY_RESPONSE)
        }
    }

    fun getPDFName(): String? = billingRepository.getItemBlocks().sharedPdfNamePrefix

    // Starts two independent collectors, one for meter devices per location and one for bills per
    // billing account; each new emission cancels that collector's previous block.
    fun fetchInitials() {
        onIO {
            // A change of location restarts the meter fetch for the new location id.
            getLocationUseCase.getCurrentLocationFlow().collectLatest { location ->
                onIO {
                    fetchSMRDevicesUseCase(location.id)
                }
            }
        }
        onIO {
            locationBillingAccountsUseCase.getLocationBillingAccount()
                .collectLatest { account ->
                    // The bills are fetched for the billing account of the location.
                    locationBillingAccount = account
                    // Storing the account before the fetch lets later invoice URL calls use the
                    // same account id the bills were loaded for.
                    fetchLocationBillsUseCase(account.id)
                }
        }

    }

    // Drops INFO_CARD when there are no info link cards. For example, a card list of
    // CONSUMPTION_SUMMARY and INFO_CARD with no info links becomes just CONSUMPTION_SUMMARY.
    private fun getHomeCards() =
        getHomeCardsUseCase().filterNot {
            it == HomeCard.INFO_CARD && getInfoLinkCardsUseCase().isEmpty()
        }

    // Does nothing without the EV card; otherwise the data update and the card update go into two
    // separate onIO calls, so neither waits for the other.
    private fun updateEvData() {
        if (getHomeCardsUseCase().contains(HomeCard.EV_CARD)) {
            onIO {
                updateEvDataUseCase()
            }
            onIO {
                getEvCardDataUseCase.update()
            }
        }
    }

    // Forces a location fetch, updates EV data when that card is shown, and restarts the location
    // meter connections collector.
    fun refreshData() {
        fetchLocations(true)
        updateEvData()
        fetchLocationMeterConnections()

    }

    fun getCustomMessage(): CustomMessageUi {
        // The message text is fixed here; the use case only decides whether the post-login message
        // is shown.
        return if (shouldShowCustomMessageUseCase(SupportedCustomMessage.POST_LOGIN)) {
            CustomMessageUi.Message(
                title = "Help us improve the app",
                entryText = "What do you think?",
                description = "We hope you are enjoying our brand new app and we’d love to know what you think. Please send us your feedback and ideas for features you’d like to see added to your app.",
                ok = "OK",
                url = "Send feedback" to "https://forms.office.com/Pages/ResponsePage.aspx?id=FORM_ID_PLACEHOLDER"
            )
        } else {
            CustomMessageUi.NoMessage
        }
    }

    // Relies on the filtered list, so INFO_CARD with no info link cards also results in a flow
    // that emits one empty list.
    fun getLinkInfoCardData(): Flow<List<LinkCard>> {
        return if (getHomeCards().contains(HomeCard.INFO_CARD)) {
            getCategoryCardsUseCase(
                LinkCardCategory.HOME_PAGE, LinkCardType.SINGLE
            )
        } else {
            flow { emit(emptyList<LinkCard>()) }
        }
    }

    fun getHomeImageFlow() = homeProfileRepository.getHomeImageUrlFlow()

    fun getHomeImageLocal() = homeProfileRepository.getHomeImageUrlLocal()

    fun getAppStructureRepo() = appStructureRepository

    fun getConnectWebType(): ConnectWebType = connectWebTypeUseCase()

    // Every call builds a new LiveData from a new use case flow, so callers should keep the result
    // instead of calling this repeatedly.
    fun getHomePvData() = getHomePVCardDataUseCase(PvMode.Default).asLiveData()

    fun getHomePvDisaggData() = getHomePVCardDataUseCase(PvMode.Disaggregation).asLiveData()

    // Checks the unfiltered card list, so this reflects the configured cards directly.
    fun getConsumptionCardData(): Flow<ConsumptionCardData> =
        if (getHomeCardsUseCase().contains(HomeCard.CONSUMPTION_SUMMARY)) {
            getConsumptionCardDataUseCase()
        } else {
            // flowOf() completes without emitting, so collectors get no value at all, unlike the
            // error or empty-list values the other disabled cards emit.
            flowOf()
        }
}
