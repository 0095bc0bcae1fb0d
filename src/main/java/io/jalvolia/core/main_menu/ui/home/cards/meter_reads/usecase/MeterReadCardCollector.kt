package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase

import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterReadCardData
import io.jalvolia.eliqmodels.meters.SMRDevice

import kotlinx.coroutines.flow.FlowCollector

internal class MeterReadCardCollector<T>(private val collector: FlowCollector<MeterReadCardData>) : FlowCollector<T> {
	/**
	 * An empty list maps to NoData; otherwise every device is shown and hasHistoryLink is always false.
	 */
	override suspend fun emit(value: T) =
		collector.emit((value as List<SMRDevice>).run {
			if (isEmpty()) MeterReadCardData.NoData
			else MeterReadCardData.Data(
				devices = map { it.toUi() },
				hasHistoryLink = false
			)
		})
}
