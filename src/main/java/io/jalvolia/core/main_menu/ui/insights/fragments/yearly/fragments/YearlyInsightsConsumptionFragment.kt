/*
 * Shows consumption insights for one year, taken from the "year" argument that newInstance stores
 * in the fragment's bundle. On view creation it sets up the inherited view model, the list adapter
 * and the observers in that order, then shows the usage card and hands it to a
 * YearlyUsageViewHolder through setupChartViewHolder. initAdapter reads viewModel.validCards, so
 * it runs after initViewModel(year).
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.yearly.fragments

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.main_menu.ui.insights.fragments.common.InsightsConsumptionFragment
import io.jalvolia.core.main_menu.ui.insights.fragments.yearly.adapters.YearlyConsumptionAdapter
import io.jalvolia.core.main_menu.ui.insights.fragments.yearly.cards.YearlyUsageViewHolder
import io.jalvolia.core.ui_components.SpacingItemDecoration

class YearlyInsightsConsumptionFragment : InsightsConsumptionFragment() {

    override val trackableScreen: Screen? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws if no bundle was set, and a bundle without "year" yields 0.
        val year = requireArguments().getInt("year")

        initViewModel(year)
        initAdapter(year)
        observeData()

        initChart()
    }

    private fun initChart() {
        binding.usageCard.root.visibility = View.VISIBLE
        binding.usageCard.barChart.setNoDataText(null)
        setupChartViewHolder(YearlyUsageViewHolder(binding.usageCard, translation))
    }

    private fun initAdapter(year: Int) {
        val validCards = viewModel.validCards
        // The adapter gets the year, the translation, a click handler for card tags and the view
        // model's valid cards.
        adapter = YearlyConsumptionAdapter(
            year,
            translation,
            { tag ->
                when (tag) {
                    "SolarInfo" -> {
                        // Only the "SolarInfo" tag opens a dialog; any other tag is ignored.
                        buildSolarInfoDialog().show()
                    }
                }
            },
            validCards
        )
        binding.rvCommonInsights.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCommonInsights.adapter = adapter
        binding.rvCommonInsights.addItemDecoration(
            SpacingItemDecoration(
                requireContext(),
                R.dimen.margin_standard
            )
        )
    }

    companion object {
        /**
         * The "year" key written here must match the key read in onViewCreated.
         */
        fun newInstance(year: Int): YearlyInsightsConsumptionFragment =
            YearlyInsightsConsumptionFragment().apply {
                val bundle = Bundle()
                bundle.putInt("year", year)
                arguments = bundle
            }
    }
}
