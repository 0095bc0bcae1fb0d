/*
 * When run, asks the home cards trigger to refresh, but only if the pager's current page maps to
 * the home screen.
 */
package io.jalvolia.core.main_menu

import android.view.View

internal class TabBarActivityDoOnPreDrawRunnable(
    private val view: View,
    private val activity: TabBarActivity
) : Runnable {
    override fun run() {
        activity.run {
            // The pager position indexes screens directly, so screens must hold an entry for the
            // current item.
            screens[binding.vpTabs.currentItem]
                .takeIf { it == MenuScreen.HOME }
                ?.let { homeCardsRefreshTrigger.refresh() }
        }
    }
}
