/*
 * Wraps a DailyViewPagerFragment as a suspend (Screens) -> Unit that forwards every screen to the
 * fragment's showScreen method.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.daily.fragments

import io.jalvolia.core.main_menu.ui.insights.fragments.daily.DailyViewModel.Companion.Screens

internal class ShowScreenHandler(
    private val fragment: DailyViewPagerFragment
) : suspend (Screens) -> Unit {
    override suspend fun invoke(screen: Screens) {
        fragment.showScreen(screen)
    }
}
