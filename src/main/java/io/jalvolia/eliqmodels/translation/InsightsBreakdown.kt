/*
 * Holds translated text for the consumption breakdown view; no property carries a renaming
 * annotation, so each is bound under its own snake_case name.
 */
package io.jalvolia.eliqmodels.translation

/**
 * All values default to empty strings, so an instance built without arguments holds blank text.
 */
data class InsightsBreakdown(
        val edit_home_profile: String = "",
        val add_home_profile: String = "",
        val fill_in_house_type: String = "",
        val house_type_required: String = "",
        val more_accurate_insights: String = "",
        val not_enough_data: String = "",
        val not_supported_for_ongoing_month: String = "",
        val waiting_for_result: String = "",
        val what_consumed_the_most: String = "",
        val what_consumed_the_most_current: String = "",
        val info_dialog_title: String = "",
        val info_dialog: String = "",
        val info_dialog_current: String = ""
)
