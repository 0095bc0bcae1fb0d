/*
 * Describes an event's source: cost and energy figures, dates kept as raw strings, and an optional
 * action button with its label and payload.
 */
package io.jalvolia.eliqmodels.notifications

data class Source(
    val cost: Int,
    val date: String,
    val energy: Double,
    val fuel: String,
    val id: String,
    val location_id: Int,
    val type: String,
    val amount: Double,
    val created_date: String,
    val due_date: String?,
    val invoice_number: String,
    val status: SourceStatus?,
    val meters: List<String>?,
    val action: String?,
    val action_button_label: String?,
    val action_payload: ActionPayload?
)
