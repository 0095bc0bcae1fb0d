/*
 * Refreshes an account's billing data. The account balance is fetched first, but only when the
 * bills tab header features include ACCOUNT_BALANCE. The bills are then always fetched.
 */
package io.jalvolia.core.main_menu.ui.bills.usecase

import io.jalvolia.appstructure.domain.model.CardFeature
import io.jalvolia.appstructure.domain.usecase.GetBillsTabUseCase
import io.jalvolia.core.main_menu.ui.bills.data.BillingRepository
import javax.inject.Inject

class FetchBillsUseCaseImpl @Inject constructor(
    private val billingRepository: BillingRepository,
    private val getBillsTabUseCase: GetBillsTabUseCase,
) : FetchBillsUseCase {
    override suspend fun invoke(billingAccountId: String) {
        if (getBillsTabUseCase().headerFeatures.contains(CardFeature.ACCOUNT_BALANCE)) {
            billingRepository.fetchAccountBalance(billingAccountId)
        }
        billingRepository.fetchBills(billingAccountId)
    }
}
