/*
 * Contract for objects that watch login status and verification for an activity.
 */
package io.jalvolia.core.login.ui

import androidx.fragment.app.FragmentActivity

interface CredentialVerifier {
    fun observeUserLoggedInStatus(activity: FragmentActivity)
    fun observeVerification(activity: FragmentActivity)
}
