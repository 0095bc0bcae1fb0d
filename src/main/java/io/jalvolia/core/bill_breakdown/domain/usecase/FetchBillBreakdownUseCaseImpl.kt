/*
 * Ensures a bill breakdown exists for the current location's billing account and period. For each
 * account emitted, it works out the period's first and last day and checks the repository under
 * the first day. It calls the repository's fetch for that range on the IO dispatcher only when
 * that check fails.
 */
package io.jalvolia.core.bill_breakdown.domain.usecase

import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.core.bill_breakdown.domain.repository.BillBreakdownRepository
import io.jalvolia.core.main_menu.ui.bills.usecase.LocationBillingAccountsUseCase
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.extensions.isNull
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

internal class FetchBillBreakdownUseCaseImpl @Inject constructor(
    private val repository: BillBreakdownRepository,
    private val locationBillingAccountsUseCase: LocationBillingAccountsUseCase
) : FetchBillBreakdownUseCase {

    override suspend fun invoke(date: LocalDate, insightsPeriod: InsightsPeriod) {
        // Only month and year periods are handled; any other period returns at once without
        // reading the account flow.
        if (insightsPeriod != InsightsPeriod.MONTH && insightsPeriod != InsightsPeriod.YEAR) return

        // collectLatest cancels unfinished work for a previous account when a new one arrives, and
        // invoke suspends until the account flow completes.
        locationBillingAccountsUseCase.getLocationBillingAccount().collectLatest { billingAccount ->
            val fromDate = EliqDateTimeFormatter.getFormattedDate(
                if (insightsPeriod == InsightsPeriod.MONTH) {
                    date.withDayOfMonth(1)
                } else {
                    date.withMonth(1).withDayOfMonth(1)
                }
            )

            val toDate = EliqDateTimeFormatter.getFormattedDate(
                if (insightsPeriod == InsightsPeriod.MONTH) {
                    // Last day of the month: for the 15th of a 30-day month, the 1st plus one
                    // month minus one day gives the 30th.
                    date.withDayOfMonth(1).plusMonths(1).minusDays(1)
                } else {
                    // Last day of the year: moving a year ahead, then to January 1st and back one
                    // day, gives 31 December of the date's own year.
                    date.plusYears(1).withMonth(1).withDayOfMonth(1).minusDays(1)
                }
            )

            val billBreakdown = repository.getBillBreakdown(
                billingAccount.id, fromDate, insightsPeriod
            )

            // Fetch only when nothing usable is cached for this account and period
            if (
                billBreakdown.isNull() ||
                billBreakdown?.breakdown.isNullOrEmpty() != false ||
                billBreakdown?.billingAccountId != billingAccount.id
            ) {
                withContext(Dispatchers.IO) {
                    repository.fetchBillBreakdown(
                        billingAccount.id, fromDate, toDate, insightsPeriod
                    )
                }
            }
        }
    }
}
