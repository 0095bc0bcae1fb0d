/*
 * Texts for a consent flow about high-resolution insights: accept and decline, learn more, the
 * waiting messages and the remove-consent prompt. Every field defaults to an empty string, so an
 * unset text shows blank.
 */
package io.jalvolia.eliqmodels.translation

data class HighResolutionInsightsData(
    var accept: String = "",
    var collect_switch_title: String = "",
    var decline: String = "",
    var description: String = "",
    var description_insights: String = "",
    var description_please_wait: String = "",
    var estimated_waiting_time: String = "",
    var learn_more: String = "",
    var learn_more_description: String = "",
    var no_remove_consent_title: String = "",
    var remove_consent_description: String = "",
    var remove_consent_title: String = "",
    var title_insights: String = "",
    var yes_remove_consent_title: String = ""
)
