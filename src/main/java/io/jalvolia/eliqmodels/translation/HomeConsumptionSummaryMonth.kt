/*
 * Texts for the monthly consumption summary, with helpers that choose a same, less or more
 * sentence from a whole percent change. Each helper hands its three texts to pickByPercent, which
 * fills {{amount}} with the absolute percent and a percent sign; the cost and energy helpers then
 * also fill {{month}}.
 */
package io.jalvolia.eliqmodels.translation

data class HomeConsumptionSummaryMonth(
    var not_enough_data: String = "",
    var view_monthly_insights: String = "",
    var your_consumption_in_month: String = "",
    var you_paid_less_than_previous_month: String = "",
    var you_paid_more_than_previous_month: String = "",
    var you_paid_same_than_previous_month: String = "",
    var you_consumed_less_than_previous_month: String = "",
    var you_consumed_more_than_previous_month: String = "",
    var you_consumed_same_than_previous_month: String = "",
    var you_consumed_less_than_similar_homes: String = "",
    var you_consumed_more_than_similar_homes: String = "",
    var you_consumed_same_than_similar_homes: String = "",
)

// Same thresholds as getMonthTranslation: -1..1 is no change, negatives show their magnitude.
private fun pickByPercent(percent: Long, same: String, less: String, more: String): String =
    when (percent) {
        in -1..1 -> same
        in Long.MIN_VALUE..-1 -> less.replace("{{amount}}", "${percent * -1}%")
        else -> more.replace("{{amount}}", "$percent%")
    }

/**
 * Percent 12 with month May yields you_paid_more_than_previous_month with 12% and May filled in.
 */
fun getCostComparisonTranslation(
    translation: HomeConsumptionSummaryMonth,
    percent: Long,
    month: String
): String = with(translation) {
    pickByPercent(
        percent,
        you_paid_same_than_previous_month,
        you_paid_less_than_previous_month,
        you_paid_more_than_previous_month
    ).replace("{{month}}", month)
}

/**
 * Percent -7 picks the less text showing 7%; -1 still gives the same text, because its range is
 * checked first.
 */
fun getEnergyComparisonTranslation(
    translation: HomeConsumptionSummaryMonth,
    percent: Long,
    month: String
): String = with(translation) {
    pickByPercent(
        percent,
        you_consumed_same_than_previous_month,
        you_consumed_less_than_previous_month,
        you_consumed_more_than_previous_month
    ).replace("{{month}}", month)
}

/**
 * There is no {{month}} replacement here, so a month placeholder in these texts would stay as
 * written.
 */
fun getSimilarHomesTranslation(translation: HomeConsumptionSummaryMonth, percent: Long): String =
    with(translation) {
        pickByPercent(
            percent,
            you_consumed_same_than_similar_homes,
            you_consumed_less_than_similar_homes,
            you_consumed_more_than_similar_homes
        )
    }

/**
 * Internal entry point to the private picker, so that InsightsComparisonSimilarHomes uses
 * identical thresholds.
 */
internal fun comparisonByPercent(percent: Long, same: String, less: String, more: String): String =
    pickByPercent(percent, same, less, more)
