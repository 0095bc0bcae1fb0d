/*
 * Posts a meter read under the first stored billing account, pairing that account's id with the
 * caller's meter id and payload.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase

import io.jalvolia.core.database.accounts.BillingAccountsDAO
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data.MeterReadRepository
import io.jalvolia.eliqmodels.meters.PostMeterRead
import javax.inject.Inject

class PostMeterReadUseCaseImpl @Inject constructor(
	private val billingAccountsDAO: BillingAccountsDAO,
	private val meterReadRepo: MeterReadRepository,
) : PostMeterReadUseCase {

	override suspend fun invoke(meterId: String, postItem: PostMeterRead) {
		// With no billing account stored, nothing is posted and invoke returns normally, so the
		// caller gets no signal that the post was skipped.
		billingAccountsDAO.get().firstOrNull()?.let {
			meterReadRepo.postMeterRead(it.id, meterId, postItem)
		}
	}
}
