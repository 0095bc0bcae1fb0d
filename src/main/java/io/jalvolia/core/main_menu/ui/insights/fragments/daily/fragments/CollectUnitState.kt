/*
 * Redraws the header for the pager's current page whenever the unit state emits.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.daily.fragments

internal suspend fun DailyViewPagerFragment.collectUnitState() {
    viewModel.unitState.collect {
        updateHeader(binding.vpDailyInsights.currentItem)
    }
}
