/*
 * Fetches submittable meters for the given meter id under the first billing account that
 * BillingAccountsDAO returns.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase

import io.jalvolia.core.database.accounts.BillingAccountsDAO
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data.MeterReadRepository
import javax.inject.Inject

class FetchMetersUseCaseImpl @Inject constructor(
	private val billingAccountsDAO: BillingAccountsDAO,
	private val meterReadRepo: MeterReadRepository,
) : FetchMetersUseCase {

	override suspend fun invoke(meterId: String) {
		// If the DAO returns an empty list, nothing is fetched and invoke returns normally.
		billingAccountsDAO.get().firstOrNull()?.let {
			meterReadRepo.fetchSubmittableMeters(it.id, meterId)
		}
	}
}
