/*
 * Builds the monthly insights card list. onCreateViewHolder turns each view type constant from
 * InsightsConsumptionAdapter into a card holder: it inflates the card's binding and sets per-card
 * titles from the adapter's date. onBindViewHolder then feeds each holder the matching data read
 * from the base adapter's properties. Titles are formatted once, when a holder is created, so a
 * holder always shows the month names of the constructor's date. Unknown view types fall back to
 * an EmptyViewHolder, which binding leaves untouched.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.monthly.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import io.jalvolia.appstructure.domain.model.InsightsCard
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.core.bill_breakdown.view.BillBreakdownViewHolder
import io.jalvolia.core.databinding.BillBreakdownCardBinding
import io.jalvolia.core.databinding.ComparisonSimilrHomesBinding
import io.jalvolia.core.databinding.GridCardBinding
import io.jalvolia.core.databinding.LayoutBreakdownBinding
import io.jalvolia.core.databinding.YearComparisonCardBinding
import io.jalvolia.core.main_menu.ui.insights.fragments.common.BreakdownViewHolder
import io.jalvolia.core.main_menu.ui.insights.fragments.common.GridUsageViewHolder
import io.jalvolia.core.main_menu.ui.insights.fragments.common.InsightsConsumptionAdapter
import io.jalvolia.core.main_menu.ui.insights.fragments.common.SimilarHomesViewHolder
import io.jalvolia.core.main_menu.ui.insights.fragments.monthly.cards.MonthComparisonViewHolder
import io.jalvolia.core.ui_components.EmptyViewHolder
import io.jalvolia.core.utilities.extensions.capitalize
import io.jalvolia.eliqmodels.translation.Translation

import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * date is the month shown. translations supplies the grid card text. openInfoListener is handed to
 * the grid card on every bind. cardOrder is passed straight to the base adapter.
 */
class MonthlyConsumptionAdapter(
    private val date: LocalDate,
    private val translations: Translation,
    private val openInfoListener: (link: String) -> Unit,
    cardOrder: List<InsightsCard>
) : InsightsConsumptionAdapter(cardOrder) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        LayoutInflater.from(parent.context).run {
            when (viewType) {
                // LLLL is the standalone full month name in the default locale. For a March date
                // the three titles are March, February, and March followed by the previous year's
                // number. For a January date, minusMonths(1) crosses into December of the prior
                // year, but only the month name is shown.
                InsightsConsumptionAdapter.TYPE_COMPARISON -> MonthComparisonViewHolder(
                    currentTitle = DateTimeFormatter.ofPattern("LLLL").format(date).capitalize(),
                    previousTitle = DateTimeFormatter.ofPattern("LLLL").format(date.minusMonths(1)).capitalize(),
                    previousMonthYearTitle = DateTimeFormatter.ofPattern("LLLL yyyy").format(date.minusYears(1)).capitalize(),
                    binding = YearComparisonCardBinding.inflate(this, parent, false)
                )
                // Unlike the comparison titles, this month name is not capitalized.
                InsightsConsumptionAdapter.TYPE_SIMILAR_HOMES -> SimilarHomesViewHolder(
                    periodName = DateTimeFormatter.ofPattern("LLLL").format(date),
                    binding = ComparisonSimilrHomesBinding.inflate(this, parent, false)
                )
                // The grid binding gets its translation before the holder is built, so the card
                // text is already set when the first bind happens.
                InsightsConsumptionAdapter.TYPE_GRID -> GridUsageViewHolder(GridCardBinding.inflate(this, parent, false).apply {
                    translation = translations.insights_pv_card
                })
                InsightsConsumptionAdapter.TYPE_BREAKDOWN -> BreakdownViewHolder(LayoutBreakdownBinding.inflate(this, parent, false))
                InsightsConsumptionAdapter.TYPE_BILL_BREAKDOWN -> BillBreakdownViewHolder(BillBreakdownCardBinding.inflate(this, parent, false))
                else -> EmptyViewHolder(parent.context)
            }
        }

    /**
     * Dispatch is by holder type, not by position, so every holder of one type receives the same
     * data. EmptyViewHolder matches no branch and stays as it was inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MonthComparisonViewHolder -> holder.bindData(comparisonData)
            is SimilarHomesViewHolder -> holder.bindData(comparisonSimilarHomesData)
            is GridUsageViewHolder -> holder.bindData(gridData, openInfoListener)
            is BreakdownViewHolder -> holder.bindData(breakdown)
            is BillBreakdownViewHolder -> holder.bindData(billBreakdown, InsightsPeriod.MONTH)
        }
    }
}
