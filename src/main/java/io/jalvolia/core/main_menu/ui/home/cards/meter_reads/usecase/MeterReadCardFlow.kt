/*
 * Provides two chainable Flow operators for SMR device lists; each returns a Flow whose collect
 * wraps the downstream collector and collects the source. When chained as
 * devicesWithExtRefFlow().meterReadCardFlow(), devices lacking an extRef are removed before the
 * list reaches MeterReadCardCollector. As a result, a list in which no device has an extRef yields
 * NoData.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase

import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterReadCardData
import io.jalvolia.eliqmodels.meters.SMRDevice

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal fun Flow<List<SMRDevice>>.devicesWithExtRefFlow(): Flow<List<SMRDevice>> = DevicesWithExtRefFlow(this)

internal fun Flow<List<SMRDevice>>.meterReadCardFlow(): Flow<MeterReadCardData> = MeterReadCardFlow(this)

/**
 * Keeps only the devices that have an external reference.
 * */
private class DevicesWithExtRefFlow(private val source: Flow<List<SMRDevice>>) : Flow<List<SMRDevice>> {
	override suspend fun collect(collector: FlowCollector<List<SMRDevice>>) =
		source.collect(ExtRefFilterCollector(collector))
}

/**
 * Maps each emitted device list to [MeterReadCardData].
 * */
private class MeterReadCardFlow(private val source: Flow<List<SMRDevice>>) : Flow<MeterReadCardData> {
	override suspend fun collect(collector: FlowCollector<MeterReadCardData>) =
		source.collect(MeterReadCardCollector(collector))
}
