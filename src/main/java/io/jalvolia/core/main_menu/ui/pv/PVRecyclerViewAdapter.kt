/*
 * Shows the PV cards in a RecyclerView. The order and kind of rows come from a list of view-type
 * ints built from PVCard values. addViews replaces that list and redraws. addUsageData and
 * addSavingsData store the latest card data and also push it into the most recently created holder
 * of that kind, so a visible card updates without a rebind. Binding reads the stored data, so
 * holders created later still show the last value. Cards of any other kind become -1 and get an
 * EmptyViewHolder that binds nothing.
 */
package io.jalvolia.core.main_menu.ui.pv

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.jalvolia.appstructure.domain.model.PVCard
import io.jalvolia.core.databinding.ViewHolderProductionCardBinding
import io.jalvolia.core.databinding.ViewholderSavingsCardBinding
import io.jalvolia.core.listener.OnMoveTabListener
import io.jalvolia.core.main_menu.ui.pv.cards.PVSavingsViewHolder
import io.jalvolia.core.main_menu.ui.pv.cards.PVUsageViewHolder
import io.jalvolia.core.main_menu.ui.pv.data.model.PVSavingCardData
import io.jalvolia.core.main_menu.ui.pv.data.model.PVUsageCardData
import io.jalvolia.core.ui_components.EmptyViewHolder

class PVRecyclerViewAdapter(private val onMoveTabListener: OnMoveTabListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only the last created holder of each kind is kept, so if two USAGE rows exist, only the
     * newer one gets direct updates.
     */
    private var pvSavingsViewHolder: PVSavingsViewHolder? = null
    private var pvUsageViewHolder: PVUsageViewHolder? = null
    /**
     * Starts in the loading state so a card bound before any data arrives shows loading.
     */
    private var pvUsageCardData: PVUsageCardData = PVUsageCardData(loading = true)
    private var pvSavingCardData: PVSavingCardData = PVSavingCardData(loading = true)

    /**
     * One view-type int per position, and its size is the item count.
     */
    private val views = mutableListOf<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            TYPE_USAGE -> with(ViewHolderProductionCardBinding.inflate(inflater, parent, false)) {
                PVUsageViewHolder(this, onMoveTabListener).also { pvUsageViewHolder = it }
            }
            TYPE_SAVINGS -> with(ViewholderSavingsCardBinding.inflate(inflater, parent, false)) {
                PVSavingsViewHolder(this).also { pvSavingsViewHolder = it }
            }
            else -> EmptyViewHolder(parent.context)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_USAGE -> (holder as PVUsageViewHolder).bindData(pvUsageCardData)
            TYPE_SAVINGS -> (holder as PVSavingsViewHolder).bindData(pvSavingCardData)
        }
    }

    /**
     * For example, with views [0, 1], position 1 gives TYPE_SAVINGS.
     */
    override fun getItemViewType(position: Int): Int = views[position]

    override fun getItemCount(): Int = views.size


    fun addViews(cards: List<PVCard>) {
        val mappedList = cards.map {
            when (it) {
                PVCard.USAGE -> TYPE_USAGE
                PVCard.SAVINGS -> TYPE_SAVINGS
                else -> TYPE_NONE
            }
        }
        // Compares contents, so an equal list is kept. notifyDataSetChanged still runs either way,
        // so every row rebinds from the stored data.
        if (views != mappedList) {
            views.clear()
            views.addAll(mappedList)
        }
        notifyDataSetChanged()
    }


    fun addUsageData(pvUsageCardData: PVUsageCardData) {
        this.pvUsageCardData = pvUsageCardData
        // While no usage holder exists yet, the data is only stored and is applied when one is
        // bound.
        pvUsageViewHolder?.bindData(pvUsageCardData)
    }

    fun addSavingsData(pvSavingCardData: PVSavingCardData) {
        this.pvSavingCardData = pvSavingCardData
        pvSavingsViewHolder?.bindData(pvSavingCardData)
    }


    companion object {
        private const val TYPE_USAGE = 0
        private const val TYPE_SAVINGS = 1
        private const val TYPE_NONE = -1
    }
}
