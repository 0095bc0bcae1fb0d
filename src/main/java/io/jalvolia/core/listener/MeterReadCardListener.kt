package io.jalvolia.core.listener

import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.SMRDeviceUI

/**
 * Clicks on the meter read card: one meter, or the read history.
 */
interface MeterReadCardListener {
    fun onMeterReadItemClicked(item: SMRDeviceUI)
    fun onMeterReadHistoryClicked()
}
