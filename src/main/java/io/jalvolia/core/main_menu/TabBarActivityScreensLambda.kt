/*
 * Applies a new tab list to the activity, rebuilding its screens and refreshing the pager only
 * when the list changes.
 */
package io.jalvolia.core.main_menu

import io.jalvolia.appstructure.domain.model.MainTabScreen

internal class TabBarActivityScreensLambda(private val activity: TabBarActivity) {
    suspend operator fun invoke(list: List<MainTabScreen>) {
        // Lists compare element by element, so a re-emitted equal list does nothing; tabs is
        // stored before screens are derived from it.
        when (activity.tabs != list) {
            true -> {
                activity.tabs = list
                with(activity) {
                    screens = getViewPagerScreens(list.map { it.type })
                    updateViewPager()
                }
            }
            else -> Unit
        }
    }
}
