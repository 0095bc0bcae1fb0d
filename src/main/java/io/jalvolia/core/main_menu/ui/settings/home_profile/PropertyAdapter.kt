/*
 * Shows Property rows through ListAdapter, which diffs each submitted list against the shown one.
 * PropertyDiff matches rows by key and rebinds a row only when its Property is no longer equal.
 * Every row is bound with the same addTranslation text and the same listener.
 */
package io.jalvolia.core.main_menu.ui.settings.home_profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import io.jalvolia.core.databinding.HomeProfileListItemBinding
import io.jalvolia.eliqmodels.home_profile.Property

/**
 * One home-profile question per row; a tap goes to [listener].
 */
class PropertyAdapter(
    private val addTranslation: String,
    private val listener: OnListItemInteractionListener
) : ListAdapter<Property, HomeProfileViewHolder>(PropertyDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = HomeProfileViewHolder(
        HomeProfileListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: HomeProfileViewHolder, position: Int) {
        holder.bindData(getItem(position), addTranslation, listener)
    }

    private object PropertyDiff : DiffUtil.ItemCallback<Property>() {
        /**
         * A row with the same key but changed fields counts as one row updated in place, not a
         * removal plus an insert; equality is Property's equals.
         */
        override fun areItemsTheSame(oldItem: Property, newItem: Property) = oldItem.key == newItem.key
        override fun areContentsTheSame(oldItem: Property, newItem: Property) = oldItem == newItem
    }
}
