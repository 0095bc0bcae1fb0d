/*
 * Builds meter read card state from the repository's SMR device lists. invoke drops devices
 * without an extRef and then maps each list to card data. getSMRDevices maps every device to
 * SMRDeviceUI without filtering.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase

import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data.MeterReadRepository
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterReadCardData
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.SMRDeviceUI

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

internal class GetMeterReadCardUseCaseImpl @Inject constructor(
	private val meterReadRepo: MeterReadRepository,
) : GetMeterReadCardUseCase {

	override fun invoke(): Flow<MeterReadCardData> =
		meterReadRepo.getSMRDevices().devicesWithExtRefFlow().meterReadCardFlow()

	override fun getSMRDevices(): Flow<List<SMRDeviceUI>> =
		meterReadRepo.getSMRDevices().mapNotNull { devices -> devices.map { it.toUi() } }
}
