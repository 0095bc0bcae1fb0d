/*
 * A device as listed for meter reads; its extRef is the meter id that SubmitMeterReadViewModel
 * posts.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model

import io.jalvolia.core.consumption.model.FuelType

data class SMRDeviceUI(
    val extRef: String?,
    val displayName: String?,
    val fuelType: FuelType,
    val meterPointId: String?
)
