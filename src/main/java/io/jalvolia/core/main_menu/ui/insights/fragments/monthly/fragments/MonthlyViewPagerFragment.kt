/*
 * Shows monthly insights as a swipeable pager of month pages, with a header naming the selected
 * month and arrows to step between months. On view creation the headers stay hidden behind a
 * progress state while toggles and the source spinner are wired and coroutines start on the view
 * lifecycle. Each emission of the view model's new-data flow calls showData, which rebuilds the
 * pages from dateList and sets up the pager again. The header follows the selected page through
 * setHeader, and month requests from the activity-scoped navigation view model move the pager to
 * the matching page.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.monthly.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.events.Screen
import io.jalvolia.appstructure.domain.model.InsightsFeature
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.databinding.FragmentInsightsViewPagerBinding
import io.jalvolia.core.main_menu.MainTabsNavigationViewModel
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates
import io.jalvolia.core.main_menu.ui.insights.fragments.bindToggleButtons
import io.jalvolia.core.main_menu.ui.insights.fragments.common.InsightsViewPagerAdapter
import io.jalvolia.core.main_menu.ui.insights.fragments.monthly.MonthlyViewModel
import io.jalvolia.core.main_menu.ui.insights.fragments.renderTotal
import io.jalvolia.core.main_menu.ui.insights.setupSourceSpinner
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.extensions.hide
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.core.utilities.extensions.toLocalDate
import io.jalvolia.core.utilities.extensions.visibleIf
import java.time.LocalDate
import java.time.YearMonth
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MonthlyViewPagerFragment : Hilt_MonthlyViewPagerFragment() {

    override val trackableScreen: Screen = Screen.INSIGHT_MONTH

    @Inject
    lateinit var insightsFilterStates: InsightsFilterStates
    /**
     * Scoped to this fragment, so dateList, startItem and tabConfig survive view recreation while
     * the binding does not.
     */
    internal val viewModel: MonthlyViewModel by viewModels()

    private var _binding: FragmentInsightsViewPagerBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView; the collectors below run in the
     * view lifecycle scope, which is cancelled when the view is destroyed.
     */
    internal val binding get() = _binding!!

    private lateinit var adapter: InsightsViewPagerAdapter
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Lets repeated initViewPager calls start the month-request collector only while none is
     * active.
     */
    private var monthNavigationJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentInsightsViewPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showProgress()
        binding.topHeader.root.hide()
        binding.subHeader.root.hide()
        binding.subHeader.consumptionTotal.setInfoButton(
            viewModel.tabConfig.features.contains(InsightsFeature.INFO_BUTTON)
        )
        binding.subHeader.allTotals.setInfoButton(
            viewModel.tabConfig.features.contains(InsightsFeature.INFO_BUTTON)
        )
        // Pages use the child fragment manager and the view lifecycle, so they are torn down with
        // this view rather than with the fragment.
        adapter = InsightsViewPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        setupToggle()
        trackUnitChange(insightsFilterStates)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.observeLocationChange()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.sources
                .collectLatest { sources ->
                    setupSourceSpinner(
                        sources,
                        binding.subHeader.sourceSpinner,
                        viewModel.tabConfig.hasFuelSelector,
                        insightsFilterStates::changeSource,
                        insightsFilterStates.sourceState()
                    )
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // CREATED rather than STARTED keeps showData running while the fragment is stopped, so
            // the pager is already rebuilt when it becomes visible again.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.hasNewData().collectLatest {
                    showData()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Totals are collected only while STARTED, and collection restarts each time the
            // fragment starts again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                binding.subHeader.apply {
                    viewModel.observeTotal().collectLatest {
                        renderTotal(it)
                    }
                }
            }
        }
    }

    /**
     * With an empty dateList a single page for today is shown and setUpIndicator is skipped;
     * setHeader then finds no date, so the header text is empty.
     */
    internal fun showData() {
        hideLoading()
        val dateList = viewModel.dateList
        val localDates = when {
            dateList.isNotEmpty() -> {
                setUpIndicator()
                dateList.map { it.toLocalDate() }
            }
            else -> listOf(LocalDate.now())
        }
        // Pages are built in dateList order, so page index i always shows the month of
        // dateList[i], which setHeader and navigateToMonth rely on.
        adapter.replacePages(localDates.map { InsightsViewPagerAdapter.Type.Month(it) })
        initViewPager(dateList)
    }

    private fun initViewPager(
        dates: List<Date>,
    ) {
        binding.vpCommonInsights.adapter = adapter
        // Each showData call replaces the callback. The callback captures the dates list from
        // its own call.
        pageChangeCallback?.let { binding.vpCommonInsights.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = (object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.onPageSelected(position)
                // A position with no date, such as the fallback page when dates is empty, only
                // reaches the view model and leaves the header unchanged.
                when (dates.getOrNull(position)) {
                    null -> Unit
                    else -> dataChange(position)
                }
            }
        }).also { binding.vpCommonInsights.registerOnPageChangeCallback(it) }
        // Keeps three pages on each side of the current one alive, so neighbouring months are
        // ready when swiping.
        binding.vpCommonInsights.offscreenPageLimit = 3
        val startItem = viewModel.startItem
        // Jumps without animation, and the header is then set directly for the start item.
        binding.vpCommonInsights.setCurrentItem(startItem, false)
        setHeader(startItem)
        // Activity-scoped, so month requests can come from other screens sharing this activity.
        val navigationViewModel by activityViewModels<MainTabsNavigationViewModel>()
        // The check treats a null job and a finished or cancelled one alike, starting a new
        // collector in both cases.
        if (monthNavigationJob?.isActive != true) monthNavigationJob = viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigationViewModel.observeInsightsMonth().collectLatest { targetMonth ->
                    navigateToMonth(targetMonth)
                }
            }
        }
    }

    internal fun navigateToMonth(targetMonth: YearMonth) {
        // Compares year and month only, so a date on any day of the month matches; if nothing
        // matches, the pager stays where it is.
        val index = viewModel.dateList.indexOfFirst { date ->
            YearMonth.from(date.toLocalDate()) == targetMonth
        }
        if (index >= 0) {
            binding.vpCommonInsights.setCurrentItem(index)
        }
    }

    private fun hideLoading() {
        hideProgress()
        binding.topHeader.root.show()
        binding.subHeader.root.show()
    }


    private fun setupToggle() {
        bindToggleButtons(binding.subHeader, viewModel.tabConfig.features, insightsFilterStates)
    }

    private fun setUpIndicator() {
        binding.apply {
            topHeader.apply {
                // Steps one page back or forward; ViewPager2 clamps the target to the valid range,
                // and the arrows are hidden at the ends anyway.
                ivLeftArrow.setOnClickListener { vpCommonInsights.setCurrentItem(vpCommonInsights.currentItem - 1) }
                ivRightArrow.setOnClickListener { vpCommonInsights.setCurrentItem(vpCommonInsights.currentItem + 1) }
                // Hidden until setHeader sets visibility for the selected page.
                ivLeftArrow.visibility = View.GONE
                ivRightArrow.visibility = View.GONE
                tvHeaderText.visibility = View.GONE
            }
        }
    }

    private fun dataChange(position: Int) {
        setHeader(position)
    }

    private fun setHeader(position: Int) {
        val dateList = viewModel.dateList
        // With 12 months, position 11 hides the right arrow and position 0 hides the left; with
        // one month both stay hidden.
        binding.topHeader.ivRightArrow.visibleIf(position < dateList.size - 1)
        binding.topHeader.ivLeftArrow.visibleIf(position > 0)
        binding.topHeader.tvHeaderText.visibility = View.VISIBLE
        val date = dateList.getOrNull(position)
        binding.topHeader.tvHeaderText.text = when (date) {
            null -> ""
            else -> getTitle(date) ?: ""
        }
    }

    /**
     * May return null, which setHeader shows as empty text.
     */
    private fun getTitle(date: Date): String? = EliqDateTimeFormatter.getMonthYearName(date)


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy while
        // the fragment instance lives on.
        _binding = null
    }
}
