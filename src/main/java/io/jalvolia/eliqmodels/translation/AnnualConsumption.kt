/*
 * Holds localized text for annual consumption screens, including estimation prefix and suffix
 * variants for when no data exists; every field defaults to empty.
 */
package io.jalvolia.eliqmodels.translation

data class AnnualConsumption(
    val info: String = "",
    val info_title: String = "",
    val add_title: String = "",
    val add_estimation_prefix: String = "",
    val add_estimation_suffix: String = "",
    val add_question: String = "",
    val success_thanks: String = "",
    val success_what_happened: String = "",
    val add_estimation_prefix_no_data: String = "",
    val add_estimation_suffix_no_data: String = ""
)
