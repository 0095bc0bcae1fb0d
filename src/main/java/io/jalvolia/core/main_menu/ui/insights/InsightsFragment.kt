/*
 * Hosts a tabbed insights screen whose ViewPager2 shows one page fragment per InsightsPeriod, with
 * tab labels drawn from translations. Once the view exists, a lifecycle-bound coroutine collects
 * the period list, submits it to the adapter, waits for layout, selects MONTH, and then follows
 * period requests from the activity-scoped MainTabsNavigationViewModel. The view binding lives
 * only between onCreateView and onDestroyView.
 */
package io.jalvolia.core.main_menu.ui.insights

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.events.Screen
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabsUseCase
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.databinding.FragmentInsightsBinding
import io.jalvolia.core.main_menu.MainTabsNavigationViewModel
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.fragments.DailyViewPagerFragment
import io.jalvolia.core.main_menu.ui.insights.fragments.monthly.fragments.MonthlyViewPagerFragment
import io.jalvolia.core.main_menu.ui.insights.fragments.yearly.fragments.YearlyViewPagerFragment
import io.jalvolia.core.ui_components.EnumFragmentStateAdapter
import io.jalvolia.core.utilities.extensions.awaitNextLayout
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InsightsFragment : Hilt_InsightsFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no view after its
     * view is gone.
     */
    private var _binding: FragmentInsightsBinding? = null

    override val trackableScreen: Screen? = null

    @Inject
    lateinit var getInsightsTabsUseCase: GetInsightsTabsUseCase

    @Inject
    lateinit var locationRepository: LocationRepository


    /**
     * Throws if read outside the view's lifetime, such as from a coroutine still running after
     * onDestroyView.
     */
    private val binding
        get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentInsightsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initLocations()
        setTitle(translation.menu_options.insights)

        // Builds each period's page fragment; the when covers every InsightsPeriod, so a new enum
        // value will not compile until it gets a page.
        val insightsStateAdapter = EnumFragmentStateAdapter<InsightsPeriod>(this) {
            when (it) {
                InsightsPeriod.DAY -> DailyViewPagerFragment()
                InsightsPeriod.MONTH -> MonthlyViewPagerFragment()
                InsightsPeriod.YEAR -> YearlyViewPagerFragment()
            }
        }
        binding.vpInsights.adapter = insightsStateAdapter
        // Swiping is off, so pages change only through tab taps or setCurrentItem.
        binding.vpInsights.isUserInputEnabled = false

        // Each tab's label comes from the period the adapter holds at that position, so the labels
        // follow the order of the submitted list.
        TabLayoutMediator(
            binding.tabLayout, binding.vpInsights
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = translation(
                insightsStateAdapter.getItem(
                    position
                )
            )
        }.attach()

        // Collection restarts each time the view reaches STARTED, and collectLatest cancels the
        // previous block when a new list arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeAvailablePeriods().collectLatest { tabs ->
                    insightsStateAdapter.submitItems(tabs)
                    // Waits for a layout pass so the pager has the new pages before an item is
                    // selected; with tabs [DAY, MONTH, YEAR], MONTH then resolves to index 1.
                    binding.vpInsights.awaitNextLayout()
                    setCurrentPeriod(binding.vpInsights, tabs, InsightsPeriod.MONTH)
                    // This call suspends until the block is cancelled, so it must stay last.
                    setupAutoNavigation(tabs)
                }
            }
        }
    }

    private fun translation(period: InsightsPeriod): String =
        when (period) {
            InsightsPeriod.DAY -> translation.common.period_day
            InsightsPeriod.MONTH -> translation.common.period_month
            InsightsPeriod.YEAR -> translation.common.period_year
        }

    // Re-emits the available tabs each time the current location changes
    private fun observeAvailablePeriods(): Flow<List<InsightsPeriod>> {
        // The list is fetched once, when the flow is built, and every location emission maps to
        // that same list.
        val tabs = getInsightsTabsUseCase()
        return locationRepository.getCurrentLocationFlow()
            .map { tabs }
            .distinctUntilChanged()
    }

    private fun setCurrentPeriod(
        viewPager: ViewPager2,
        tabs: List<InsightsPeriod>,
        period: InsightsPeriod
    ) {
        val tabIndex = tabs.indexOf(period)
        // A period absent from the list leaves the page unchanged; for example, MONTH with tabs
        // [DAY, YEAR] gives -1.
        if (tabIndex == -1) return
        // false skips the smooth-scroll animation.
        viewPager.setCurrentItem(tabIndex, false)
    }


    private suspend fun setupAutoNavigation(tabs: List<InsightsPeriod>) {
        // Scoped to the activity, so period requests made elsewhere in the same activity reach
        // this pager.
        val navigationViewModel: MainTabsNavigationViewModel by activityViewModels()
        navigationViewModel.observeInsightsPeriod()
            .collectLatest { period ->
                setCurrentPeriod(binding.vpInsights, tabs, period)
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
