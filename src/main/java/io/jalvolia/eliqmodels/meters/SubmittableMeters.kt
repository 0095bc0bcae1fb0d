/*
 * A meter that can take reads, with its registers and the local date-times when a read may be
 * submitted.
 */
package io.jalvolia.eliqmodels.meters

import com.google.gson.annotations.SerializedName

import java.time.LocalDateTime

/**
 * Only availableSubmitDates is renamed, so other keys must match field names exactly.
 */
data class SubmittableMeters(
    @SerializedName("available_submit_dates")val availableSubmitDates: List<LocalDateTime>?,
    val id: String,
    val display_name: String?,
    val registers: List<Register>,
    val status: String?,
    val supply_end_date: String?,
    val supply_start_date: String,
    val type: String
)
