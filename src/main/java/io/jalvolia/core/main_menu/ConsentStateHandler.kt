/*
 * Reacts to a consent state by showing a terms dialog for consents that still need approval, or by
 * continuing straight to home profile setup.
 */
package io.jalvolia.core.main_menu

import io.jalvolia.core.consent.data.model.ConsentName
import io.jalvolia.core.consent.data.model.ConsentState
import io.jalvolia.core.consent.data.model.needsToBeGiven
import io.jalvolia.core.utilities.dialog.DialogFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class ConsentStateHandler(
    private val activity: TabBarActivity,
    private val scope: CoroutineScope
) {
    fun handle(state: ConsentState) {
        if (state is ConsentState.Success) {
            // Only consents that still need to be given are shown, and an empty result skips the
            // dialog.
            val consentList = state.data.filter { it.needsToBeGiven }
            if (consentList.isNotEmpty()) {
                // Consents without a URL are left out of the terms links, and each link is keyed
                // by the consent's remote name.
                DialogFactory.buildTermsAndConditionsDialog(
                    context = activity,
                    isUpdated = consentList.any { it.isUpdated },
                    termsUrl = consentList.mapNotNull { data -> data.url?.let { ConsentName.toRemote(data.name) to it } },
                    acceptListener = ConsentAcceptHandler(activity, consentList),
                    cancelListener = ConsentDeclineHandler(activity)
                ).show()
            } else {
                activity.checkHomeProfileSetup()
            }
            // The scope is cancelled only after Success or Error, so further states are not
            // handled, while any other state leaves it running.
            scope.cancel()
        } else if (state is ConsentState.Error) {
            activity.checkHomeProfileSetup()
            scope.cancel()
        }
    }
}
