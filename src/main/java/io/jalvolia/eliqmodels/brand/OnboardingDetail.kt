/*
 * Immutable record with an identifier, skip flag, message and text.
 */
package io.jalvolia.eliqmodels.brand

data class OnboardingDetail(
    val identifier: String,
    val is_skippable: Boolean,
    val message: String,
    val text: String
)
