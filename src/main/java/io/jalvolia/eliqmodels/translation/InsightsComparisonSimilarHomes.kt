/*
 * Texts for comparing a home with similar homes, including prompts to add or update the home
 * profile and notices for when the data is insufficient. getComparisonTranslation picks the same,
 * less or more text through comparisonByPercent.
 */
package io.jalvolia.eliqmodels.translation

data class InsightsComparisonSimilarHomes(
    var comparison_with_similar_homes: String = "",
    var you_consumed_less_than_similar_homes: String = "",
    var you_consumed_more_than_similar_homes: String = "",
    var your_home: String = "",
    var similar_homes: String = "",
    var add_home_profile: String = "",
    var sh_home_profile_insufficent: String = "",
    var sh_not_enough_contributers: String = "",
    var update_home_profile: String = "",
    var you_consumed_same_than_similar_homes: String = "",
)

/**
 * For example, -3 gives the less text with 3%, and 0 gives the same text.
 */
fun getComparisonTranslation(translation: InsightsComparisonSimilarHomes, percent: Long): String =
    with(translation) {
        comparisonByPercent(
            percent,
            you_consumed_same_than_similar_homes,
            you_consumed_less_than_similar_homes,
            you_consumed_more_than_similar_homes
        )
    }
