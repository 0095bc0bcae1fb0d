/*
 * Groups the labels for a home card showing consumption, production, import and export.
 */
package io.jalvolia.eliqmodels.translation

/**
 * Without serialized-name annotations, the property names, snake_case included, are the keys;
 * import needs backticks because it is a Kotlin keyword.
 */
class HomePVCardTranslation(
        val yesterday: String = "",
        val today: String = "",
        val consumption: String = "",
        val production: String = "",
        val `import`: String = "",
        val export: String = "",
        val view_insight: String = "",
        val view_details: String = "",
        val not_available: String = "",
        val trend_dialog_title: String = "",
        val trend_dialog_description: String = "",
        val no_data: String = ""
)
