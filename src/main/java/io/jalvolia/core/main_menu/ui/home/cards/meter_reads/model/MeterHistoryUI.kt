/*
 * History screen state: NoData, or Data holding the history entries.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model

sealed class MeterHistoryUI {
    object NoData : MeterHistoryUI()
    data class Data(val items: List<MeterHistoryData>) : MeterHistoryUI()
}
