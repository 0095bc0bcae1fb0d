/*
 * Groups safety and max levels, separate weekday and weekend hour-minute times, an enable flag and
 * the optimizing unit into one Serializable value.
 */
package io.jalvolia.core.ev.domain.model

import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import java.io.Serializable

data class SmartChargeCombinedConfig(
    val safetyLevel: Int,
    val maxLevel: Int,
    val weekDayHour: Int,
    val weekDayMinute: Int,
    val weekEndHour: Int,
    val weekEndMinute: Int,
    val smartChargeEnabled: Boolean,
    val chargeOptimizedBy: ConsumptionUnit
) : Serializable
