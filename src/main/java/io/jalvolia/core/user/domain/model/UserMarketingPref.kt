/*
 * One consent entry: its key, the opt-in state and whether it may change.
 */
package io.jalvolia.core.user.domain.model

data class UserMarketingPref(
    val consentKey: String,
    val userOptedIn: Boolean,
    val updatable: Boolean
)
