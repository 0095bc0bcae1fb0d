/*
 * Contract for two streams: the meter-read card's data, and the SMR devices as SMRDeviceUI items.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase

import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterReadCardData
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.SMRDeviceUI
import kotlinx.coroutines.flow.Flow

interface GetMeterReadCardUseCase {
	operator fun invoke(): Flow<MeterReadCardData>

	fun getSMRDevices(): Flow<List<SMRDeviceUI>>
}
