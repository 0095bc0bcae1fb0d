/*
 * Keeps an in-memory list of fragments for a ViewPager2 and hands them out by position.
 * addFragment appends a whole list and then marks every page as changed.
 */
package io.jalvolia.core.main_menu.home_profile_setup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomeProfileViewPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {
    private val mFragmentList: MutableList<Fragment>

    init {
        mFragmentList = ArrayList()
    }

    /**
     * Returns the stored instance itself, so position must be below the list size.
     */
    override fun createFragment(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getItemCount(): Int {
        return mFragmentList.size
    }

    fun addFragment(fragmentList: List<Fragment>) {
        // The check compares contents, so passing an equal list again adds no duplicate pages,
        // while a different list is appended after the existing ones.
        if (mFragmentList != fragmentList) mFragmentList.addAll(fragmentList)
        notifyItemRangeChanged(0, mFragmentList.size)
    }
}
