/*
 * Describes one consent in app terms, with its name and type held as enums.
 */
package io.jalvolia.core.consent.data.model

data class ConsentData(
    val versionId: String,
    val name: ConsentName,
    val type: ConsentType,
    val givenConsent: Boolean,
    val isMandatory: Boolean,
    val isUpdated: Boolean,
    val langCode: String?,
    val url: String?
)
