package io.jalvolia.core.main_menu.ui.insights.fragments.daily.fragments

import io.jalvolia.core.main_menu.ui.insights.fragments.daily.DailyViewModel.Companion.Screens

/**
 * Renders the requested daily screen state once loading has been cleared.
 */
internal suspend fun DailyViewPagerFragment.showScreen(screen: Screens) {
    // Loading is hidden for every screen, including those that render nothing below.
    showLoading(false)
    when (screen) {
        Screens.DATA -> showDataScreen()
        Screens.GIVE_CONSENT -> showConsentScreen()
        else -> Unit
    }
}
