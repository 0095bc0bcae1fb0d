/*
 * A single per-kWh price starting at a given date-time.
 */
package io.jalvolia.core.consumption.model

import java.time.LocalDateTime

data class PriceValue(
    val periodStart: LocalDateTime,
    val priceKwh: Double
)
