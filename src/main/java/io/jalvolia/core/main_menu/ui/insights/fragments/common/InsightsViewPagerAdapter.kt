/*
 * Backs a ViewPager2 with a list of day, month or year insight pages and creates the matching
 * consumption fragment for each position. Each page gets a stable id from its date or year.
 * FragmentStateAdapter reads it through getItemId and containsItem to decide which fragments to
 * keep or drop after replacePages swaps the list.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.common

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.fragments.DailyInsightsConsumptionFragment
import io.jalvolia.core.main_menu.ui.insights.fragments.monthly.fragments.MonthlyInsightsConsumptionFragment
import io.jalvolia.core.main_menu.ui.insights.fragments.yearly.fragments.YearlyInsightsConsumptionFragment
import java.time.LocalDate

class InsightsViewPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle) {
    private val pages = mutableListOf<Type>()

    override fun getItemCount(): Int = pages.size

    override fun getItemId(position: Int): Long = pages[position].id

    override fun containsItem(itemId: Long): Boolean = pages.any { it.id == itemId }

    /**
     * Day and Month map their date to its epoch-day count, and Year maps to the plain year number.
     */
    private val Type.id: Long
        get() = when (this) {
            is Type.Day -> date.toEpochDay()
            is Type.Month -> date.toEpochDay()
            is Type.Year -> year.toLong()
        }

    override fun createFragment(position: Int): InsightsConsumptionFragment {
        return when (val page = pages[position]) {
            is Type.Day -> DailyInsightsConsumptionFragment.newInstance(page.date)
            is Type.Month -> MonthlyInsightsConsumptionFragment.newInstance(page.date)
            is Type.Year -> YearlyInsightsConsumptionFragment.newInstance(page.year)
        }
    }

    /**
     * Replaces the whole list in place. notifyDataSetChanged makes the pager re-read the ids, so
     * fragments whose id is no longer contained are removed.
     */
    fun replacePages(newPages: Collection<Type>) {
        pages.clear()
        pages.addAll(newPages)
        notifyDataSetChanged()
    }

    /**
     * Refreshes the pager without changing the page list.
     */
    fun requestUpdate() = notifyDataSetChanged()

    sealed interface Type {
        data class Day(val date: LocalDate) : Type
        data class Month(val date: LocalDate) : Type
        data class Year(val year: Int) : Type
    }
}
