package io.jalvolia.core.main_menu.ui.insights.fragments.daily.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.events.HighResConsentClicked
import io.jalvolia.analytics.events.HighResLearnMoreClicked
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.consent.ui.ConsentLearnMoreActivity
import io.jalvolia.core.consent.ui.HighResDataConsentViewModel
import io.jalvolia.core.databinding.FragmentDailyViewPagerBinding
import io.jalvolia.core.main_menu.MainTabsNavigationViewModel
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates
import io.jalvolia.core.main_menu.ui.insights.fragments.bindToggleButtons
import io.jalvolia.core.main_menu.ui.insights.fragments.common.InsightsViewPagerAdapter
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.DailyViewModel
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.PossibleDate
import io.jalvolia.core.main_menu.ui.insights.fragments.monthly.fragments.trackUnitChange
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.replaceWithLineSeparator
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.core.utilities.extensions.visibleIf
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DailyViewPagerFragment : Hilt_DailyViewPagerFragment() {

    override val trackableScreen: Screen = Screen.INSIGHT_DAY

    val viewModel: DailyViewModel by viewModels()
    private val consentViewModel: HighResDataConsentViewModel by viewModels()

    @Inject
    lateinit var insightsFilterStates: InsightsFilterStates

    private var _binding: FragmentDailyViewPagerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: InsightsViewPagerAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDailyViewPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewPager()
        binding.apply {
            topHeader.ivRightArrow.setOnClickListener {
                // ViewPager2 clamps the target to the page range. The arrows are also hidden at
                // the ends by updateHeader.
                vpDailyInsights.setCurrentItem(vpDailyInsights.currentItem + 1)
            }
            topHeader.ivLeftArrow.setOnClickListener {
                vpDailyInsights.setCurrentItem(vpDailyInsights.currentItem - 1)
            }
            subHeader.consumptionTotal.setInfoButton(viewModel.hasInfoButton())
            subHeader.allTotals.setInfoButton(viewModel.hasInfoButton())
        }
        setupToggle()
        trackUnitChange(insightsFilterStates)
        // Picks the initial screen before any consent state has been collected.
        showDataScreen()
        observeData()
        // Every consent state emission re-decides between the waiting screen and the data screen.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                consentViewModel.state
                    .collectLatest {
                        showDataScreen()
                    }
            }
        }
    }

    private fun initViewPager() {
        // Pages are child fragments tied to the view lifecycle, so they are released with this
        // view.
        adapter = InsightsViewPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        binding.vpDailyInsights.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.onPageSelected(position)
                // Pages can be selected before any dates are loaded, for example when the adapter
                // is first attached. Fetching and the header need a date list to index into.
                if (!viewModel.possibleDates.value.isNullOrEmpty()) {
                    viewModel.fetchData(position)
                    updateHeader(position)
                }
            }
        })

        // Activity-scoped, so day navigation requests from other tabs reach this fragment.
        val navigationViewModel: MainTabsNavigationViewModel by activityViewModels()
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest drops a pending wait when a new navigation state arrives. first()
                // suspends until that state delivers a NavigateToDay event.
                navigationViewModel.state.collectLatest { state ->
                    state.navEvent
                        .filterIsInstance<DateNavigation.NavigateToDay>()
                        .first()
                        .run { navigateToDay(requireDate) }
                }
            }
        }
    }

    private suspend fun navigateToDay(day: LocalDate) {
        // This waits for a non-empty date list, so a day requested before loading finishes still
        // lands once pages exist. A day not in the list (index -1) is ignored.
        viewModel.possibleDates.asFlow()
            .first { it.isNotEmpty() }
            .indexOfFirst { it.date == day }
            .takeIf { it >= 0 }
            ?.let { binding.vpDailyInsights.setCurrentItem(it) }
    }

    override fun onResume() {
        super.onResume()
        if (!viewModel.possibleDates.value.isNullOrEmpty()) {
            viewModel.fetchData(binding.vpDailyInsights.currentItem)
        }
        // Without a unit segment, the shared filter is forced to energy.
        if (!viewModel.hasUnitSegment()) insightsFilterStates.switchUnitToEnergy()
    }

    private fun showConsentScreen() {
        binding.llConsent.apply {
            root.show()
            consentViewModel.translation.let {
                textHeader.text = it.title_insights
                textDescription.text = it.description_insights
                buttonLink.text = it.learn_more
                buttonYes.text = it.accept
                buttonNo.text = it.decline
            }
            buttonLink.setOnClickListener {
                trackEvent(HighResLearnMoreClicked(trackableScreen.remoteName))
                navigateToLearnMore()
            }
            buttonYes.setOnClickListener {
                trackEvent(HighResConsentClicked(trackableScreen.remoteName, true))
                // Consent is saved before the pages are asked to update, so they reload with
                // consent in place.
                lifecycleScope.launch {
                    consentViewModel.saveConsent(true)
                    adapter.requestUpdate()
                }
            }
            // Only accepting is offered, and the decline button gets no listener.
            buttonNo.remove()
            binding.apply {
                consentOverlay.show()
                dataScreen.remove()
                llConsent.root.show()
                llWaitData.root.remove()
            }
        }
    }

    private fun showDataScreen() {
        binding.apply {
            if (viewModel.shouldShowWaitingScreen(consentViewModel.hasHighResConsent()))
                showWaitingData()
            else {
                llConsent.root.remove()
                consentOverlay.remove()
                dataScreen.show()
            }
        }
    }

    private fun showWaitingData() {
        binding.llWaitData.apply {
            textHeader.text = consentViewModel.translation.description_please_wait.replaceWithLineSeparator()
            textEstimateTime.text = consentViewModel.translation.estimated_waiting_time.replaceWithLineSeparator()
        }
        binding.apply {
            consentOverlay.show()
            dataScreen.remove()
            llConsent.root.remove()
            llWaitData.root.show()
        }
    }


    private fun observeData() {
        // Loading stays shown until the date list arrives or an error is reported. The headers are
        // hidden meanwhile.
        showLoading(true)
        viewModel.loadInitialData()
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                consentViewModel.state
                    .map { it.consentStatus }
                    .distinctUntilChanged()
                    .filterNotNull()
                    .collectLatest {
                        // Each change into Pending triggers one status check. Repeated Pending
                        // emissions are dropped by distinctUntilChanged.
                        if (it == DataConsentStatus.Pending)
                            consentViewModel.checkConsentStatus()
                    }
            }
        }
        viewModel.possibleDates.observe(viewLifecycleOwner, ::updateAdapter)
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                consentViewModel.state
                    .map { it.consentStatus }
                    .filter { it is DataConsentStatus.Consented && viewModel.possibleDates.value.isNullOrEmpty() }
                    .collectLatest {
                        viewModel.loadInitialData()
                    }
            }
        }
        viewModel.error.observe(viewLifecycleOwner) { error ->
            if (error) showNoData()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state
                    .filter { it.hasHighResUnavailableResponse && !consentViewModel.hasHighResConsent() }
                    .collectLatest {
                        showConsentScreen()
                    }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state
                    .map { it.goToInsights }
                    .distinctUntilChangedBy { it.hasBeenConsumed }
                    .filter { !it.hasBeenConsumed }
                    .collectLatest {
                        // The distinct/filter pair lets each unconsumed event through once, and
                        // getValueOnce consumes it. A repeated emission therefore never navigates
                        // twice. The target is the month containing the date.
                        it.getValueOnce {
                            findNavController().navigate(
                                DailyViewPagerFragmentDirections
                                    .actionDailyViewPagerFragmentToInsightsFragment(
                                        DateNavigation.NavigateToMonth.withMonth(YearMonth.from(it))
                                    )
                            )
                        }
                    }
            }
        }
    }

    private fun updateAdapter(list: List<PossibleDate>) {
        showLoading(false)
        if (list.isNotEmpty()) {
            val adapterList = list.map {
                InsightsViewPagerAdapter.Type.Day(it.date)
            }
            adapter.replacePages(adapterList)
            binding.vpDailyInsights.apply {
                this.adapter = this@DailyViewPagerFragment.adapter
                // Runs after the adapter has pages, so the resulting onPageSelected sees a
                // non-empty list and fetches data for the start page.
                this.setCurrentItem(viewModel.getStartIndex())
            }
        }
    }

    private fun showNoData() {
        binding.apply {
            // INVISIBLE hides the overlay but keeps it in layout. The data screen is made visible
            // even with no data.
            consentOverlay.visibility = View.INVISIBLE
            dataScreen.visibility = View.VISIBLE
        }
        showLoading(false)
    }

    private fun navigateToLearnMore() = startActivity(
        Intent(
            requireContext(),
            ConsentLearnMoreActivity::class.java
        )
    )

    private fun showLoading(showProgress: Boolean) {
        if (showProgress) showProgress() else hideProgress()
        binding.topHeader.root.visibleIf(!showProgress)
        binding.subHeader.root.visibleIf(!showProgress)
    }

    private fun setupToggle() {
        bindToggleButtons(binding.subHeader, viewModel.tabConfig.features, insightsFilterStates)
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state
                    .map { it.total to it.breakdown }
                    .distinctUntilChanged()
                    .collectLatest { (total, breakdown) ->
                        binding.subHeader.apply {
                            allTotals.setData(
                                total.totalEnergy,
                                viewModel.tabConfig.totalId,
                                breakdown?.values?.getOrNull(0)
                                    ?.let { it.secondary != 0L && it.contrib != 0.0 && !it.secondary.isNanOrZero() }
                                    ?: false,
                                viewModel.tabConfig.hintTextResId,
                                true,
                                null
                            )
                            consumptionTotal.setData(
                                total.deltaCompare!!.times(100),
                                viewModel.tabConfig.deltaId,
                                breakdown?.values?.getOrNull(1)
                                    ?.let { it.secondary != 0L && it.contrib != 0.0 && !it.secondary.isNanOrZero() }
                                    ?: false,
                                viewModel.tabConfig.percentageHintTextResId,
                                false,
                                viewModel.tabConfig.percentagePopupText?.let { getString(it) }
                            )
                        }
                    }
            }
        }
    }

    private fun updateHeader(position: Int) {
        viewModel.getHeaderInfo(position).apply {
            binding.topHeader.apply {
                tvHeaderText.visibility = View.VISIBLE
                tvHeaderText.text =
                    date.format(DateTimeFormatter.ofPattern("cccc, d MMM yyyy"))
                ivLeftArrow.visibleIf(hasPrevious)
                ivRightArrow.visibleIf(hasNext)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view hierarchy is not retained.
        _binding = null
    }
}
