/*
 * Click listener that logs the user out of the tab bar activity.
 */
package io.jalvolia.core.main_menu

import android.view.View

class LogoutClickHandler(
    private val activity: TabBarActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.logOut()
    }
}
