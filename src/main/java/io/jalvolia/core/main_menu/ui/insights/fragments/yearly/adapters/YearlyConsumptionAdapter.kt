/*
 * Builds the yearly insights card list: the base adapter gets the card order, and this subclass
 * turns each view type into an inflated card binding and its holder. It then binds each holder
 * with data fields the base adapter holds. Binding dispatches on the holder's class, so the holder
 * type chosen at creation decides which data set and extras it receives. The year is passed to the
 * comparison and similar-homes holders when they are created. The PV card translation is set on
 * the grid binding at creation, while the info listener and the YEAR period are only passed at
 * bind time.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.yearly.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.jalvolia.appstructure.domain.model.InsightsCard
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.core.bill_breakdown.view.BillBreakdownViewHolder
import io.jalvolia.core.databinding.BillBreakdownCardBinding
import io.jalvolia.core.databinding.ComparisonSimilrHomesBinding
import io.jalvolia.core.databinding.GridCardBinding
import io.jalvolia.core.databinding.YearComparisonCardBinding
import io.jalvolia.core.main_menu.ui.insights.fragments.common.GridUsageViewHolder
import io.jalvolia.core.main_menu.ui.insights.fragments.common.InsightsConsumptionAdapter
import io.jalvolia.core.main_menu.ui.insights.fragments.common.SimilarHomesViewHolder
import io.jalvolia.core.main_menu.ui.insights.fragments.yearly.cards.YearComparisonViewHolder
import io.jalvolia.core.ui_components.EmptyViewHolder
import io.jalvolia.eliqmodels.translation.Translation

class YearlyConsumptionAdapter(
    private val year: Int,
    private val translations: Translation,
    private val openInfoListener: (String) -> Unit,
    cardOrder: List<InsightsCard>
) : InsightsConsumptionAdapter(cardOrder) {


    /**
     * Each branch inflates with attachToRoot false because RecyclerView attaches item views
     * itself. The comparison holder takes the year as an Int, while the similar-homes holder takes
     * it as a string.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            InsightsConsumptionAdapter.TYPE_COMPARISON -> {
                val binding = YearComparisonCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return YearComparisonViewHolder(year, binding)
            }
            InsightsConsumptionAdapter.TYPE_SIMILAR_HOMES -> {
                val binding = ComparisonSimilrHomesBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return SimilarHomesViewHolder(year.toString(), binding)
            }
            InsightsConsumptionAdapter.TYPE_GRID -> {
                val binding =
                    GridCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The translation is set once at creation, not on each bind, so a recycled grid
                // holder keeps it without rebinding it.
                binding.translation = translations.insights_pv_card
                return GridUsageViewHolder(binding)
            }
            InsightsConsumptionAdapter.TYPE_BILL_BREAKDOWN -> {
                val binding = BillBreakdownCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return BillBreakdownViewHolder(binding)
            }
            else -> {
                // Any other view type gets an empty holder rather than failing, so an unexpected
                // card type in the order renders blank.
                EmptyViewHolder(parent.context)
            }
        }
    }


    /**
     * position is not used, so every holder of one type gets the same base-adapter data wherever
     * it sits in the list. An EmptyViewHolder matches no branch and has nothing bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is YearComparisonViewHolder) {
            holder.bindData(comparisonData)
        } else if (holder is SimilarHomesViewHolder) {
            holder.bindData(comparisonSimilarHomesData)
        } else if (holder is GridUsageViewHolder) {
            holder.bindData(gridData, openInfoListener)
        } else if (holder is BillBreakdownViewHolder) {
            // The bill breakdown card is told it shows a yearly period, unlike the same holder
            // used for other periods.
            holder.bindData(billBreakdown, InsightsPeriod.YEAR)
        }
    }

}
