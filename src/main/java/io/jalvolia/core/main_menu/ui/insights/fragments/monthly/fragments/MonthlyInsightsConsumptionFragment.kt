/*
 * Shows monthly consumption insights for the date stored in the fragment arguments. onViewCreated
 * reads that date and sets up the inherited view model with its year and month. It then builds the
 * card list adapter, starts observing data and sets up the usage chart. The adapter takes its card
 * order from viewModel.validCards, which is read after initViewModel has run. Tip clicks from the
 * cards come back through onTipClicked.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.monthly.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.main_menu.ui.insights.fragments.common.InsightsConsumptionFragment
import io.jalvolia.core.main_menu.ui.insights.fragments.monthly.adapters.MonthlyConsumptionAdapter
import io.jalvolia.core.main_menu.ui.insights.fragments.monthly.cards.MonthlyUsageViewHolder
import io.jalvolia.core.ui_components.SpacingItemDecoration
import java.time.LocalDate

internal class MonthlyInsightsConsumptionFragment :
    InsightsConsumptionFragment() {

    override val trackableScreen: Screen? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val selectedDate = getDateFromArguments()

        initViewModel(
            year = selectedDate.year,
            month = selectedDate.monthValue - 1
        )


        initAdapter(selectedDate)
        observeData()
        initChart()
    }

    private fun initChart() = with(binding) {
        usageCard.root.isVisible = true

        with(usageCard.barChart) {
            setNoDataText(null)
        }

        // The chart is driven by a MonthlyUsageViewHolder bound to the usage card, using the same
        // translations as the card list.
        setupChartViewHolder(
            MonthlyUsageViewHolder(
                binding = usageCard,
                translations = translation,
            )
        )
    }

    private fun initAdapter(selectedDate: LocalDate) = with(binding) {
        val commonInsightsAdapter = MonthlyConsumptionAdapter(
            date = selectedDate,
            translations = translation,
            openInfoListener = ::onTipClicked,
            cardOrder = viewModel.validCards,
        )
        // The adapter is kept in the inherited adapter property as well as being set on the
        // RecyclerView below.
        this@MonthlyInsightsConsumptionFragment.adapter = commonInsightsAdapter

        rvCommonInsights.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = commonInsightsAdapter
            // Each item in the list gets spacing of the standard margin dimension.
            addItemDecoration(SpacingItemDecoration(requireContext(), R.dimen.margin_standard))
        }
    }

    private fun onTipClicked(tag: String) {
        // Only the tag "SolarInfo" opens a dialog; any other tag is ignored.
        if (tag == "SolarInfo") {
            buildSolarInfoDialog().show()
        }
    }

    companion object {

        fun newInstance(date: LocalDate): MonthlyInsightsConsumptionFragment {
            val monthlyInsightsConsumptionFragment = MonthlyInsightsConsumptionFragment()
            // The LocalDate goes into the arguments under the ARG_DATE key, so the fragment keeps it
            // when it is recreated.
            val argument: Bundle = bundleOf(InsightsConsumptionFragment.ARG_DATE to date)
            monthlyInsightsConsumptionFragment.arguments = argument
            return monthlyInsightsConsumptionFragment
        }
    }
}
