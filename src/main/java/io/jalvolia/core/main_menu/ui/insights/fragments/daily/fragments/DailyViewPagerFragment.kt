/*
 * Hosts a swipeable pager of daily insight pages, one page per entry in the view model's
 * possibleDates list, with a top header that shows the selected date and arrows to step between
 * days. onViewCreated builds the adapter and page-change callback first, then wires the header,
 * toggles and unit tracking, picks the initial overlay state and starts loading. When the date
 * list arrives through LiveData it fills the adapter and jumps to the view model's start index;
 * after that each page selection fetches that position's data and refreshes the header. Above the
 * data screen, an overlay switches between a consent prompt, a waiting message and nothing.
 */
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

    /**
     * Its remoteName is sent with both consent analytics events fired from the consent section.
     */
    override val trackableScreen: Screen = Screen.INSIGHT_DAY

    val viewModel: DailyViewModel by viewModels()
    private val consentViewModel: HighResDataConsentViewModel by viewModels()

    @Inject
    lateinit var insightsFilterStates: InsightsFilterStates

    private var _binding: FragmentDailyViewPagerBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    internal val binding get() = _binding!!
    /**
     * Assigned in initViewPager; updateAdapter and the consent accept handler both assume that has
     * already run.
     */
    private lateinit var adapter: InsightsViewPagerAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDailyViewPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before observeData, because updateAdapter dereferences the lateinit adapter.
        initViewPager()
        binding.apply {
            topHeader.ivRightArrow.setOnClickListener {
                // Changing the item fires onPageSelected, so arrow taps go through the same fetch
                // and header update as swipes.
                vpDailyInsights.setCurrentItem(vpDailyInsights.currentItem + 1)
            }
            topHeader.ivLeftArrow.setOnClickListener {
                vpDailyInsights.setCurrentItem(vpDailyInsights.currentItem - 1)
            }
            // Both totals views get the same info-button flag from the view model.
            subHeader.consumptionTotal.setInfoButton(viewModel.hasInfoButton())
            subHeader.allTotals.setInfoButton(viewModel.hasInfoButton())
        }
        setupToggle()
        trackUnitChange(insightsFilterStates)
        // Sets the initial overlay state before loading starts, so the consent or waiting section
        // can show from the first frame.
        showDataScreen()
        observeData()
        // repeatOnLifecycle cancels this collection when the view stops and restarts it on each
        // return to STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeHasLocationHighRes()
            }
        }
    }

    private fun initViewPager() {
        adapter = InsightsViewPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        binding.vpDailyInsights.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.onPageSelected(position)
                // Position is only used for fetching and the header once dates exist; before that,
                // only the view model is told of the selection.
                if (!viewModel.possibleDates.value.isNullOrEmpty()) {
                    viewModel.fetchData(position)
                    updateHeader(position)
                }
            }
        })

        // Shared with the activity, so the navigation state outlives this fragment.
        val navigationViewModel = activityViewModels<MainTabsNavigationViewModel>()
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigateToObservedDays(navigationViewModel)
            }
        }
    }

    internal suspend fun navigateToDay(day: LocalDate) {
        // Suspends until the date list is non-empty, then selects the page whose date equals day;
        // with dates for days 1, 2 and 3 of a month and day set to day 2, index 1 is chosen, while
        // a missing day gives -1, which takeIf drops, leaving the pager unchanged.
        viewModel.possibleDates.asFlow()
            .first { it.isNotEmpty() }
            .indexOfFirst { it.date == day }
            .takeIf { it >= 0 }
            ?.let { binding.vpDailyInsights.setCurrentItem(it) }
    }

    override fun onResume() {
        super.onResume()
        // Refetches the currently shown page each time the fragment resumes, but only once dates
        // have loaded.
        if (!viewModel.possibleDates.value.isNullOrEmpty()) {
            viewModel.fetchData(binding.vpDailyInsights.currentItem)
        }
        // Without a unit segment, the shared filter state is forced to the energy unit.
        if (!viewModel.hasUnitSegment()) insightsFilterStates.switchUnitToEnergy()
    }

    internal fun showConsentScreen() {
        binding.llConsent.apply {
            root.show()
            // All visible texts of the consent section come from the consent view model's
            // translation.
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
                // Runs in the fragment's lifecycleScope, and requestUpdate runs only after accept
                // returns, so the pages refresh after consent is recorded.
                lifecycleScope.launch {
                    consentViewModel.accept()
                    adapter.requestUpdate()
                }
            }
            // The decline button is hidden, leaving only accept and learn more.
            buttonNo.remove()
            binding.apply {
                consentOverlay.show()
                dataScreen.remove()
                llConsent.root.show()
                llWaitData.root.remove()
            }
        }
    }

    internal fun showDataScreen() {
        binding.apply {
            // The consent flag from the consent view model goes into shouldShowWaitingScreen,
            // which chooses between the waiting section and the data screen.
            if (viewModel.shouldShowWaitingScreen(consentViewModel.hasHighResConsent()))
                showWaitingData()
            else {
                // The data state hides the consent section and the overlay and shows the data
                // screen; the waiting section is not touched here.
                llConsent.root.remove()
                consentOverlay.remove()
                dataScreen.show()
            }
        }
    }

    private fun showWaitingData() {
        binding.llWaitData.apply {
            // Both translated texts go through replaceWithLineSeparator before they are shown.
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
        // Loading is shown before loadInitialData; updateAdapter or showNoData clears it.
        showLoading(true)
        viewModel.loadInitialData()
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeShowScreen()
            }
        }
        // Each emitted list replaces the pager's pages.
        viewModel.possibleDates.observe(viewLifecycleOwner, ::updateAdapter)
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeNewData()
            }
        }
        viewModel.error.observe(viewLifecycleOwner) { error ->
            if (error) showNoData()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectUnitState()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeSources()
            }
        }
    }

    private fun updateAdapter(list: List<PossibleDate>) {
        showLoading(false)
        // An empty list still hides loading but leaves the adapter and the current pages
        // unchanged.
        if (list.isNotEmpty()) {
            val adapterList = list.map {
                InsightsViewPagerAdapter.Type.Day(it.date)
            }
            adapter.replacePages(adapterList)
            binding.vpDailyInsights.apply {
                // The adapter is attached here instead of in initViewPager, so the pager has no
                // adapter until the first non-empty list.
                this.adapter = this@DailyViewPagerFragment.adapter
                this.setCurrentItem(viewModel.startIndex)
            }
        }
    }

    private fun showNoData() {
        binding.apply {
            // Sets visibilities directly, making the overlay INVISIBLE and the data screen
            // VISIBLE; the consent and waiting sections are left as they were.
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

    internal fun showLoading(showProgress: Boolean) {
        // Both headers are hidden while progress shows and shown again when it hides.
        if (showProgress) showProgress() else hideProgress()
        binding.topHeader.root.visibleIf(!showProgress)
        binding.subHeader.root.visibleIf(!showProgress)
    }

    private fun setupToggle() {
        // Toggle buttons are bound using the tab config's features and the shared filter states.
        bindToggleButtons(binding.subHeader, viewModel.tabConfig.features, insightsFilterStates)
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectTotal()
            }
        }
    }

    internal fun updateHeader(position: Int) {
        viewModel.getHeaderInfo(position).apply {
            binding.topHeader.apply {
                tvHeaderText.visibility = View.VISIBLE
                // The pattern gives the full standalone weekday name, the day without padding, the
                // abbreviated month and a four-digit year, in the default locale.
                tvHeaderText.text =
                    date.format(DateTimeFormatter.ofPattern("cccc, d MMM yyyy"))
                // Arrow visibility follows hasPrevious and hasNext, so the arrows only offer steps
                // that exist.
                ivLeftArrow.visibleIf(hasPrevious)
                ivRightArrow.visibleIf(hasNext)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the view hierarchy is not kept after destruction; binding throws from this
        // point on.
        _binding = null
    }
}
