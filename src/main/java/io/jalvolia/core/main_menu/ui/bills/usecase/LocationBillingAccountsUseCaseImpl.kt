/*
 * Fetches the billing account of the current location through HomeBillingRepository and exposes
 * that repository's locationBillingAccount flow. invoke returns nothing, so the fetched account is
 * read from getLocationBillingAccount.
 */
package io.jalvolia.core.main_menu.ui.bills.usecase

import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.main_menu.ui.home.data.HomeBillingRepository
import io.jalvolia.eliqmodels.billing.BillingAccount
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class LocationBillingAccountsUseCaseImpl @Inject constructor(
    private val homeBillingRepository: HomeBillingRepository,
    private val getLocationUseCase: GetLocationUseCase,
) : LocationBillingAccountsUseCase {
    override suspend fun invoke() {
        // With no current location, no fetch is made.
        getLocationUseCase.getCurrentLocation()?.let {
            homeBillingRepository.fetchLocationBillingAccount(it.id)
        }
    }

    override fun getLocationBillingAccount(): Flow<BillingAccount> = homeBillingRepository.locationBillingAccount
}
