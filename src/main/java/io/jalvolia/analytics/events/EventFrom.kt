/*
 * Two period values, each paired with a lowercase remoteName string.
 */
package io.jalvolia.analytics.events

internal enum class EventFrom(val remoteName: String) {
    PERIOD_MONTH("month"),
    PERIOD_WEEK("week");
}
