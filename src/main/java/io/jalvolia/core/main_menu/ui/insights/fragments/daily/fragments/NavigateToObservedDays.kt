package io.jalvolia.core.main_menu.ui.insights.fragments.daily.fragments

import io.jalvolia.core.main_menu.MainTabsNavigationViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * Subscribes to the main-menu navigation view model's observed-day events and forwards each one
 * to [DailyViewPagerFragment.navigateToDay].
 */
internal suspend fun DailyViewPagerFragment.navigateToObservedDays(
    navigationViewModel: Lazy<MainTabsNavigationViewModel>,
) {
    // collectLatest cancels an unfinished navigateToDay when a newer day is emitted.
    navigationViewModel.value
        .observeInsightsDay()
        .collectLatest { navigateToDay(it) }
}
