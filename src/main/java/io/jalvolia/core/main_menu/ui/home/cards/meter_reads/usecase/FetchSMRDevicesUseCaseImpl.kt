/*
 * Resolves a location to its billing accounts through BillingDataSource, then asks the repository
 * to fetch SMR devices for the first of those accounts.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase

import io.jalvolia.core.main_menu.ui.bills.data.BillingDataSource
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data.MeterReadRepository
import io.jalvolia.network.service.ApiResult
import javax.inject.Inject

class FetchSMRDevicesUseCaseImpl @Inject constructor(
	private val billingDataSource: BillingDataSource,
	private val meterReadRepo: MeterReadRepository,
) : FetchSMRDevicesUseCase {

	override suspend fun invoke(locationId: Int) {
		val result = billingDataSource.getLocationBillingAccounts(locationId)
		// A non-Success result or an empty account list ends the call quietly, with nothing
		// fetched and no error raised.
		if (result is ApiResult.Success) {
			result.data.firstOrNull()?.let { meterReadRepo.fetchSMRDevices(it.id) }
		}
	}
}
