/*
 * Declares two hooks, each taking a Fragment, for observing credential verification and login
 * status.
 */
package io.jalvolia.core.login.ui.keycloak

import androidx.fragment.app.Fragment

internal interface KeyCloakCredentialVerifier {

    fun observeVerification(lifecycleOwner: Fragment)
    fun observeUserLoggedInStatus(lifecycleOwner: Fragment)
}
