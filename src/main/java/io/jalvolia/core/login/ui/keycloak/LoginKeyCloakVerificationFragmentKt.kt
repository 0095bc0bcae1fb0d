/*
 * Opens the verification fragment with the URL under "login_url", the key the fragment reads back
 * with requireNotNull.
 */
@file:JvmName("LoginKeyCloakVerificationFragmentKt")

package io.jalvolia.core.login.ui.keycloak

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import io.jalvolia.core.R

fun NavController.keycloakVerificationIntent(url: String) {
    navigate(R.id.loginKeyCloakVerificationFragment, bundleOf(INTENT_URL to url))
}

private const val INTENT_URL = "login_url"
