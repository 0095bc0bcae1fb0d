/*
 * Backs the outage report flow. fetchOutage loads applicant info for the first stored billing
 * account, and postOutageRequest submits a report, both on the IO dispatcher through onIO. Results
 * are pushed as one-off events on shared flows that the screen collects.
 */
package io.jalvolia.core.main_menu.ui.home.cards.outage

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.core.database.accounts.BillingAccountsDAO
import io.jalvolia.core.main_menu.ui.home.data.HomeDataSource
import io.jalvolia.core.utilities.extensions.onIO
import io.jalvolia.eliqmodels.supply_status.ReportOutage
import io.jalvolia.eliqmodels.support_ticket.ApplicantInfo
import io.jalvolia.network.service.ApiResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

@HiltViewModel
class OutageViewModel @Inject constructor(
    private val homeDataSource: HomeDataSource,
    private val billingAccountsDAO: BillingAccountsDAO
) : ViewModel() {

    /**
     * These shared flows have no replay, so an event emitted while nothing collects is not
     * delivered to later collectors.
     */
    private val _outageError = MutableSharedFlow<Boolean>()
    val outageError: Flow<Boolean> = _outageError

    private val _outageSuccess = MutableSharedFlow<ApplicantInfo>()
    val outageSuccess: Flow<ApplicantInfo> = _outageSuccess

    private val _outageRequestSuccess = MutableSharedFlow<Boolean>()
    val outageRequestSuccess: Flow<Boolean> = _outageRequestSuccess

    fun fetchOutage() {
        onIO {
            when (val result =
                billingAccountsDAO.get().first().id.let { homeDataSource.initPowerOutage(it) }) {
                is ApiResult.Error -> _outageError.emit(true)
                is ApiResult.Success -> _outageSuccess.emit(result.data)
                // An empty success carries no ApplicantInfo, so it is reported as an error, just
                // like ApiResult.Error.
                ApiResult.SuccessEmpty -> _outageError.emit(true)
            }
        }
    }

    fun postOutageRequest(accountId: String, mobileNumber: String) {
        onIO {
            // The report counts as accepted only on SuccessEmpty. A Success carrying a body emits
            // false, the same as an Error.
            when (homeDataSource.postReportPowerOutage(ReportOutage(accountId, mobileNumber))) {
                is ApiResult.SuccessEmpty -> _outageRequestSuccess.emit(true)
                else -> _outageRequestSuccess.emit(false)
            }
        }
    }
}
