/*
 * Marketing preference with its consent key, its opted-in state and whether it may be updated.
 */
package io.jalvolia.network.service.remote.consent

import com.google.gson.annotations.SerializedName

data class MarketingPreference(
    @SerializedName("consent_key") val consentKey: String,
    @SerializedName("opted_in") val optedIn: Boolean,
    val updatable: Boolean,
)
