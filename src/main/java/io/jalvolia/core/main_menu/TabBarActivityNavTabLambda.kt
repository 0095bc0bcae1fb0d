/*
 * Turns a main tab from navigation into its menu screen and scrolls the activity's pager to it.
 */
package io.jalvolia.core.main_menu

import io.jalvolia.appstructure.domain.model.MainTab

internal class TabBarActivityNavTabLambda(private val activity: TabBarActivity) {
    suspend operator fun invoke(tab: MainTab) {
        activity.scrollToScreen(MenuScreen.toMenuScreen(tab))
    }
}
