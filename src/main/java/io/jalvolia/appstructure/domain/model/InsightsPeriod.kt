/*
 * Three periods. dateRange turns each period into a start date and an end date one period later.
 */
package io.jalvolia.appstructure.domain.model

enum class InsightsPeriod {
    DAY, YEAR, MONTH
}
