/*
 * Turns the repository's meter history responses into UI state for the meter reads card. invoke
 * wraps the repository flow in MeterHistoryItemsFlow. When that flow is collected, it sends each
 * response through MeterHistoryItemsCollector, which calls back into getHistoryItems for
 * successful responses that carry data. Each history entry becomes MeterHistoryData with a
 * dd.MM.yyyy date, an upper-cased source lookup and per-register values, where day and night
 * registers get an icon.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase

import io.jalvolia.core.R
import io.jalvolia.core.database.accounts.BillingAccountsDAO
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data.MeterReadRepository
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterHistoryData
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterHistoryResponse
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterHistoryUI
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterSource
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterStatus
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterType
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterValues
import io.jalvolia.eliqmodels.meters.MeterHistory
import io.jalvolia.eliqmodels.meters.Values

import java.time.format.DateTimeFormatter
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

interface GetMeterHistoryUseCase {
	operator fun invoke(): Flow<MeterHistoryUI>

	fun getFirstBillingAccountId(): String?
}

class GetMeterHistoryUseCaseImpl @Inject constructor(
	private val meterReadRepo: MeterReadRepository,
	private val billingAccountsDAO: BillingAccountsDAO,
) : GetMeterHistoryUseCase {

	/**
	 * The repository flow is obtained once per invoke call, but its source is collected again each
	 * time the returned flow is collected.
	 */
	override fun invoke(): Flow<MeterHistoryUI> = MeterHistoryItemsFlow(meterReadRepo.getMeterHistory(), this)

	/**
	 * Returns null when the DAO returns no accounts.
	 */
	override fun getFirstBillingAccountId(): String? = billingAccountsDAO.get().firstOrNull()?.id

	fun getHistoryItems(data: List<MeterHistory>): MeterHistoryUI = MeterHistoryUI.Data(data.map { it.toHistoryItemUI() })
}

private class MeterHistoryItemsFlow(
	private val source: Flow<MeterHistoryResponse>,
	private val useCase: GetMeterHistoryUseCaseImpl
) : Flow<MeterHistoryUI> {
	override suspend fun collect(collector: FlowCollector<MeterHistoryUI>) =
		source.collect(MeterHistoryItemsCollector(collector, useCase))
}

/**
 * The raw source string is kept as invalidSourceKey beside the upper-cased lookup, and a null
 * values list yields an empty meterValues list.
 */
private fun MeterHistory.toHistoryItemUI() = MeterHistoryData(
	date = DateTimeFormatter.ofPattern("dd.MM.yyyy").format(date),
	source = MeterSource.fromRemote(source.uppercase()),
	invalidSourceKey = source,
	meterValues = this.values?.toMeterValues() ?: emptyList(),
)

private fun List<Values>.toMeterValues() = map {
	MeterValues(
		type = MeterType.fromRemote(it.type.uppercase()),
		status = MeterStatus.fromRemote(it.status.uppercase()),
		value = it.value,
		icon = getTypeIcon(MeterType.fromRemote(it.type.uppercase()))
	)
}

/**
 * Only DAY and NIGHT have icons; any other type gets null.
 */
fun getTypeIcon(type: MeterType): Int? =
	when (type) {
		MeterType.DAY   -> R.drawable.day_register_read
		MeterType.NIGHT -> R.drawable.night_register_read
		else            -> null
	}
