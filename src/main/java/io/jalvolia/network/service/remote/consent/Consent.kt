/*
 * Consent read from snake_case JSON: its version, name and type; whether it is given, mandatory or
 * updated; an optional language code; and optional Data holding a URL that may itself be null.
 */
package io.jalvolia.network.service.remote.consent

import com.google.gson.annotations.SerializedName

data class Consent(
    @SerializedName("version_id") val versionId: String,
    val name: String,
    val type: String,
    @SerializedName("given_consent") val givenConsent: Boolean,
    @SerializedName("is_mandatory") val isMandatory: Boolean,
    @SerializedName("is_updated") val isUpdated: Boolean,
    @SerializedName("lang_code") val langCode: String?,
    val data: Data?,
) {
    data class Data(
        val url: String?,
    )
}
