/*
 * Supplies the argument-free navigation action from login to KeyCloak verification, reachable only
 * through the companion object.
 */
package io.jalvolia.core.login.ui.keycloak

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.jalvolia.core.R

class LoginKeyCloakFragmentDirections private constructor() {
    companion object {
        fun actionLoginToKeycloakVerification(): NavDirections =
            ActionOnlyNavDirections(R.id.action_login_to_keycloakVerification)
    }
}
