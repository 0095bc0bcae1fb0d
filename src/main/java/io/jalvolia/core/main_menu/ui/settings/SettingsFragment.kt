/*
 * Shows the account settings list and turns each tapped row into a screen, a web page or a dialog.
 * onViewCreated fills the list with the view model's initial items, and observeData then swaps in
 * a new adapter whenever the dynamic item flow emits. A separate collector reads web-page requests
 * from the view model's channel while the fragment is resumed. Taps reach
 * onListFragmentInteraction, which switches on the row's SettingsType: some rows start an
 * activity, some resolve a URL from the view model with a string-resource fallback, and the meter
 * connection row shows a loading dialog that a later flow emission dismisses. The view binding
 * exists only between onCreateView and onDestroyView.
 */
package io.jalvolia.core.main_menu.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import io.jalvolia.analytics.events.Screen
import io.jalvolia.analytics.events.TopUp
import io.jalvolia.appstructure.domain.model.SettingsType
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.base.FragmentActivity
import io.jalvolia.core.consent.data.model.ConsentName
import io.jalvolia.core.databinding.FragmentSettingsListBinding
import io.jalvolia.core.debug_settings.DebugSettingsActivity
import io.jalvolia.core.main_menu.ui.home.cards.claim_request.ui.ClaimRequestActivity
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.history.MeterReadHistoryActivity
import io.jalvolia.core.main_menu.ui.settings.billing_detail.BillingDetailActivity
import io.jalvolia.core.main_menu.ui.settings.consent.ConsentSettingsActivity
import io.jalvolia.core.main_menu.ui.settings.contact_us.contact.ContactUsActivity
import io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form.ContactFormActivity
import io.jalvolia.core.main_menu.ui.settings.contract_renewal.ui.SettingContractRenewalActivity
import io.jalvolia.core.main_menu.ui.settings.customer_info.ui.CustomerInfoActivity
import io.jalvolia.core.main_menu.ui.settings.emergency_phone.EmergencyPhoneActivity
import io.jalvolia.core.main_menu.ui.settings.home_details.HomeDetailsActivity
import io.jalvolia.core.main_menu.ui.settings.home_profile.HomeProfileActivity
import io.jalvolia.core.main_menu.ui.settings.language.ui.LanguageSettingActivity
import io.jalvolia.core.main_menu.ui.settings.my_homes.MyHomesActivity
import io.jalvolia.core.main_menu.ui.settings.notifications.NotificationSettingsActivity
import io.jalvolia.core.main_menu.ui.settings.personal_details.PersonalDetailActivity
import io.jalvolia.core.main_menu.ui.settings.pv_system.PVSystemActivity
import io.jalvolia.core.main_menu.ui.settings.tariff.ui.SettingsTariffActivity
import io.jalvolia.core.payment_cards.PaymentCardsActivity
import io.jalvolia.core.top_up.TopUpCardsActivity
import io.jalvolia.core.ui_components.web.ui.WebViewActivity
import io.jalvolia.core.user.ui.MarketingPrefsActivity
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.dialog.DialogFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Acts as the adapter's listener, so every row tap is passed back here as a SettingsItemWrapper.
 */
class SettingsFragment : BaseFragment(), OnListFragmentInteractionListener {

    private val settingsViewModel by viewModels<SettingsViewModel>()
    /**
     * Throws if read outside the view's lifetime, because _binding is null before onCreateView and
     * after onDestroyView.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentSettingsListBinding? = null

    override val trackableScreen: Screen = Screen.ACCOUNT

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false for attachToParent because the fragment manager adds the returned root to
        // the container itself.
        _binding = FragmentSettingsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(settingsViewModel.getHeaderText(translation.menu_options.account))
        with(binding.rvSetting) {
            // Builds the first adapter from the items the view model returns right away, so the
            // list has rows before the dynamic flow emits anything.
            adapter = MySettingsRecyclerViewAdapter(settingsViewModel.getSettingsItems(), this@SettingsFragment)
            setScrollShadow(this)
        }
        // The header opens the debug screen only when this flag is set; otherwise llTop gets no
        // click listener.
        if (settingsViewModel.isDebugScreenEnabled) {
            binding.llTop.setOnClickListener {
                startActivity(Intent(requireContext(), DebugSettingsActivity::class.java))
            }
        }
        observeData()
        settingsViewModel.checkSettingsItems()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops whenever the fragment drops below RESUMED and restarts when it
            // resumes, so no web activity is launched while paused. Because the channel is read
            // through receiveAsFlow, each bundle goes to one collector only once.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                settingsViewModel.openWebActivity.receiveAsFlow().collectLatest {
                    startWebActivity(it)
                }
            }
        }
    }

    private fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission replaces the whole adapter instead of updating the old one. The
            // collector runs in the view lifecycle scope, which is cancelled before onDestroyView
            // clears the binding.
            settingsViewModel.getDynamicSettingsItems().collectLatest {
                binding.rvSetting.adapter =
                    MySettingsRecyclerViewAdapter(it, this@SettingsFragment)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The emitted URI is ignored here. Any emission just closes the loading dialog that
            // the METER_CONNECTION branch opened.
            settingsViewModel.getUserMeterConnectionURI().collectLatest {
                dismissLoadingDialog()
            }
        }
    }

    /**
     * Types that have no branch fall into the empty else, so tapping those rows does nothing.
     */
    override fun onListFragmentInteraction(item: SettingsItemWrapper) {
        when (item.settingsType) {
            SettingsType.MY_TARIFF -> {
                startActivity(Intent(requireContext(), SettingsTariffActivity::class.java))
            }
            SettingsType.BILLS_AND_PAYMENTS -> {
                startActivity(FragmentActivity.newBillsIntent(requireContext()))
            }
            SettingsType.HOME_PROFILE -> {
                startActivity(Intent(requireContext(), HomeProfileActivity::class.java))
            }
            SettingsType.PERSONAL_DETAILS -> {
                startActivity(Intent(requireContext(), PersonalDetailActivity::class.java))
            }
            SettingsType.ADDRESS -> {
                startActivity(Intent(requireContext(), HomeDetailsActivity::class.java))
            }
            SettingsType.NOTIFICATIONS -> {
                startActivity(Intent(requireContext(), NotificationSettingsActivity::class.java))
            }
            SettingsType.HALF_HOUR_CONSENT -> {
                startActivity(Intent(requireContext(), ConsentSettingsActivity::class.java))
            }
            SettingsType.CONTACT -> {
                startActivity(Intent(requireContext(), ContactUsActivity::class.java))
            }
            SettingsType.CLAIM_REQUEST -> {
                startActivity(Intent(requireContext(), ClaimRequestActivity::class.java))
            }
            SettingsType.FAQ -> {
                // An empty link from the view model means none is set, so the built-in resource is
                // used. For example, a FAQ link of "" opens faq_link. Only an empty string
                // triggers the fallback; a blank one such as " " is passed on as it is.
                var url = settingsViewModel.getItemLink(SettingsType.FAQ)
                if (url.isEmpty()) {
                    url = getString(R.string.faq_link)
                }
                Utilities.openWeb(requireContext(), url, translation.settings_menu_options.faq)
            }
            SettingsType.TOP_UP -> {
                var url = settingsViewModel.getItemLink(SettingsType.TOP_UP)
                if (url.isEmpty()) {
                    url = getString(R.string.top_up_link)
                }
                Utilities.openWeb(requireContext(), url, translation.settings_menu_options.top_up)
                // The top-up event is tracked after the page is opened and is tagged with the
                // ACCOUNT screen.
                trackEvent(TopUp(Screen.ACCOUNT))
            }
            SettingsType.REPORT_MOVE -> {
                var url = settingsViewModel.getItemLink(SettingsType.REPORT_MOVE)
                if (url.isEmpty()) {
                    url = getString(R.string.web_link)
                }
                Utilities.openWeb(
                    requireContext(),
                    url,
                    translation.settings_menu_options.contact_form
                )
            }
            SettingsType.PRIVACY_POLICY -> {
                // This link can be null. In that case an error dialog is shown instead of opening
                // a page, and no fallback resource is used.
                val url = settingsViewModel.getConsentLink(ConsentName.PRIVACY_AND_POLICY)
                if (url != null) {
                    Utilities.openWeb(
                        requireContext(),
                        url,
                        translation.settings_menu_options.privacy_policy
                    )
                } else {
                    DialogFactory.buildErrorDialog(requireContext()).show()
                }
            }
            SettingsType.INVOICE_PREFERENCE -> {
                val url = settingsViewModel.getInvoicePreferenceLink()
                // This check rejects blank strings as well as null, unlike the FAQ, top-up and
                // move branches, which only test for emptiness.
                if (!url.isNullOrBlank()) {
                    Utilities.openWeb(
                        requireContext(),
                        url,
                        translation.settings_menu_options.invoice_preference
                    )
                } else {
                    DialogFactory.buildErrorDialog(requireContext()).show()
                }
            }
            SettingsType.PV_SYSTEM -> {
                startActivity(Intent(requireContext(), PVSystemActivity::class.java))
            }
            SettingsType.EMERGENCY_PHONE_NUMBER -> {
                startActivity(Intent(requireContext(), EmergencyPhoneActivity::class.java))
            }
            SettingsType.BILLING_DETAILS -> {
                startActivity(Intent(requireContext(), BillingDetailActivity::class.java))
            }
            SettingsType.MARKETING_PREFERENCES -> {
                startActivity(Intent(requireContext(), MarketingPrefsActivity::class.java))
            }
            SettingsType.CUSTOMER_INFORMATION -> {
                startActivity(Intent(requireContext(), CustomerInfoActivity::class.java))
            }
            SettingsType.CONTACT_FORM -> {
                startActivity(Intent(requireContext(), ContactFormActivity::class.java))
            }
            SettingsType.LOGOUT -> {
                // Logout runs only through the dialog's confirm callback. Dismissing the dialog
                // leaves the session unchanged.
                DialogFactory.buildLogoutDialog(requireContext()) { logoutClicked() }.show()
            }
            SettingsType.HOME_DETAILS -> {
                startActivity(Intent(requireContext(), MyHomesActivity::class.java))
            }
            SettingsType.METER_READS_HISTORY -> {
                startActivity(Intent(requireContext(), MeterReadHistoryActivity::class.java))
            }
            SettingsType.CONTRACT_RENEWAL -> {
                startActivity(Intent(requireContext(), SettingContractRenewalActivity::class.java))
            }
            SettingsType.LANGUAGE -> {
                startActivity(Intent(requireContext(), LanguageSettingActivity::class.java))
            }
            SettingsType.LINK -> {
                // The row carries its own URL, and web_link is used only when it is null. The
                // suffix test is case-sensitive: "terms.pdf" opens in the external browser, while
                // "terms.PDF" opens in the in-app web view.
                val url = item.url ?: getString(R.string.web_link)
                if (url.endsWith(".pdf")) {
                    Utilities.openExternalBrowser(requireContext(), url)
                } else {
                    val intent = Intent(requireContext(), WebViewActivity::class.java).apply {
                        // WebViewActivity reads the extras under the keys "url" and "title", and
                        // the other web launches in this class use the same keys.
                        putExtra("url", url)
                        putExtra("title", item.titleText)
                    }
                    startActivity(intent)
                }
            }
            SettingsType.METER_CONNECTION -> {
                // The dialog stays up until getUserMeterConnectionURI emits in observeData. If
                // that flow never emits, the dialog is not dismissed from this class.
                showLoadingDialog()
                settingsViewModel.fetchUserMeterConnectionURI()
            }
            SettingsType.HOURLY_TARIFF -> {
                val title = translation.settings_menu_options.hourly_tariff
                // The title comes from translations, and the URL is looked up by type in the view
                // model rather than taken from item.url.
                startWebActivity(item, title)
            }
            SettingsType.VIEW_UPDATE_TARIFF -> {
                settingsViewModel.onViewUpdateTariffClick()
            }
            SettingsType.MY_METERS -> {
                startActivity(Intent(requireContext(), TopUpCardsActivity::class.java))
            }
            SettingsType.MY_PAYMENT_CARDS -> {
                startActivity(Intent(requireContext(), PaymentCardsActivity::class.java))
            }
            SettingsType.DELETE_ACCOUNT -> {
                startActivity(Intent(requireContext(), DeleteAccountActivity::class.java))
            }
            else -> {}
        }
    }

    /**
     * Passes the looked-up link through unchanged, so an empty string reaches WebViewActivity as
     * the url extra with no fallback.
     */
    private fun startWebActivity(item: SettingsItemWrapper, title: String) {
        val intent = Intent(requireContext(), WebViewActivity::class.java).apply {
            putExtra(
                "url",
                settingsViewModel.getItemLink(item.settingsType)
            )
            putExtra("title", title)
        }
        startActivity(intent)
    }

    /**
     * Copies every entry of the view model's bundle into the intent, so the bundle alone decides
     * which url and title extras the web view gets.
     */
    private fun startWebActivity(extra: Bundle) {
        val intent = Intent(requireContext(), WebViewActivity::class.java).apply {
            putExtras(extra)
        }
        startActivity(intent)
    }

    private fun logoutClicked() {
        // Runs on the main thread and shows progress before logOut is called. The job belongs to
        // the view lifecycle scope, so it is cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            showProgress()
            settingsViewModel.logOut()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter, which holds this fragment as its listener, before the binding
        // reference is released.
        binding.rvSetting.adapter = null
        _binding = null
    }
}
