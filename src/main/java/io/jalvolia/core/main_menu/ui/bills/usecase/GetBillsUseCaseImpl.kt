/*
 * Forwards both reads to BillingRepository without transforming them, returning whatever flows the
 * repository gives.
 */
package io.jalvolia.core.main_menu.ui.bills.usecase

import io.jalvolia.core.main_menu.ui.bills.data.BillingRepository
import javax.inject.Inject

class GetBillsUseCaseImpl @Inject constructor(
    private val billingRepository: BillingRepository,
) : GetBillsUseCase {
    override fun getInvoices() = billingRepository.getTransactionsData()

    override fun getAccountBalance() = billingRepository.getAccountBalanceData()
}
