/*
 * A ListAdapter that diffs each submitted list of DebugAction off the main thread and binds the
 * four text fields of each item into an inflated row.
 */
package io.jalvolia.debugtool.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import io.jalvolia.debugtool.analytics.DebugAction
import io.jalvolia.debugtool.databinding.ItemDebugItemBinding

/**
 * Rows of logged debug actions: time, overline, title and body.
 */
internal class DebugAdapter : ListAdapter<DebugAction, DebugAdapter.ViewHolder>(Diff) {

    class ViewHolder(val binding: ItemDebugItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemDebugItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            time.text = item.time
            overline.text = item.overline
            title.text = item.title
            body.text = item.body
        }
    }

    private object Diff : DiffUtil.ItemCallback<DebugAction>() {
        /**
         * Rows match by id. The == check then decides whether a matching row is rebound; for
         * example, the same id with a changed body gives a change update.
         */
        override fun areItemsTheSame(oldItem: DebugAction, newItem: DebugAction) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: DebugAction, newItem: DebugAction) = oldItem == newItem
    }
}
