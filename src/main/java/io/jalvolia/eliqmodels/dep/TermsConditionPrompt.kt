/*
 * Carries one flag, false unless set, for showing the privacy policy.
 */
package io.jalvolia.eliqmodels.dep

data class TermsConditionPrompt(
    val showPrivacyPolicy: Boolean = false,
)
