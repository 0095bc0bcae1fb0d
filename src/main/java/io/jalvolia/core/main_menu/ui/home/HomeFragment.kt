/*
 * Runs the home screen: it inflates a view binding, builds the card adapter with callbacks that
 * lead back into this fragment, and connects view-model streams to views or to the card view model
 * for as long as each view exists. onViewCreated does its set-up in a fixed order: locations,
 * header image, adapter, weather analytics, data observers, initial fetch, custom message,
 * data-sync banner and autoscroll. Several card clicks show a loading dialog and start a fetch on
 * homeViewModel, and the streams collected in observeData carry the results to handler objects
 * that hold this fragment. Data is refreshed on every resume and again through onReselect.
 */
package io.jalvolia.core.main_menu.ui.home

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.events.BudgetCreateBudgetStarted
import io.jalvolia.analytics.events.BudgetHomeCardBudgetClicked
import io.jalvolia.analytics.events.EliqInfoCardOpen
import io.jalvolia.analytics.events.EvConnectEvClicked
import io.jalvolia.analytics.events.EvViewCarClicked
import io.jalvolia.analytics.events.EventFrom
import io.jalvolia.analytics.events.OpenMeterReadHistoryButtonClicked
import io.jalvolia.analytics.events.OpenSubmitMeterReadButtonClicked
import io.jalvolia.analytics.events.Screen
import io.jalvolia.analytics.events.TouCardViewDetails
import io.jalvolia.analytics.events.WebTipsViewNewTips
import io.jalvolia.analytics.events.WeatherIconClicked
import io.jalvolia.appstructure.domain.usecase.GetAccountBalanceCardUseCaseImpl
import io.jalvolia.core.R
import io.jalvolia.core.advisor.listener.AdvisorCardListener
import io.jalvolia.core.connect_meter.view.ConnectMeterCardListener
import io.jalvolia.core.databinding.FragmentHomeBinding
import io.jalvolia.core.ev.presentation.EvCardListener
import io.jalvolia.core.ev.presentation.EvDetailsActivity
import io.jalvolia.core.ev.presentation.EvVendorsActivity
import io.jalvolia.core.info.view.FutureTariffActivity
import io.jalvolia.core.listener.BillAdapterListener
import io.jalvolia.core.listener.MeterReadCardListener
import io.jalvolia.core.listener.OnMoveTabListener
import io.jalvolia.core.login.domain.model.CustomMessageUi
import io.jalvolia.core.main_menu.MainTabsNavigationViewModel
import io.jalvolia.core.main_menu.MenuScreen
import io.jalvolia.core.main_menu.budget.ui.BudgetViewPagerActivity
import io.jalvolia.core.main_menu.budget.ui.CreateBudgetActivity
import io.jalvolia.core.main_menu.budget.ui.EditBudgetActivity
import io.jalvolia.core.main_menu.ui.bills.data.toTrackingEvent
import io.jalvolia.core.main_menu.ui.home.cards.budget.OnBudgetCardListener
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.SMRDeviceUI
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.history.MeterReadHistoryActivity
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.submit.SubmitMeterReadActivity
import io.jalvolia.core.top_up.TopUpActivity
import io.jalvolia.core.top_up.TopUpCardsActivity
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.addLocaleQueryParameter
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.isNotNull
import io.jalvolia.eliqmodels.billing.BillDeliveryType
import io.jalvolia.eliqmodels.billing.BillingInvoice
import io.jalvolia.eliqmodels.budget.Budgets
import io.jalvolia.eliqmodels.budget.BudgetsItem
import io.jalvolia.eliqmodels.budget.Status
import io.jalvolia.eliqmodels.link_cards.Link
import java.time.LocalDate
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Because the fragment implements these six card listener interfaces, it can pass itself as each
 * listener when it builds HomeAdapter.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(),
    BillAdapterListener,
    MeterReadCardListener,
    EvCardListener,
    AdvisorCardListener,
    OnBudgetCardListener,
    ConnectMeterCardListener
{

    // Set in onCreateView and cleared in onDestroyView, so the fragment keeps no reference to a
    // destroyed view tree.
    private var _binding: FragmentHomeBinding? = null
    // The !! means any read outside the span from onCreateView to onDestroyView, such as from a
    // late callback, throws NullPointerException.
    internal val binding: FragmentHomeBinding
        get() = _binding!!

    // The fragment owns these two view models, so they outlive a view recreation but not the
    // fragment itself.
    internal val homeViewModel: HomeViewModel by viewModels()
    internal val homeCardsViewModel: HomeCardsViewModel by viewModels()
    // Scoped to the activity, so any other code in the same activity that asks activityViewModels
    // for this type gets the same instance.
    private val tabsNavigationViewModel: MainTabsNavigationViewModel by activityViewModels()
    internal lateinit var homeAdapter: HomeAdapter

    // Analytics events in this class read this value, either directly or through remoteName.
    override val trackableScreen: Screen = Screen.HOME

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    // Each collector is launched in viewLifecycleOwner's scope, so it is cancelled with the view
    // and launched again for a new view. The custom message is read only once here and is not
    // observed, so a change appears only on the next view creation.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLocations()
        initHomeImage()
        initAdapter(view.context)
        binding.weatherView.setAnalyticsListener {
            analyticsRepository.track(WeatherIconClicked(Screen.HOME.remoteName))
        }
        observeData()
        homeViewModel.fetchInitials()
        setCustomMessage(view.context, homeViewModel.getCustomMessage())
        initAwaitingDataSyncMessage()
        initAutoscroll()
    }

    private fun initAwaitingDataSyncMessage() {
        // If a translation is null, the key string is shown so the text view is never left blank.
        binding.awaitingDataSyncMessage.title.text = translation.awaiting_data_sync.title ?: "awaiting_data_sync.title"
        binding.awaitingDataSyncMessage.body.text = translation.awaiting_data_sync.body ?: "awaiting_data_sync.body"
        // With collectLatest, a new value cancels any handling still running for the previous one.
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.isAwaitingDataSync.collectLatest(AwaitingDataSyncCollector(this@HomeFragment))
        }
    }

    private fun initHomeImage() {
        // The locally known image appears at once, and each URL the flow emits then replaces it.
        loadImage(homeViewModel.getHomeImageLocal())
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.getHomeImageFlow().collectLatest { url -> loadImage(url) }
        }
    }

    private fun observeData() {
        // This collector runs in the view's scope and is started again on each view creation.
        // It touches no views.
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.getLinkInfoCardData().collectLatest(homeCardsViewModel::setLinkInfoCard)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.getConsumptionCardData().collectLatest(homeCardsViewModel::addConsumptionData)
        }
        // These LiveData observers are tied to the view lifecycle, and null values are skipped so
        // the card view model only ever receives data.
        homeViewModel.getHomePvData().observe(viewLifecycleOwner){
            if (it == null) return@observe
            homeCardsViewModel.addPVData(it)
        }
        homeViewModel.getHomePvDisaggData().observe(viewLifecycleOwner){
            if (it == null) return@observe
            homeCardsViewModel.addPVDisaggData(it)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // filterNotNull drops null temperatures. The handler is built around the current
            // binding's weatherView, so each new view gets its own handler.
            homeViewModel.currentTemperature.filterNotNull().collectLatest(WeatherViewHandler(binding.weatherView))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The handler objects from here on receive this fragment. The click methods below
            // start fetches after showing a loading dialog, and the streams collected here are
            // where invoiceUrl, paymentURL, advicesLink and meter connection values arrive.
            homeViewModel.accountBalance.collectLatest(AccountBalanceDataHandler(this@HomeFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.latestTransactionData.collectLatest(TransactionsDataHandler(this@HomeFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.invoiceUrl.collectLatest(ResponseBodyHandler(this@HomeFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.paymentURL.collectLatest(PaymentUrlDataHandler(this@HomeFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.meterReadData.collectLatest(homeCardsViewModel::addMeterReadData)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.evData.collectLatest(homeCardsViewModel::addEvData)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.advicesData.collectLatest(homeCardsViewModel::addAdvisorData)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.advicesLink.collectLatest(AdvicesWebLinkHandler(this@HomeFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.getLocationMeterConnections().collectLatest(LocationConnectionStatusHandler(this@HomeFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.getUserMeterConnectionURI().collectLatest(UserConnectionUriHandler(this@HomeFragment))
        }
    }

    // toHttpUrl throws IllegalArgumentException for any string that is not an http or https URL. A
    // valid URL is rebuilt with the locale query parameter added to its existing query.
    internal fun String.addLanguageParameter(): String {
        return this.toHttpUrl()
            .newBuilder()
            .addLocaleQueryParameter()
            .build()
            .toString()
    }

    // requireContext throws IllegalStateException if the fragment is detached.
    // DiskCacheStrategy.ALL caches both the original and the transformed image, and the
    // placeholder shows while loading.
    private fun loadImage(url: String?) {
        Glide.with(requireContext())
            .load(url)
            .fitCenter()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.home_illustration)
            .into(binding.ivHome)
    }

    // The when has no else, so any other CustomMessageUi subtype leaves the view as the layout
    // defines it.
    private fun setCustomMessage(context: Context, message: CustomMessageUi) {
        when {
            message == CustomMessageUi.NoMessage -> {
                binding.customMessage.visibility = View.GONE
            }
            message is CustomMessageUi.Message -> {
                binding.customMessage.visibility = View.VISIBLE
                binding.customMessage.text = message.entryText
                // OR-ing the flag adds underlining without clearing the paint flags already set.
                binding.customMessage.paintFlags = binding.customMessage.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                binding.customMessage.setOnClickListener {
                    DialogFactory.buildInfoDialog(
                        context,
                        DialogFactory.Type.NONE,
                        message.title,
                        message.description,
                        message.url,
                        message.ok
                    ).show()
                }
            }
        }
    }

    // The argument order must match HomeAdapter's constructor. Each `this` fills one of the
    // listener parameters, and the lambdas open links, the future tariff screen, the top-up
    // screens and the balance pop-up.
    private fun initAdapter(context: Context) {
        homeAdapter = HomeAdapter(
            this,
            GetAccountBalanceCardUseCaseImpl(homeViewModel.getAppStructureRepo()),
            dailyEnergyPriceDetailsListener,
            openDialogListener(context),
            this,
            this,
            this,
            this,
            ::openLink,
            { link -> FutureTariffActivity.startActivity(requireActivity(), link) },
            this,
            this,
            homeCardsViewModel::hideProfileCard,
            { startActivity(Intent(requireContext(), TopUpCardsActivity::class.java)) },
            translation,
            { fuel -> with(TopUpActivity) { startTopUpActivity(fuel) } },
            tabsNavigationViewModel::navigateToTopUp,
            ::showBalanceInfoPopUp
        )
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle runs the collector each time the view reaches STARTED and cancels
            // it when the view drops below STARTED, so item updates pause while the screen is
            // stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED, ObserveItemsCollector(this@HomeFragment))
        }
    }

    // Created when the fragment is constructed, but requireActivity is only called on a click. The
    // cast throws ClassCastException if the host activity does not implement OnMoveTabListener.
    // The insights tab opens on today's date in the device time zone.
    private val dailyEnergyPriceDetailsListener = View.OnClickListener {
        trackEvent(TouCardViewDetails(Screen.HOME))
        (requireActivity() as OnMoveTabListener).onTabMovedToDailyInsights(LocalDate.now())
    }

    // Only the tag "DailyEnergyPriceInfo" opens a dialog, and every other tag is ignored. The
    // context is the one captured when the view was created.
    private fun openDialogListener(context: Context): (String) -> Unit {
        return { tag ->
            when(tag) {
                "DailyEnergyPriceInfo" -> {
                    buildInfoDialog(
                        context,
                        translation.home_price_per_hour_card.info_dialog_title,
                        translation.home_price_per_hour_card.info_dialog_description
                    ).show()
                }
            }
        }
    }

    internal fun showBalanceInfoPopUp(message: String) {
        val context: Context = requireContext()
        // requireContext throws if the fragment is detached when the adapter calls this.
        buildInfoDialog(context, translation.balance.balanceInformation, message).show()
    }

    private fun buildInfoDialog(context: Context, title: String, desc: String): AlertDialog {
        // HTML turns raw newlines into spaces, so they become <br> first. For example, "Line
        // one\nLine two" becomes "Line one<br>Line two" and shows as two lines.
        val spanDesc = HtmlCompat.fromHtml(desc.replace("\n", "<br>"), HtmlCompat.FROM_HTML_MODE_COMPACT)
        return DialogFactory.buildInfoSimpleDialog(
            context,
            title,
            spanDesc
        )
    }

    // The loading dialog appears before tracking and fetching. Both download methods send the same
    // tracking event, whatever breakdownKey is.
    override fun onDownloadBillClicked(item: BillingInvoice) {
        showLoadingDialog()
        analyticsRepository.track(item.toTrackingEvent(Screen.HOME))
        homeViewModel.fetchInvoiceUrl(item.id)
    }

    override fun onDownloadBillBreakdownClicked(item: BillingInvoice, breakdownKey: String) {
        showLoadingDialog()
        analyticsRepository.track(item.toTrackingEvent(Screen.HOME))
        homeViewModel.fetchInvoiceBreakdownUrl(item.id, breakdownKey)
    }

    // Required by BillAdapterListener.
    override fun onClickPaymentMethod() {
    }

    override fun onClickPaymentButton() {
        showLoadingDialog()
        homeViewModel.fetchPaymentURL()
    }

    override fun onOpenSettingsClicked(preselectedType: BillDeliveryType) {
    }

    // Uses the same OnMoveTabListener cast as dailyEnergyPriceDetailsListener, with the same
    // ClassCastException risk.
    override fun onTabMoveToBills() {
        (requireActivity() as OnMoveTabListener).onTabMoved(MenuScreen.BILLS)
    }

    override fun onMeterReadItemClicked(item: SMRDeviceUI) {
        analyticsRepository.track(OpenSubmitMeterReadButtonClicked(trackableScreen.remoteName))
        val intent = Intent(requireContext(), SubmitMeterReadActivity::class.java)
        // The device's extRef is passed under the key "meterId".
        intent.putExtra("meterId", item.extRef)
        startActivity(intent)
    }

    override fun onMeterReadHistoryClicked() {
        analyticsRepository.track(OpenMeterReadHistoryButtonClicked(trackableScreen.remoteName))
        startActivity(Intent(requireContext(), MeterReadHistoryActivity::class.java))
    }

    override fun onConnectClicked() {
        trackEvent(EvConnectEvClicked(trackableScreen))
        startActivity(Intent(requireContext(), EvVendorsActivity::class.java))
    }

    // vendorModel is used only for tracking, and only vehicleId reaches the details screen.
    override fun onVehicleClicked(vehicleId: Int, vendorModel: String) {
        trackEvent(EvViewCarClicked(vendorModel, trackableScreen))
        startActivity(EvDetailsActivity.newIntent(requireContext(), vehicleId))
    }

    override fun onAdvisorClicked(advice: String?) {
        analyticsRepository.track(WebTipsViewNewTips())
        showLoadingDialog()
        // advice is passed on unchanged, even when it is null.
        homeViewModel.fetchAdvicesLink(advice)
    }

    internal fun openLink(link: Link) {
        trackEvent(EliqInfoCardOpen(link.value))
        // target and value decide how Utilities.openTarget opens the link, and value is also the
        // tracked label.
        Utilities.openTarget(requireContext(), link.target, link.value)
    }

    override fun onConnectMeterCardClicked() {
        showLoadingDialog()
        homeViewModel.fetchUserMeterConnectionURI()
    }

    override fun navigateToViewBudget(budgetsItem: BudgetsItem) {
        // Only the exact resolution "week" maps to PERIOD_WEEK. "month", "day" or null all give
        // PERIOD_MONTH.
        analyticsRepository.track(BudgetHomeCardBudgetClicked(
            if (budgetsItem.resolution == "week") EventFrom.PERIOD_WEEK else EventFrom.PERIOD_MONTH
        ))

        // A budget whose status code is NotOk opens the edit screen, and the return skips the
        // viewer. A missing status or any other code falls through to BudgetViewPagerActivity.
        if(budgetsItem.status.isNotNull() && budgetsItem.status?.code == Status.Code.NotOk){
            startActivity(EditBudgetActivity.intent(requireContext(),budgetsItem))
            return
        }

        val intent = Intent(requireContext(), BudgetViewPagerActivity::class.java)
        intent.putExtra("budgetsItem", budgetsItem)
        startActivity(intent)
    }

    override fun navigateToCreateBudget(budgets: Budgets) {
        analyticsRepository.track(BudgetCreateBudgetStarted(Screen.HOME))
        val intent = Intent(requireContext(),CreateBudgetActivity::class.java)
        // The budgets are converted to an array before they go into the "budgets" extra.
        intent.putExtra("budgets", budgets.toTypedArray())
        startActivity(intent)
    }

    private fun initAutoscroll() {
        val navigationViewModel: MainTabsNavigationViewModel by activityViewModels()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is RESUMED, so a budget-card scroll happens only
            // while the home screen is in the foreground.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                navigationViewModel.observeBudgetCard().collectLatest { scrollToBudgetCard() }
            }
        }
    }

    internal fun scrollToBudgetCard() {
        // If the budget card has no position, nothing happens.
        binding.cardsLayout.getBudgetCardYPosition()?.let { yPosition ->
            binding.abl.setExpanded(false)
            // Scrolls to x 0 and a truncated y, so 412.7 becomes 412. The app bar is collapsed
            // before the scroll.
            binding.cardsScrollView.smoothScrollTo(0, yPosition.toInt())
        }
    }

    override fun onResume() {
        super.onResume()
        // Also runs on the first resume, which follows the fetchInitials call in onViewCreated.
        homeViewModel.refreshData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so that code running in the base class during view destruction can
        // still read binding.
        _binding = null
    }

    // Triggers the same refresh as onResume, for callers outside the lifecycle.
    fun onReselect() {
        homeViewModel.refreshData()
    }
}
