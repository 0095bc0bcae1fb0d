/*
 * Creates and fills the daily insights cards for a RecyclerView on top of
 * InsightsConsumptionAdapter, which is given the card order. onCreateViewHolder maps each view
 * type to a grid card, a daily price card or an EmptyViewHolder. onBindViewHolder then fills a
 * holder by its class with the gridData or dailyPrice it reads, so the two methods must stay
 * paired. Empty holders are created but never bound.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.daily.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import io.jalvolia.appstructure.domain.model.InsightsCard
import io.jalvolia.core.databinding.GridCardBinding
import io.jalvolia.core.databinding.LayoutDailyPriceBinding
import io.jalvolia.core.main_menu.ui.insights.fragments.common.GridUsageViewHolder
import io.jalvolia.core.main_menu.ui.insights.fragments.common.InsightsConsumptionAdapter
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.cards.price.DailyPriceViewHolder
import io.jalvolia.core.ui_components.EmptyViewHolder
import io.jalvolia.eliqmodels.translation.Translation

class DailyConsumptionAdapter(
        private val translations: Translation,
        private val openInfoListener: (String) -> Unit,
        cardOrder: List<InsightsCard>
) : InsightsConsumptionAdapter(cardOrder) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // The grid type gets the grid card with the PV card translation; the electricity price
            // type gets the daily price card.
            InsightsConsumptionAdapter.TYPE_GRID -> {
                val binding = GridCardBinding.inflate(layoutInflater, parent, false)
                // The translation is set once at inflation, so recycled grid holders keep it and
                // binding only has to supply data.
                binding.translation = translations.insights_pv_card
                GridUsageViewHolder(binding)
            }
            InsightsConsumptionAdapter.TYPE_ELECTRICITY_PRICE -> {
                val binding = LayoutDailyPriceBinding.inflate(layoutInflater, parent, false)
                DailyPriceViewHolder(binding)
            }
            else -> EmptyViewHolder(parent.context)
        }
    }

    /**
     * Chooses by holder class, not position, so every bound holder of a kind receives the same
     * current data; openInfoListener reaches only the grid card.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GridUsageViewHolder -> holder.bindData(gridData, openInfoListener)
            is DailyPriceViewHolder -> holder.bindData(dailyPrice)
        }
    }
}
