/*
 * Consent key with the new boolean status to set for it.
 */
package io.jalvolia.network.service.remote.consent

import com.google.gson.annotations.SerializedName

data class UpdatePref(
    @SerializedName("consent_key") val consentKey: String,
    val status: Boolean,
)
