/*
 * Single suspend call that fetches bills for one billing account id.
 */
package io.jalvolia.core.main_menu.ui.bills.usecase

interface FetchBillsUseCase {
    suspend operator fun invoke(billingAccountId: String)
}
