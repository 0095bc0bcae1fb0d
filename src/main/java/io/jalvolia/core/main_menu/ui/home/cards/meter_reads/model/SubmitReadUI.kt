/*
 * Holds one meter's read-submission details for the UI: its registers, fuel type, supply dates as
 * strings and optional allowed submission dates.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model

import io.jalvolia.core.consumption.model.FuelType
import java.time.LocalDateTime

data class SubmitReadUI(
    val availableSubmitDates: List<LocalDateTime>?,
    val id: String,
    val display_name: String?,
    val registers: List<RegisterUI>,
    val supply_end_date: String?,
    val supply_start_date: String,
    val fuelType: FuelType
)
