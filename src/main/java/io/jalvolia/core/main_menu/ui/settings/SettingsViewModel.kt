/*
 * Builds the item lists for the settings screen. One list is built once from the current flags;
 * the other is rebuilt whenever location, meter-read or language-code data changes.
 * checkSettingsItems starts up to four IO collectors, and each writes private flags and calls
 * emitSettingsData. Under a mutex, emitSettingsData asks GetSettingsItemsUseCase for items
 * matching those flags and pushes the wrapped list into a shared flow, which
 * getDynamicSettingsItems extends with a build-id row. Each item gets translated header and title
 * text, falling back to its type name, plus an icon name. The remaining methods pass links, logout
 * and the meter connection URI through, and tariff clicks send a web-page bundle over a channel.
 */
package io.jalvolia.core.main_menu.ui.settings

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.jalvolia.appstructure.domain.model.SettingsItem
import io.jalvolia.appstructure.domain.model.SettingsType
import io.jalvolia.appstructure.domain.usecase.GetSettingsItemsUseCase
import io.jalvolia.core.connect_meter.domain.model.UserConnectionURIResult
import io.jalvolia.core.connect_meter.domain.usecase.UserConnectionsUseCase
import io.jalvolia.core.consent.data.model.ConsentName
import io.jalvolia.core.consent.domain.usecase.GetConsentLinksUseCase
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.login.domain.usecase.LogoutUseCase
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMeterReadCardUseCase
import io.jalvolia.core.main_menu.ui.settings.usecase.InvoicePreferenceUseCase
import io.jalvolia.core.main_menu.ui.settings.usecase.UserNameUseCase
import io.jalvolia.core.translation.domain.usecase.GetLanguageCodesUseCase
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase
import io.jalvolia.core.user.domain.UserRepository
import io.jalvolia.core.utilities.readBuildId
import io.jalvolia.core.utilities.extensions.hasPVSystem
import io.jalvolia.core.utilities.extensions.hasSmartMeter
import io.jalvolia.core.utilities.extensions.isNotNull
import io.jalvolia.core.utilities.extensions.onIO
import io.jalvolia.eliqmodels.translation.SettingsMenuOptions
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val getSettingsItemsUseCase: GetSettingsItemsUseCase,
    getTranslationUseCase: GetTranslationUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val userNameUseCase: UserNameUseCase,
    private val getLocationUseCase: GetLocationUseCase,
    private val getMeterReadCardUseCase: GetMeterReadCardUseCase,
    private val getConsentLinksUseCase: GetConsentLinksUseCase,
    private val invoicePreferenceUseCase: InvoicePreferenceUseCase,
    private val getLanguageCodesUseCase: GetLanguageCodesUseCase,
    private val userConnectionsUseCase: UserConnectionsUseCase,
    @ApplicationContext private val context: Context,
    private val userRepository: UserRepository,
) : ViewModel() {
    /**
     * These flags all start false, so any list built before the collectors report treats the user
     * as having one location, no meter history, no smart meter, several languages and no PV
     * system.
     */
    private var hasMultipleLocations: Boolean = false
    private var hasMeterHistory: Boolean = false
    private var locationIsSmart: Boolean = false
    /**
     * Becomes true when at most one language code exists, which tells the items use case to drop
     * the language entry.
     */
    private var removeMultipleLanguageCodes: Boolean = false
    private var hasPVSystem: Boolean = false
    /**
     * Read once when the view model is created and reused for every label below.
     */
    private val translation = getTranslationUseCase().settings_menu_options
    val isDebugScreenEnabled: Boolean
        get() = false

    /**
     * Created without replay or buffer, so each emit waits for current subscribers to take the
     * list, and a screen that subscribes later sees nothing until the next emit.
     */
    private val settingScreenItems = MutableSharedFlow<List<SettingsItemWrapper>>()

    // The checks run on several IO threads: one at a time reads the flags and emits, so a list
    // built from older flags is never emitted after a newer one.
    private val emitting = Mutex()

    /**
     * Capacity 1: one bundle can wait unread, and a further send suspends until the screen
     * receives it.
     */
    val openWebActivity: Channel<Bundle> = Channel(1)

    /**
     * Uses only the history and location flags as they are at call time, and the result is not
     * rebuilt when they change later.
     */
    fun getSettingsItems() = getSettingsItemsUseCase(
        hasMeterHistory,
        hasMultipleLocations
    ).map { it.toWrapper() }

    /**
     * A new build-id row is read from the context and appended to the end of every emitted list.
     */
    fun getDynamicSettingsItems() = settingScreenItems.map {
        it + buildIdItem()
    }

    private suspend fun buildIdItem(): SettingsItemWrapper {
        // The build id is the only text set here; the row is not a header and has no url.
        return SettingsItemWrapper(SettingsType.BUILD_ID, "", context.readBuildId(), "", "", false, null)
    }

    /**
     * Each check collects its own source through onIO, so the flags are updated independently and
     * each update re-emits the full list.
     */
    fun checkSettingsItems() {
        checkMultipleLocations()
        checkMeterReadHistoryItem()
        checkIsSmartFlag()
        checkLanguageSetting()
    }

    private fun checkMultipleLocations() {
        onIO {
            // collectLatest cancels a pending emit for an older value as soon as a newer one
            // arrives.
            hasMultipleLocationsFlow().collectLatest {
                hasMultipleLocations = it
                emitSettingsData()
            }
        }
    }

    private fun checkMeterReadHistoryItem() {
        onIO {
            hasMeterReadHomeCardFlow().collectLatest {
                // The source never delivers false, so once this flag is set it stays true.
                hasMeterHistory = it
                emitSettingsData()
            }
        }
    }

    private fun checkIsSmartFlag() {
        onIO {
            getLocationUseCase.getCurrentLocationFlow().collectLatest {
                // Both flags come from the same location value, so they change together in one
                // emit.
                locationIsSmart = it.hasSmartMeter()
                hasPVSystem = it.hasPVSystem()
                emitSettingsData()
            }
        }
    }

    private fun checkLanguageSetting() {
        // Language codes are only watched when the use case has a LANGUAGE item at all; otherwise
        // removeMultipleLanguageCodes stays false.
        getSettingsItemsUseCase.getSettingItem(SettingsType.LANGUAGE).also {
            if (it.isNotNull()) {
                onIO {
                    getLanguageCodesUseCase().collectLatest { languageCodes ->
                        val hasSingleLanguage = languageCodes.count() <= 1
                        // An emit happens only on change, so a first value of two or more codes
                        // matches the initial false and emits nothing.
                        if (removeMultipleLanguageCodes != hasSingleLanguage) {
                            removeMultipleLanguageCodes = hasSingleLanguage
                            emitSettingsData()
                        }
                    }
                }
            }
        }
    }

    /**
     * The smart and PV flags are passed negated: a location without a smart meter removes the
     * consent item, and one without a PV system removes the PV item.
     */
    private suspend fun emitSettingsData() = emitting.withLock {
        settingScreenItems.emit(
            getSettingsItemsUseCase(
                addMeterHistoryItem = hasMeterHistory,
                addMultipleLocationItem = hasMultipleLocations,
                removeConsentItem = !locationIsSmart,
                removeLanguageItem = removeMultipleLanguageCodes,
                removePVSystem = !hasPVSystem
            ).map { it.toWrapper() }
        )
    }

    /**
     * The items come from the use case's myHomeItems, and each one gets the same wrapping as the
     * main lists.
     */
    fun getMyHomeScreenItems() = getSettingsItemsUseCase.myHomeItems.map { it.toWrapper() }

    suspend fun logOut() {
        logoutUseCase.invoke()
    }

    private fun SettingsItem.toWrapper() = SettingsItemWrapper(
        settingsType = type,
        headerText = toHeaderText(type),
        titleText = toTitleText(this),
        resourceName = resourceName,
        secondaryResName = toArrowIconName(this),
        isHeader = isHeader,
        url = url
    )

    /**
     * Example: MY_HOME with several locations gives translation.my_homes; if that string is empty,
     * ifEmpty falls back to "MY_HOME".
     */
    private fun toHeaderText(type: SettingsType) =
        when (type) {
            SettingsType.MY_ACCOUNT -> translation.my_account
            SettingsType.MY_HOME -> myHome(translation)
            SettingsType.BILLING -> translation.billing
            SettingsType.SETTINGS, SettingsType.GENERAL_SETTINGS -> translation.general_settings
            SettingsType.CUSTOMER_SERVICE -> translation.customer_service
            SettingsType.PAYMENTS -> translation.payments
            SettingsType.METER_READS -> translation.meter_reads
            SettingsType.DIGITAL_METER -> translation.digital_meter
            SettingsType.PREPAYMENT -> translation.prepayment
            else -> type.name
        }.ifEmpty { type.name }

    /**
     * The location flag is read at wrapping time, so the header reflects only updates that have
     * already arrived.
     */
    private fun myHome(options: SettingsMenuOptions) = if (hasMultipleLocations) {
        options.my_homes
    } else {
        options.my_home
    }

    private fun toTitleText(item: SettingsItem) =
        when (item.type) {
            SettingsType.PERSONAL_DETAILS -> translation.personal_details
            SettingsType.ADDRESS -> translation.address
            SettingsType.HOME_PROFILE -> translation.home_profile
            SettingsType.BILLS_AND_PAYMENTS -> translation.bills_and_payments
            SettingsType.NOTIFICATIONS -> translation.notifications
            SettingsType.FAQ -> translation.faq
            SettingsType.CONTACT -> translation.contact
            SettingsType.CLAIM_REQUEST -> translation.claim_and_request
            SettingsType.MY_TARIFF -> translation.my_tariff
            SettingsType.HALF_HOUR_CONSENT -> translation.half_hour_consent
            SettingsType.LOGOUT -> translation.logout
            SettingsType.PRIVACY_POLICY -> translation.privacy_policy
            SettingsType.PV_SYSTEM -> translation.pv_system
            SettingsType.EMERGENCY_PHONE_NUMBER -> translation.emergency_phone_number
            SettingsType.BILLING_DETAILS -> translation.billing_details
            // The translated label is followed by a space and a version number fixed in the code,
            // not read from the build.
            SettingsType.APP_VERSION -> translation.app_version + " 1.5.1"
            SettingsType.MARKETING_PREFERENCES -> translation.marketing_preferences
            SettingsType.CUSTOMER_INFORMATION -> translation.customer_information
            SettingsType.CONTACT_FORM -> translation.contact_form
            SettingsType.TOP_UP -> translation.top_up
            SettingsType.HOME_DETAILS -> translation.home_details
            SettingsType.METER_READS_HISTORY -> translation.meter_reads_history
            SettingsType.CONTRACT_RENEWAL -> translation.contract_renewal
            SettingsType.REPORT_MOVE -> translation.report_move
            SettingsType.INVOICE_PREFERENCE -> translation.invoice_preference
            SettingsType.LANGUAGE -> translation.language
            SettingsType.METER_CONNECTION -> translation.meter_connection
            SettingsType.HOURLY_TARIFF -> translation.hourly_tariff
            SettingsType.VIEW_UPDATE_TARIFF -> translation.viewUpdateTariff
            // LINK items carry their own title; a null title falls back to the type name, as an
            // empty one does below.
            SettingsType.LINK -> item.title ?: item.type.name
            SettingsType.MY_METERS -> translation.topUpCards
            SettingsType.MY_PAYMENT_CARDS -> translation.paymentCards
            SettingsType.DELETE_ACCOUNT -> translation.deleteAccount
            else -> item.type.name
        }.ifEmpty { item.type.name }

    /**
     * Headers always get "arrow_right", even when their type is among the external types.
     */
    private fun toArrowIconName(item: SettingsItem) =
        if (!item.isHeader && SettingsType.getExternalTypes().contains(item.type)) {
            "external"
        } else {
            "arrow_right"
        }

    /**
     * A blank user name falls back to the caller's default, for example the empty name "" returns
     * default.
     */
    fun getHeaderText(default: String): String = userNameUseCase().let {
        if (it.isNotEmpty()) it else default
    }

    private fun hasMultipleLocationsFlow(): Flow<Boolean> =
        getLocationUseCase.getAllLocationsFlow().map { locations -> (locations?.size ?: 0) > 1 }

    // Emits only when meter read card data is present
    private fun hasMeterReadHomeCardFlow(): Flow<Boolean> =
        getMeterReadCardUseCase().mapNotNull { cardData -> cardData?.let { true } }

    /**
     * The link comes straight from GetConsentLinksUseCase for the given name and may be null.
     */
    fun getConsentLink(name: ConsentName): String? = getConsentLinksUseCase(name)

    fun getItemLink(type: SettingsType): String {
        // Both a missing item and a null url give an empty string.
        return getSettingsItemsUseCase.getSettingItem(type)?.url.orEmpty()
    }

    /**
     * The result of InvoicePreferenceUseCase is passed through unchanged.
     */
    fun getInvoicePreferenceLink() = invoicePreferenceUseCase.invoke()

    fun fetchUserMeterConnectionURI() {
        // Only starts the fetch; the result arrives through getUserMeterConnectionURI.
        onIO { userConnectionsUseCase.fetchUserConnectionURI() }
    }

    fun getUserMeterConnectionURI(): Flow<UserConnectionURIResult> =
        userConnectionsUseCase.getConnectMeterURIResult()

    /**
     * Launched in viewModelScope, so the work is cancelled if the view model is cleared before the
     * bundle is sent.
     */
    fun onViewUpdateTariffClick() {
        viewModelScope.launch {
            val userId = userRepository.getCurrentUserIdAsync()?.toInt()
            // The user id is appended as a path segment, so an item url U and id 42 give U/42.
            val viewUpdateTariffLink = getItemLink(SettingsType.VIEW_UPDATE_TARIFF) + "/$userId"
            // The keys "url", "title" and "callbackUri" must match what the receiving web activity
            // reads from the bundle.
            val bundle = bundleOf(
                "url" to viewUpdateTariffLink,
                "title" to translation.viewUpdateTariff,
                "callbackUri" to "https://developer.portal.example/registration-is-successful/"
            )
            // This suspends if an earlier bundle has not yet been taken from the channel.
            openWebActivity.send(bundle)
        }
    }
}
