/*
 * Reads billing accounts straight from BillingAccountsDAO. invoke is not a suspend function, so
 * the DAO read happens on whatever thread calls it. getBillingAccounts passes the DAO's flow
 * through unchanged.
 */
package io.jalvolia.core.main_menu.ui.bills.usecase

import io.jalvolia.core.database.accounts.BillingAccountsDAO
import io.jalvolia.eliqmodels.billing.BillingAccount
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetBillingAccountUseCaseImpl @Inject constructor(
    private val billingAccountsDAO: BillingAccountsDAO,
) : GetBillingAccountUseCase {
    override fun invoke(): Array<BillingAccount> = billingAccountsDAO.get()

    override fun getBillingAccounts(): Flow<Array<BillingAccount>> = billingAccountsDAO.getBillingAccountFlow()
}
