package io.jalvolia.core.main_menu

import android.view.View

class ConsentDeclineHandler(
    private val activity: TabBarActivity
) : (View) -> Unit {
    /**
     * Declining the consents logs the user out; the clicked view is ignored.
     */
    override fun invoke(view: View) {
        activity.logOut()
    }
}
