package io.jalvolia.core.ui_components

import androidx.recyclerview.widget.DiffUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * One page per enum value of the submitted list, each made by [fragmentFor]. Pages are keyed by
 * the value, so a new list keeps the pages of values it still holds.
 */
class EnumFragmentStateAdapter<T : Enum<T>>(
    fragment: Fragment,
    private val fragmentFor: (T) -> Fragment,
) : FragmentStateAdapter(fragment) {

    private var items: List<T> = emptyList()

    fun submitItems(items: List<T>) {
        // Only pages that come or go are told: recyclerview 1.3 binds a kept page while it is still
        // attached, which viewpager2 1.0.0 refuses ("Design assumption violated").
        val old = this.items
        this.items = items
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = items.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) = old[oldPosition] == items[newPosition]
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) = true
        }).dispatchUpdatesTo(this)
    }

    fun getItem(position: Int): T = items[position]

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment = fragmentFor(items[position])

    override fun getItemId(position: Int): Long = items[position].ordinal.toLong()

    override fun containsItem(itemId: Long): Boolean = items.any { it.ordinal.toLong() == itemId }
}
