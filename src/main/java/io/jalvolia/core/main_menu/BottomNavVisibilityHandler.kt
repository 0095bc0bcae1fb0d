/*
 * Shows or hides the tab bar's bottom navigation view based on a visibility flag.
 */
package io.jalvolia.core.main_menu

import android.view.View

class BottomNavVisibilityHandler(
    private val activity: TabBarActivity
) {
    fun handle(visible: Boolean) {
        activity.binding.bottomNavigationView.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
