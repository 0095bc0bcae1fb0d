/*
 * Keeps a replaceable list of estimates and binds each one to a ProfileEstimateViewHolder row
 * inflated from the home-profile list item layout. The owner supplies the add-button label and the
 * tap listener once at construction. addItems swaps in the whole list and redraws every row.
 */
package io.jalvolia.core.main_menu.ui.settings.home_profile.estimate

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.jalvolia.core.databinding.HomeProfileListItemBinding
import io.jalvolia.core.main_menu.ui.settings.home_profile.OnListItemInteractionListener
import io.jalvolia.eliqmodels.estimate.Estimate

class EstimateAdapter(
    private val addTranslation: String,
    private val mListener: OnListItemInteractionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter owns this list: addItems copies the caller's elements in and keeps no reference
     * to the caller's list.
     */
    private val child = ArrayList<Estimate>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = HomeProfileListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ProfileEstimateViewHolder(binding)
    }

    override fun getItemCount() = child.size

    @SuppressLint("NotifyDataSetChanged")
    fun addItems(items: List<Estimate>) {
        child.clear()
        child.addAll(items)
        // A full redraw is used because the new list can differ from the old one in length and
        // order.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // onCreateViewHolder only creates ProfileEstimateViewHolder, so this check holds for every
        // bound row.
        if (holder is ProfileEstimateViewHolder) {
            holder.bindData(child[position], addTranslation, mListener)
        }
    }
}
