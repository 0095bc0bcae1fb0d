/*
 * Turns month-comparison message templates into finished sentences. It picks the template that
 * matches the sign and size of a percentage change, then fills in its placeholders. The data class
 * only holds the templates. Each of the three extension functions chooses paid or consumed
 * wording, then same, less or more, and returns the substituted text.
 */
package io.jalvolia.eliqmodels.translation

/**
 * Every template defaults to an empty string, so a template that was never set makes the functions
 * below return an empty string.
 */
data class InsightsComparisonMonth(
    var chartNotEnoughDataCost: String = "",
    var chartNotEnoughDataEnergy: String = "",
    var chartNotEnoughDataM3: String = "",
    var comparison_with_previous_months: String = "",
    var not_enought_data: String = "",
    var you_consumed_less_than_previous_month: String = "",
    var you_consumed_less_than_previous_month_estimated: String = "",
    var you_consumed_less_than_same_month_last_year: String = "",
    var you_consumed_more_than_previous_month: String = "",
    var you_consumed_more_than_previous_month_estimated: String = "",
    var you_consumed_more_than_same_month_last_year: String = "",
    var you_consumed_same_than_previous_month: String = "",
    var you_consumed_same_than_previous_month_estimated: String = "",
    var you_consumed_same_than_same_month_last_year: String = "",
    var you_paid_less_than_previous_month: String = "",
    var you_paid_less_than_previous_month_estimated: String = "",
    var you_paid_less_than_same_month_last_year: String = "",
    var you_paid_more_than_previous_month: String = "",
    var you_paid_more_than_previous_month_estimated: String = "",
    var you_paid_more_than_same_month_last_year: String = "",
    var you_paid_same_than_previous_month: String = "",
    var you_paid_same_than_previous_month_estimated: String = "",
    var you_paid_same_than_same_month_last_year: String = ""
)

/**
 * Compares with the previous month. Each {{amount}} in the chosen template is replaced with the
 * absolute percent plus a percent sign. A template without that placeholder comes back unchanged,
 * and the same wording gets no amount.
 */
fun InsightsComparisonMonth.getMonthTranslation(percent: Long, isCost: Boolean): String =
    if (isCost) {
        // Branch order matters: -1, 0 and 1 are caught first and all count as same. The less
        // branch therefore only gets -2 and below, and else only 2 and above. For example, -7
        // gives the less template with 7%, 1 gives same, and 12 gives more with 12%.
        when(percent) {
            in -1..1 -> you_paid_same_than_previous_month
            in Long.MIN_VALUE..-1 -> you_paid_less_than_previous_month.replace(
                "{{amount}}",
                "${percent * -1}%"
            )
            else -> you_paid_more_than_previous_month.replace(
                "{{amount}}",
                "$percent%"
            )
        }
    } else {
        // Uses the same thresholds as the cost branch, with consumed wording.
        when(percent) {
            in -1..1 -> you_consumed_same_than_previous_month
            in Long.MIN_VALUE..-1 -> you_consumed_less_than_previous_month.replace(
                "{{amount}}",
                "${percent * -1}%"
            )
            else -> you_consumed_more_than_previous_month.replace(
                "{{amount}}",
                "$percent%"
            )
        }
    }

/**
 * Uses the thresholds and substitution of getMonthTranslation, but with the estimated
 * previous-month templates.
 */
fun InsightsComparisonMonth.getMonthEstimatedTranslation(percent: Long, isCost: Boolean): String =
    if (isCost) {
        when(percent) {
            in -1..1 -> you_paid_same_than_previous_month_estimated
            in Long.MIN_VALUE..-1 -> you_paid_less_than_previous_month_estimated.replace(
                "{{amount}}",
                "${percent * -1}%"
            )
            else -> you_paid_more_than_previous_month_estimated.replace(
                "{{amount}}",
                "$percent%"
            )
        }
    } else {
        when(percent) {
            in -1..1 -> you_consumed_same_than_previous_month_estimated
            in Long.MIN_VALUE..-1 -> you_consumed_less_than_previous_month_estimated.replace(
                "{{amount}}",
                "${percent * -1}%"
            )
            else -> you_consumed_more_than_previous_month_estimated.replace(
                "{{amount}}",
                "$percent%"
            )
        }
    }

/**
 * Compares with the same month last year. After {{amount}}, it fills {{month}} and {{year}} with
 * the caller's strings as given. The same wording gets month and year but no amount.
 */
fun InsightsComparisonMonth.getYearTranslation(percent: Long, isCost: Boolean, month: String, year: String): String =
    if (isCost) {
        // Example: for -3, the less template gets 3%, then the month, then the year.
        when(percent) {
            in -1..1 -> you_paid_same_than_same_month_last_year.replace("{{month}}", month).replace("{{year}}", year)
            in Long.MIN_VALUE..-1 -> you_paid_less_than_same_month_last_year
                .replace("{{amount}}", "${percent * -1}%")
                .replace("{{month}}", month).replace("{{year}}", year)
            else -> you_paid_more_than_same_month_last_year
                .replace("{{amount}}", "$percent%")
                .replace("{{month}}", month).replace("{{year}}", year)
        }
    } else {
        when(percent) {
            in -1..1 -> you_consumed_same_than_same_month_last_year.replace("{{month}}", month).replace("{{year}}", year)
            in Long.MIN_VALUE..-1 -> you_consumed_less_than_same_month_last_year
                .replace("{{amount}}", "${percent * -1}%")
                .replace("{{month}}", month).replace("{{year}}", year)
            else -> you_consumed_more_than_same_month_last_year
                .replace("{{amount}}", "$percent%")
                .replace("{{month}}", month).replace("{{year}}", year)
        }
    }
