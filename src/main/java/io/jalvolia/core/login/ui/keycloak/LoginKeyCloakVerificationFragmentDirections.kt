package io.jalvolia.core.login.ui.keycloak

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.jalvolia.core.R

/**
 * Provides this screen's argument-free navigation action to contact support; the private
 * constructor leaves the companion as the only entry point.
 */
class LoginKeyCloakVerificationFragmentDirections private constructor() {
    companion object {
        fun actionLoginToContactSupport(): NavDirections = ActionOnlyNavDirections(R.id.action_login_to_contactSupport)
    }
}
