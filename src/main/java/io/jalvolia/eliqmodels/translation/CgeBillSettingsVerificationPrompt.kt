/*
 * Success and failure titles and descriptions for changing bill delivery, plus the paper notice;
 * each text defaults to empty.
 */
package io.jalvolia.eliqmodels.translation

data class CgeBillSettingsVerificationPrompt(
    var by_accepting_description_paper: String = "",
    var changing_to_bill_paper: String = "",
    var description_failed: String = "",
    var description_success: String = "",
    var title_failed: String = "",
    var title_success: String = ""
)
