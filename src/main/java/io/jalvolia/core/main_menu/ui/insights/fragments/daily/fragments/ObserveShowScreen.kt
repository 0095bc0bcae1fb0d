/*
 * Passes each showScreen emission to a ShowScreenHandler bound to this fragment. collectLatest
 * cancels unfinished earlier handling.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.daily.fragments

import kotlinx.coroutines.flow.collectLatest

internal suspend fun DailyViewPagerFragment.observeShowScreen() {
    viewModel.showScreen.collectLatest(
        ShowScreenHandler(this)
    )
}
