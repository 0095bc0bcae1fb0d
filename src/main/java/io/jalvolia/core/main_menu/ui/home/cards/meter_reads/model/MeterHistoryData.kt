/*
 * One history entry: a date string, the read's source and its meter values.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model

data class MeterHistoryData(
    val date: String,
    val source: MeterSource?,
    val invalidSourceKey: String?,
    val meterValues: List<MeterValues>
)
