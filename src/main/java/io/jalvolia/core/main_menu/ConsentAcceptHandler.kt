/*
 * Click listener for the consent dialog's accept button: it saves the listed consents, then
 * continues to home profile setup.
 */
package io.jalvolia.core.main_menu

import android.view.View

import io.jalvolia.core.consent.data.model.ConsentData

class ConsentAcceptHandler(
    private val activity: TabBarActivity,
    private val consentList: List<ConsentData>
) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.mainViewModel.updateConsent(consentList)
        activity.checkHomeProfileSetup()
    }
}
