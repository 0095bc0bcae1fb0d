package io.jalvolia.core.main_menu.ui.settings

import io.jalvolia.backend.State
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileWizardActivity
import io.jalvolia.host.App

/**
 * Signs in as the seed user with one home (the Cottage and its account dropped), leaves the
 * home-profile wizard that opens after sign-in, and opens the Account tab.
 */
fun App.account(backend: State): App {
    backend.data.getAsJsonArray("locations").remove(1)
    backend.data.getAsJsonArray("billing_accounts").remove(1)
    signIn().waitFor("Complete")
    repeat(10) { if (current is HomeProfileWizardActivity) back() else settle(1) }
    if ("Close" in texts()) tap("Close")
    return tap("Account")
}
