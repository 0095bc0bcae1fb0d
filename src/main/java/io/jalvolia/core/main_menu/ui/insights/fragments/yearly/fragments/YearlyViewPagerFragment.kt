/*
 * Shows a pager of yearly insights. Once the view exists it shows progress with the headers
 * hidden, wires filter toggles, unit and location tracking and the source spinner, then waits for
 * the view model to report new data. Each data signal rebuilds the adapter with one page per year,
 * or a single current-year page when there are none, and reattaches the pager at the view model's
 * start item. A page-change callback forwards each selection to the view model and redraws the top
 * header's year label and arrows. Totals are rendered only while the view is at least started.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.yearly.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.events.Screen
import io.jalvolia.appstructure.domain.model.InsightsFeature
import io.jalvolia.core.databinding.FragmentInsightsViewPagerBinding
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates
import io.jalvolia.core.main_menu.ui.insights.fragments.bindToggleButtons
import io.jalvolia.core.main_menu.ui.insights.fragments.common.InsightsViewPagerAdapter
import io.jalvolia.core.main_menu.ui.insights.fragments.monthly.fragments.trackUnitChange
import io.jalvolia.core.main_menu.ui.insights.fragments.renderTotal
import io.jalvolia.core.main_menu.ui.insights.fragments.yearly.YearlyViewModel
import io.jalvolia.core.main_menu.ui.insights.setupSourceSpinner
import io.jalvolia.core.utilities.extensions.hide
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.core.utilities.extensions.visibleIf
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class YearlyViewPagerFragment : Hilt_YearlyViewPagerFragment() {
    private var _binding: FragmentInsightsViewPagerBinding? = null
    private lateinit var adapter: InsightsViewPagerAdapter
    /**
     * Kept as one field so initViewPager can unregister and re-register the same instance, leaving
     * a single registration however often showData runs.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.onPageSelected(position)
            // With no years the pager holds only the current-year page, so the header update is
            // skipped.
            if (viewModel.years.isEmpty()) return
            dataChange(position)
        }
    }

    @Inject
    lateinit var insightsFilterStates: InsightsFilterStates
    override val trackableScreen: Screen = Screen.INSIGHT_YEAR
    internal val viewModel: YearlyViewModel by viewModels()
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws.
     */
    internal val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInsightsViewPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showProgress()
        // hide the headers
        binding.run {
            topHeader.root.hide()
            subHeader.root.hide()
            // The info button is shown only when the tab config lists the INFO_BUTTON feature.
            subHeader.consumptionTotal.setInfoButton(viewModel.tabConfig.features.contains(InsightsFeature.INFO_BUTTON))
            subHeader.allTotals.setInfoButton(viewModel.tabConfig.features.contains(InsightsFeature.INFO_BUTTON))
        }
        // init adapter
        adapter = InsightsViewPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)

        //observe toggles
        setupToggle()

        //observe unit changes
        trackUnitChange(insightsFilterStates)

        //observe location changes
        viewModel.observeLocationChange()

        //observe spinner
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.sources.collect { list ->
                setupSourceSpinner(
                    list,
                    binding.subHeader.sourceSpinner,
                    viewModel.tabConfig.hasFuelSelector,
                    insightsFilterStates::changeSource,
                    insightsFilterStates.sourceState()
                )
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Every emission rebuilds the pages and resets the pager to the start item, not just
            // the first one.
            viewModel.hasNewData().collect { showData() }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and restarts when it is started
            // again; collectLatest drops an unfinished render when a newer total arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                val subHeader = binding.subHeader
                viewModel.observeTotal().collectLatest(subHeader::renderTotal)
            }
        }
    }

    internal fun showData() {
        hideLoading()
        // init the view pager
        val years = viewModel.years
        // Arrow handlers are wired only when real years exist; they start hidden until setHeader
        // decides which to show.
        if (years.isNotEmpty()) setUpIndicator()
        adapter.replacePages(
            (if (years.isEmpty()) {
                // Gives the pager one page so it is never empty while no years are known.
                listOf(LocalDate.now().year)
            } else years).map { InsightsViewPagerAdapter.Type.Year(it) }
        )
        initViewPager()
    }

    private fun initViewPager() {
        val vpCommonInsights = binding.vpCommonInsights
        vpCommonInsights.adapter = adapter
        vpCommonInsights.unregisterOnPageChangeCallback(pageChangeCallback)
        vpCommonInsights.registerOnPageChangeCallback(pageChangeCallback)
        // Keeps up to three pages on each side of the current one alive.
        vpCommonInsights.offscreenPageLimit = 3

        val startItem = viewModel.startItem
        // Jumps without animation, and the header is set explicitly for the start item.
        binding.vpCommonInsights.setCurrentItem(startItem, false)
        setHeader(startItem)
    }

    private fun hideLoading() {
        hideProgress()
        binding.run {
            topHeader.root.show()
            subHeader.root.show()
        }
    }

    private fun setupToggle() {
        bindToggleButtons(binding.subHeader, viewModel.tabConfig.features, insightsFilterStates)
    }

    private fun setUpIndicator() = binding.run {
        topHeader.ivLeftArrow.setOnClickListener {
            // The arrows are hidden at the first and last page, so these steps stay within the
            // pages.
            vpCommonInsights.currentItem -= 1
        }
        topHeader.ivRightArrow.setOnClickListener {
            vpCommonInsights.currentItem += 1
        }
        topHeader.ivLeftArrow.visibility = View.GONE
        topHeader.ivRightArrow.visibility = View.GONE
        topHeader.tvHeaderText.visibility = View.GONE
    }

    private fun dataChange(position: Int) {
        setHeader(position)
    }

    private fun setHeader(position: Int) {
        val yearLabels = viewModel.years.map { it.toString() }
        binding.topHeader.run {
            // With three years, position 0 shows only the right arrow, position 2 only the left,
            // and position 1 both.
            ivRightArrow.visibleIf(position < yearLabels.size.minus(1))
            ivLeftArrow.visibleIf(position > 0)
            tvHeaderText.visibility = View.VISIBLE
            // A position past the known years shows an empty label instead of failing.
            tvHeaderText.text = yearLabels.getOrNull(position) ?: ""
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view alive.
        _binding = null
    }
}
