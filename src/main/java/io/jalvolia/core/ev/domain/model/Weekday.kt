/*
 * Lists the seven weekdays in order from Monday, so MONDAY has ordinal 0.
 */
package io.jalvolia.core.ev.domain.model

enum class Weekday {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY
}
