/*
 * One dated batch of readings from a named source; values may be null.
 */
package io.jalvolia.eliqmodels.meters

import java.time.ZonedDateTime

data class MeterHistory(
    val date: ZonedDateTime,
    val source: String,
    val values: List<Values>?
)
