/*
 * Forwards a meter-history request to MeterReadRepository with its arguments unchanged.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase

import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data.MeterReadRepository
import javax.inject.Inject

class FetchMeterHistoryUseCaseImpl @Inject constructor(
	private val meterReadRepo: MeterReadRepository,
) : FetchMeterHistoryUseCase {

	override suspend fun invoke(billingAccountId: String, meterId: String?) {
		// A null meterId makes the elvis return from invoke, so the repository is never called.
		meterReadRepo.fetchMeterHistory(billingAccountId, meterId ?: return)
	}
}
