/*
 * Base RecyclerView adapter for the insights list; it keeps one row per card type and orders the
 * rows by a configured card order. Data comes in through updateData. Each non-null argument is
 * stored in its field, and its type is added to views, which stays sorted by the card's position
 * in cardOrder. A row therefore appears only after its first data arrives, and only if its card is
 * listed in cardOrder. itemRemoved takes a row out and resets its field to a placeholder, while
 * subclasses create and bind holders from the protected fields by the type from getItemViewType.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.common

import androidx.recyclerview.widget.RecyclerView
import io.jalvolia.appstructure.domain.model.InsightsCard
import io.jalvolia.core.consumption.domain.usecase.BreakdownResponseDto
import io.jalvolia.core.listener.ItemRemoveListener
import io.jalvolia.core.main_menu.ui.home.cards.price.DailyEnergyPriceDataLimit
import io.jalvolia.core.main_menu.ui.insights.BreakdownResult
import io.jalvolia.core.main_menu.ui.insights.ComparisonDataWrapper
import io.jalvolia.core.main_menu.ui.insights.GridDataWrapper
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.cards.price.DailyPriceDataWrapper
import io.jalvolia.eliqmodels.breakdown.BreakdownError
import io.jalvolia.eliqmodels.breakdown.BreakdownErrorCode
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.network.service.remote.bill_breakdown.BillBreakdown

/**
 * Positions in cardOrder decide the order of rows. A card that is absent from cardOrder never gets
 * a row.
 */
abstract class InsightsConsumptionAdapter(private val cardOrder: List<InsightsCard>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemRemoveListener {

    // Placeholder values used until real data arrives or after a card is removed
    private val noComparison = ComparisonDataWrapper.NoData(ConsumptionUnit.COST)
    private val noGrid = GridDataWrapper(
        0.0,
        0.0,
        0.0,
        0.0,
        ConsumptionUnit.COST,
        false
    )
    /**
     * The breakdown placeholder is an Error result carrying NO_ERROR, so subclasses see an Error
     * until real data replaces it.
     */
    private val noBreakdown = BreakdownResult.Error(BreakdownError(BreakdownErrorCode.NO_ERROR, "unknown"))

    private val noDailyPrice = DailyPriceDataWrapper(
        0.0,
        null,
        null,
        DailyEnergyPriceDataLimit.NONE,
        false
    )

    /**
     * Each entry is a TYPE_ constant that appears at most once, and its index is the adapter
     * position.
     */
    private val views: MutableList<Int> = mutableListOf()

    /**
     * Subclasses read these fields while binding. They hold placeholders until updateData sets
     * them, and again after itemRemoved.
     */
    protected var gridData: GridDataWrapper = noGrid
    protected var comparisonData: ComparisonDataWrapper = noComparison
    protected var comparisonSimilarHomesData: ComparisonDataWrapper = noComparison
    protected var breakdown: BreakdownResult<BreakdownResponseDto> = noBreakdown
    protected var dailyPrice: DailyPriceDataWrapper = noDailyPrice
    protected var billBreakdown: List<BillBreakdown> = emptyList()

    override fun getItemViewType(position: Int) = views[position]

    override fun getItemCount() = views.size

    /**
     * The argument is a TYPE_ constant, not a position, and nothing happens if that type has no
     * row. The index is read before removal so the notifications point at the row that went away.
     * A later updateData for the same type adds the row back.
     */
    override fun itemRemoved(item: Int) {
        if (views.contains(item)) {
            val index = views.indexOf(item)
            views.remove(item)
            when (item) {
                TYPE_COMPARISON -> comparisonData = noComparison
                TYPE_SIMILAR_HOMES -> comparisonSimilarHomesData = noComparison
                TYPE_GRID -> gridData = noGrid
                TYPE_BREAKDOWN -> breakdown = noBreakdown
                TYPE_ELECTRICITY_PRICE -> dailyPrice = noDailyPrice
                TYPE_BILL_BREAKDOWN -> billBreakdown = emptyList()
            }
            notifyItemRemoved(index)
            notifyItemRangeChanged(index, views.size)
        }
    }

    /**
     * A null argument leaves that type's data and row untouched. notifyChange sends one change
     * event per given argument, then notifyDataSetChanged refreshes every row, which also covers
     * positions shifted by an insertion.
     */
    fun updateData(
        grid: GridDataWrapper? = null,
        comparison: ComparisonDataWrapper? = null,
        similarHomes: ComparisonDataWrapper? = null,
        breakdown: BreakdownResult<BreakdownResponseDto>? = null,
        dailyPrice: DailyPriceDataWrapper? = null,
        billBreakdown: List<BillBreakdown>? = null
    ) {
        grid?.let {
            gridData = it
            notifyChange(TYPE_GRID)
        }
        comparison?.let {
            comparisonData = it
            notifyChange(TYPE_COMPARISON)
        }
        similarHomes?.let {
            comparisonSimilarHomesData = it
            notifyChange(TYPE_SIMILAR_HOMES)
        }
        breakdown?.let {
            this@InsightsConsumptionAdapter.breakdown = it
            notifyChange(TYPE_BREAKDOWN)
        }
        dailyPrice?.let {
            this@InsightsConsumptionAdapter.dailyPrice = it
            notifyChange(TYPE_ELECTRICITY_PRICE)
        }
        billBreakdown?.let {
            this@InsightsConsumptionAdapter.billBreakdown = it
            notifyChange(TYPE_BILL_BREAKDOWN)
        }
        notifyDataSetChanged()
    }

    private fun notifyChange(type: Int) {
        // A new type is added only if its card is in cardOrder, and the list is then sorted by
        // card position. For example, with cardOrder [COMPARISON, PV_CARD], grid data first gives
        // views [4], and comparison data next appends 2, which sorting turns into [2, 4]. If the
        // card is absent, the data is still stored but no row is notified.
        val typeIndex = getIndexForType(type)
        if (!views.contains(type) && typeIndex >= 0) {
            views.add(type)
            if (views.size > 1) {
                views.sortWith(compareBy { getIndexForType(it) })
            }
        }
        views.indexOf(type).takeIf { it >= 0 }?.also {
            notifyItemChanged(it)
        }
    }

    private fun getIndexForType(type: Int): Int {
        // Returns -1 when the card is missing from cardOrder or the type is unknown. This index
        // both decides whether a row is added and sets its order.
        return when (type) {
            TYPE_GRID -> cardOrder.indexOf(InsightsCard.PV_CARD)
            TYPE_BREAKDOWN -> cardOrder.indexOf(InsightsCard.DISAGGREGATION_CARD)
            TYPE_COMPARISON -> cardOrder.indexOf(InsightsCard.COMPARISON)
            TYPE_ELECTRICITY_PRICE -> cardOrder.indexOf(InsightsCard.ELECTRICITY_PRICE_CARD)
            TYPE_BILL_BREAKDOWN -> cardOrder.indexOf(InsightsCard.BILL_BREAKDOWN)
            TYPE_SIMILAR_HOMES -> cardOrder.indexOf(InsightsCard.SIMILAR_HOMES)
            else -> -1
        }
    }

    /**
     * These values are returned by getItemViewType and stored in views. Row order comes from
     * cardOrder, not from these numbers.
     */
    companion object {
        const val TYPE_GRID = 4
        const val TYPE_COMPARISON = 2
        const val TYPE_BREAKDOWN = 5
        const val TYPE_ELECTRICITY_PRICE = 6
        const val TYPE_BILL_BREAKDOWN = 7
        const val TYPE_SIMILAR_HOMES = 3
    }
}
