/*
 * Builds previous-year comparison sentences from templates held in a data class. It picks paid or
 * consumed wording by isCost, and same, less or more by the percentage. The two extension
 * functions follow one rule set and differ only in whether they read the estimated templates.
 */
package io.jalvolia.eliqmodels.translation

/**
 * All templates default to empty strings, so a template that was never set gives an empty result.
 */
data class InsightsComparisonYear(
    var chartNotEnoughDataCost: String = "",
    var chartNotEnoughDataEnergy: String = "",
    var chartNotEnoughDataM3: String = "",
    var comparison_with_previous_year: String = "",
    var not_enought_data: String = "",
    var you_consumed_less_than_previous_year: String = "",
    var you_consumed_less_than_previous_year_estimated: String = "",
    var you_consumed_more_than_previous_year: String = "",
    var you_consumed_more_than_previous_year_estimated: String = "",
    var you_consumed_same_than_previous_year: String = "",
    var you_consumed_same_than_previous_year_estimated: String = "",
    var you_paid_less_than_previous_year: String = "",
    var you_paid_less_than_previous_year_estimated: String = "",
    var you_paid_more_than_previous_year: String = "",
    var you_paid_more_than_previous_year_estimated: String = "",
    var you_paid_same_than_previous_year: String = "",
    var you_paid_same_than_previous_year_estimated: String = ""
)

/**
 * -1 through 1 count as no change and use the same template with nothing substituted. -2 and below
 * fill {{amount}} with the magnitude, so -4 gives 4%. 2 and above fill it as is, so 9 gives 9%.
 */
fun InsightsComparisonYear.getYearTranslation(percent: Long, isCost: Boolean): String =
    if (isCost) {
        when(percent) {
            in -1..1 -> you_paid_same_than_previous_year
            in Long.MIN_VALUE..-1 -> you_paid_less_than_previous_year.replace(
                "{{amount}}",
                "${percent * -1}%"
            )
            else -> you_paid_more_than_previous_year.replace(
                "{{amount}}",
                "$percent%"
            )
        }
    } else {
        when(percent) {
            in -1..1 -> you_consumed_same_than_previous_year
            in Long.MIN_VALUE..-1 -> you_consumed_less_than_previous_year.replace(
                "{{amount}}",
                "${percent * -1}%"
            )
            else -> you_consumed_more_than_previous_year.replace(
                "{{amount}}",
                "$percent%"
            )
        }
    }

/**
 * Uses the thresholds and {{amount}} substitution of getYearTranslation, but reads the estimated
 * templates.
 */
fun InsightsComparisonYear.getYearTranslationEstimated(percent: Long, isCost: Boolean): String =
    if (isCost) {
        when(percent) {
            in -1..1 -> you_paid_same_than_previous_year_estimated
            in Long.MIN_VALUE..-1 -> you_paid_less_than_previous_year_estimated.replace(
                "{{amount}}",
                "${percent * -1}%"
            )
            else -> you_paid_more_than_previous_year_estimated.replace(
                "{{amount}}",
                "$percent%"
            )
        }
    } else {
        when(percent) {
            in -1..1 -> you_consumed_same_than_previous_year_estimated
            in Long.MIN_VALUE..-1 -> you_consumed_less_than_previous_year_estimated.replace(
                "{{amount}}",
                "${percent * -1}%"
            )
            else -> you_consumed_more_than_previous_year_estimated.replace(
                "{{amount}}",
                "$percent%"
            )
        }
    }
