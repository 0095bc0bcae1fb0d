package io.jalvolia.core.ui_components

import android.annotation.SuppressLint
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

    @SuppressLint("NotifyDataSetChanged")
    fun submitItems(items: List<T>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T = items[position]

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment = fragmentFor(items[position])

    override fun getItemId(position: Int): Long = items[position].ordinal.toLong()

    override fun containsItem(itemId: Long): Boolean = items.any { it.ordinal.toLong() == itemId }
}
