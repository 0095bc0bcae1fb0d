/*
 * Shows the data screen each time the high-resolution location flag emits, unless the consent
 * layout is visible.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.daily.fragments

import android.view.View
import kotlinx.coroutines.flow.collectLatest

internal suspend fun DailyViewPagerFragment.observeHasLocationHighRes() {
    viewModel.hasLocationHighResFlow().collectLatest {
        if (binding.llConsent.root.visibility != View.VISIBLE) {
            showDataScreen()
        }
    }
}
