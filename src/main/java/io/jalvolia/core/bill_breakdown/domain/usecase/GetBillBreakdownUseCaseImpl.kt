/*
 * Streams the stored bill breakdown for the current location's billing account, switching streams
 * whenever the account changes. The lookup date is always the first of the given date's month,
 * whatever the insights period.
 */
package io.jalvolia.core.bill_breakdown.domain.usecase

import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.core.bill_breakdown.domain.model.BillBreakdownData
import io.jalvolia.core.bill_breakdown.domain.repository.BillBreakdownRepository
import io.jalvolia.core.main_menu.ui.bills.usecase.LocationBillingAccountsUseCase
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class GetBillBreakdownUseCaseImpl @Inject constructor(
    private val billBreakdownRepository: BillBreakdownRepository,
    private val locationBillingAccountsUseCase: LocationBillingAccountsUseCase
) : GetBillBreakdownUseCase {
    override fun invoke(date: LocalDate, insightsPeriod: InsightsPeriod): Flow<BillBreakdownData?> {
        // transformLatest cancels the previous account's repository flow before emitting from the
        // new one, so values for an old account stop once a new account arrives.
        return locationBillingAccountsUseCase.getLocationBillingAccount().transformLatest { billingAccount ->
            emitAll(
                billBreakdownRepository.getBillBreakdownFlow(
                    billingAccount.id, EliqDateTimeFormatter.getFormattedDate(date.withDayOfMonth(1)), insightsPeriod
                )
            )
        }
    }
}
