/*
 * Pairs a period_start time with its price_kwh value.
 */
package io.jalvolia.eliqmodels.consumption

import java.time.LocalDateTime

data class PriceValueRemote(
    val period_start: LocalDateTime,
    val price_kwh: Double
)
