/*
 * One post-read error; type and input default to null until getWarningInput fills them.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model

data class PostMeterReadErrorUI(
    val registerId: String?,
    val description: String,
    val code: String,
    val severity: MeterErrorSeverity,
    val type: String? = null,
    val input: String? = null
)
