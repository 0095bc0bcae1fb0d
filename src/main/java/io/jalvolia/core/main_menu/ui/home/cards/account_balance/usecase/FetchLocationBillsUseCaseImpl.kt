/*
 * Fetches billing data for one billing account only when the home screen includes the
 * account-balance card, and then only the parts that card is configured to show. The balance and
 * the latest invoice statement are separate repository fetches, each gated by its own card
 * feature.
 */
package io.jalvolia.core.main_menu.ui.home.cards.account_balance.usecase

import io.jalvolia.appstructure.domain.model.CardFeature
import io.jalvolia.appstructure.domain.model.HomeCard
import io.jalvolia.appstructure.domain.usecase.GetAccountBalanceCardUseCase
import io.jalvolia.appstructure.domain.usecase.GetHomeCardsUseCase
import io.jalvolia.core.main_menu.ui.home.data.HomeBillingRepository
import javax.inject.Inject

internal class FetchLocationBillsUseCaseImpl @Inject constructor(
    private val homeBillingRepository: HomeBillingRepository,
    private val getHomeCardsUseCase: GetHomeCardsUseCase,
    private val getAccountBalanceCardUseCase: GetAccountBalanceCardUseCase,
) : FetchLocationBillsUseCase {

    override suspend fun invoke(billingAccountId: String) {
        // Without the card nothing is fetched, whatever features its configuration lists.
        if (!getHomeCardsUseCase().contains(HomeCard.ACCOUNT_BALANCE)) return

        if (getAccountBalanceCardUseCase().cardFeatures.contains(CardFeature.ACCOUNT_BALANCE)) {
            homeBillingRepository.fetchAccountBalance(billingAccountId)
        }
        // This check is independent of the one above, so either, both or neither fetch can run.
        // The card configuration is read again here rather than reused.
        if (getAccountBalanceCardUseCase().cardFeatures.contains(CardFeature.LATEST_BILL)) {
            homeBillingRepository.fetchInvoiceStatement(billingAccountId)
        }
    }
}
