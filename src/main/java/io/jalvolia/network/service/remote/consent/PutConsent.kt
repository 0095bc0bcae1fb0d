/*
 * Body for sending one consent answer: version_id, name, given_consent and a nullable lang_code.
 */
package io.jalvolia.network.service.remote.consent

import com.google.gson.annotations.SerializedName

data class PutConsent(
    @SerializedName("version_id") val versionId: String,
    val name: String,
    @SerializedName("given_consent") val givenConsent: Boolean,
    @SerializedName("lang_code") val langCode: String?,
)
