/*
 * Represents the meter read card as loading, empty, or showing devices with an optional history
 * link.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model

sealed class MeterReadCardData {
	object Loading : MeterReadCardData()
	object NoData : MeterReadCardData()
	data class Data(val devices: List<SMRDeviceUI>, val hasHistoryLink: Boolean) : MeterReadCardData()
}
