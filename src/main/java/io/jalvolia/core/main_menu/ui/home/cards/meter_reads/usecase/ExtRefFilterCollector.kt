/*
 * Forwards each emitted value to the wrapped collector as a List<SMRDevice>, keeping only devices
 * whose extRef passes isNotNullAndEmpty.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase

import io.jalvolia.core.utilities.extensions.isNotNullAndEmpty
import io.jalvolia.eliqmodels.meters.SMRDevice

import kotlinx.coroutines.flow.FlowCollector

internal class ExtRefFilterCollector<T>(
	private val collector: FlowCollector<List<SMRDevice>>
) : FlowCollector<T> {
	override suspend fun emit(value: T) =
		collector.emit((value as List<SMRDevice>).filter { it.extRef.isNotNullAndEmpty() })
}
