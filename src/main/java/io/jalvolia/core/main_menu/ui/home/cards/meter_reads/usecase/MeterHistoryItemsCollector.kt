/*
 * Converts each MeterHistoryResponse into MeterHistoryUI for the downstream collector. A
 * successful response with data is mapped through getHistoryItems, while an empty success or any
 * other response type becomes NoData.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase

import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterHistoryResponse
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterHistoryUI

import kotlinx.coroutines.flow.FlowCollector

internal class MeterHistoryItemsCollector<T>(
	private val collector: FlowCollector<MeterHistoryUI>,
	private val useCase: GetMeterHistoryUseCaseImpl) : FlowCollector<T> {

	override suspend fun emit(value: T) =
		collector.emit(when (val response = value as MeterHistoryResponse) {
			is MeterHistoryResponse.Success -> if (response.data.isEmpty()) MeterHistoryUI.NoData else useCase.getHistoryItems(response.data)
			else                            -> MeterHistoryUI.NoData
		})
}
