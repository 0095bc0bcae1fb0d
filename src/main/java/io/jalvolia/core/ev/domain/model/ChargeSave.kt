/*
 * Holds one total, the consumption unit it is measured in, and a zone-less local date-time.
 */
package io.jalvolia.core.ev.domain.model

import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import java.time.LocalDateTime

data class ChargeSave (
    val consumptionUnit: ConsumptionUnit,
    val total: Double,
    val date: LocalDateTime
)
