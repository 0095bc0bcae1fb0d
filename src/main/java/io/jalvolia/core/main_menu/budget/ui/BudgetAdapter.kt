package io.jalvolia.core.main_menu.budget.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import io.jalvolia.core.main_menu.budget.domain.BudgetPeriod
import io.jalvolia.eliqmodels.fuel.FuelType

class BudgetAdapter(fm: FragmentManager, lifecycle: Lifecycle, private val fuel: FuelType) :
    FragmentStateAdapter(fm, lifecycle) {

    private val periods = mutableListOf<BudgetPeriod>()

    fun addFragment(list: Collection<BudgetPeriod>) {
        // Data-class equality skips rebuilding an identical list, but every call still notifies
        // that the data set has changed, as the count or the periods may differ.
        if (periods != list) {
            periods.clear()
            periods.addAll(list)
        }

        notifyDataSetChanged()
    }

    override fun createFragment(position: Int): Fragment {
        // position must lie in 0 until getItemCount(); each call builds a new fragment for that
        // period.
        val period = periods[position]
        return ViewBudgetFragment.newInstance(period, fuel)
    }

    override fun getItemCount(): Int {
        return periods.size
    }
}
