/*
 * Converts legacy Date values to and from java.time values through the system default zone, and
 * lists every date of a month.
 */
package io.jalvolia.core.utilities.extensions

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.ZoneId
import java.util.Date

fun Date.toLocalDateTime(): LocalDateTime {
    return this.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime()
}

fun Date.toLocalDate(): LocalDate {
    return this.toLocalDateTime().toLocalDate()
}

fun LocalDateTime.toLegacyDate(): Date {
    return Date.from(this.atZone(ZoneId.systemDefault()).toInstant())
}

fun YearMonth.getDays(): List<LocalDate> {
    // Offsets run from 0 to length minus one, so a 30-day month yields days 1 through 30.
    return (0..this.lengthOfMonth()-1).map {
        this.atDay(1).plusDays(it.toLong())
    }
}
