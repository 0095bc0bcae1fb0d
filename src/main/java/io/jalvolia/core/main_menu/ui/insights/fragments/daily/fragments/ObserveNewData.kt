package io.jalvolia.core.main_menu.ui.insights.fragments.daily.fragments

import kotlinx.coroutines.flow.collectLatest

/**
 * Subscribes to new-data notifications from the daily view model and refreshes the visible day
 * header.
 */
internal suspend fun DailyViewPagerFragment.observeNewData() {
    viewModel.hasNewData().collectLatest {
        // The emitted value is ignored; the page shown at emission time is refreshed.
        updateHeader(binding.vpDailyInsights.currentItem)
    }
}
