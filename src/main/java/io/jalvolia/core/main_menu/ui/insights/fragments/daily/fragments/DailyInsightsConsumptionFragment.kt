/*
 * Shows the consumption insights for one day. newInstance stores the date in the arguments under
 * ARG_DATE. onViewCreated gets the date back through the base class and passes it to
 * initViewModel. It then builds the card adapter, starts observing data and sets up the daily line
 * chart.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.daily.fragments

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.main_menu.ui.insights.fragments.common.InsightsConsumptionFragment
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.adapters.DailyConsumptionAdapter
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.cards.DailyUsageViewHolder
import io.jalvolia.core.ui_components.SpacingItemDecoration

import java.time.LocalDate

class DailyInsightsConsumptionFragment: InsightsConsumptionFragment() {

    override val trackableScreen: Screen? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getDateFromArguments().apply {
            // The month is passed zero-based: a date in March has monthValue 3 and is passed as 2.
            initViewModel(
                year = this.year,
                month = this.monthValue - 1,
                day = this.dayOfMonth
            )
        }
        // This runs after initViewModel because the adapter is given viewModel.validCards.
        initAdapter()
        observeData()
        initChart()
    }

    private fun initChart() {
        binding.usageCardDaily.root.visibility = View.VISIBLE
        // Passing null clears the chart's empty-state text.
        binding.usageCardDaily.lineChart.setNoDataText(null)
        setupChartViewHolder(
            DailyUsageViewHolder(
                binding = binding.usageCardDaily,
                translations = translation,
                coroutineScope = viewLifecycleOwner.lifecycleScope
            ))
    }

    private fun initAdapter() {
        // Only the "SolarInfo" card tag opens a dialog; every other tag is ignored.
        adapter = DailyConsumptionAdapter(
            translations = translation,
            openInfoListener = {  cardTag ->
                if (cardTag == "SolarInfo") {
                    buildSolarInfoDialog().show()
                }
            },
            viewModel.validCards
        )
        binding.rvCommonInsights.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Inside apply, a bare adapter would mean the RecyclerView's own property, so the
            // fragment's field is named explicitly.
            adapter = this@DailyInsightsConsumptionFragment.adapter
            addItemDecoration(SpacingItemDecoration(requireContext(), R.dimen.margin_standard))
        }
    }

    companion object {

        fun newInstance(dateTime: LocalDate): DailyInsightsConsumptionFragment {
            return DailyInsightsConsumptionFragment().apply {
                // LocalDate is Serializable, so bundleOf stores it under the ARG_DATE key.
                arguments = bundleOf(
                    InsightsConsumptionFragment.ARG_DATE to dateTime
                )
            }
        }
    }
}
