/*
 * Renders each total from the view model into the sub-header. collectLatest abandons a stale
 * render when a newer total arrives.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.daily.fragments

import io.jalvolia.core.main_menu.ui.insights.fragments.renderTotal
import kotlinx.coroutines.flow.collectLatest

internal suspend fun DailyViewPagerFragment.collectTotal() {
    viewModel.observeTotal()
        .collectLatest {
            binding.subHeader.renderTotal(total = it)
        }
}
