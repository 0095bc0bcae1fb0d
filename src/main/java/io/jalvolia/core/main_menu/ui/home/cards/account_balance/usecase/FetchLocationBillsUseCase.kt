/*
 * Single suspend call that fetches bills for the given billing account id.
 */
package io.jalvolia.core.main_menu.ui.home.cards.account_balance.usecase

interface FetchLocationBillsUseCase {
    suspend operator fun invoke(billingAccountId: String)
}
