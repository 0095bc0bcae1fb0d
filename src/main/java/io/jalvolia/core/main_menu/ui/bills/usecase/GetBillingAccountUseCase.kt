/*
 * Gives billing accounts both as a current array and as a Flow for observers.
 */
package io.jalvolia.core.main_menu.ui.bills.usecase

import io.jalvolia.eliqmodels.billing.BillingAccount
import kotlinx.coroutines.flow.Flow

interface GetBillingAccountUseCase {
    operator fun invoke(): Array<BillingAccount>

    fun getBillingAccounts(): Flow<Array<BillingAccount>>
}
