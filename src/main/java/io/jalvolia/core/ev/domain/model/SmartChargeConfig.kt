/*
 * Binds user, vehicle and location ids to min and max charge limits, chosen weekdays, one
 * deadline, the optimizing unit and an enabled flag.
 */
package io.jalvolia.core.ev.domain.model

import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import java.time.LocalTime

data class SmartChargeConfig(
    val userId: Int,
    val vehicleId: Int,
    val locationId: Int,
    val maxChargeLimit: Int,
    val minChargeLimit: Int,
    val weekdays: List<Weekday>,
    val chargeOptimizedBy: ConsumptionUnit,
    val deadline: LocalTime,
    val isEnabled: Boolean
)
