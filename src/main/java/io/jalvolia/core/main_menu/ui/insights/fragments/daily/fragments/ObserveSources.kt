package io.jalvolia.core.main_menu.ui.insights.fragments.daily.fragments

import io.jalvolia.core.main_menu.ui.insights.setupSourceSpinner
import kotlinx.coroutines.flow.collectLatest

/**
 * Subscribes to the daily view model's source-list stream and rebuilds the source-selector
 * spinner whenever the list changes.
 */
internal suspend fun DailyViewPagerFragment.observeSources() {
    // collectLatest drops an unfinished rebuild when a newer list arrives; sourceState() is read
    // fresh for each rebuild.
    viewModel.sources.collectLatest { list ->
        setupSourceSpinner(
            list,
            binding.subHeader.sourceSpinner,
            viewModel.tabConfig.hasFuelSelector,
            insightsFilterStates::changeSource,
            insightsFilterStates.sourceState(),
        )
    }
}
