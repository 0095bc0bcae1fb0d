/*
 * Shows estimates as at most one row. The adapter keeps its own copy of the estimates and reports
 * no rows until addEstimates is first called. Each bind passes that whole list, the add label and
 * the listener to EstimateViewHolder.
 */
package io.jalvolia.core.main_menu.ui.settings.home_profile

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import io.jalvolia.core.databinding.HomeProfileListItemBinding
import io.jalvolia.core.main_menu.ui.settings.home_profile.estimate.EstimateViewHolder
import io.jalvolia.eliqmodels.estimate.Estimate

class EstimateAdapter(private val addTranslation: String, private val mListener: OnListItemInteractionListener) : RecyclerView.Adapter<EstimateViewHolder>() {

    private var estimates: MutableList<Estimate> = arrayListOf()
    private var hasEstimates: Boolean = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EstimateViewHolder {
        return EstimateViewHolder(
            HomeProfileListItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return if (hasEstimates) 1 else 0
    }

    /**
     * Replaces the stored list. The first call sets hasEstimates and inserts row 0, and every
     * later call only redraws that row, even when the new list is empty.
     */
    fun addEstimates(item: List<Estimate>) {
        estimates.clear()
        estimates.addAll(item)
        if (hasEstimates) {
            notifyItemChanged(0)
        } else {
            hasEstimates = true
            notifyItemInserted(0)
        }
    }

    override fun onBindViewHolder(holder: EstimateViewHolder, position: Int) {
        holder.bindData(estimates, addTranslation, mListener)
    }
}
