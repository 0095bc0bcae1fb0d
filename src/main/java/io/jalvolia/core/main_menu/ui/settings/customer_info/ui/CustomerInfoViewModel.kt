/*
 * Fetches customer information for the billing account at a spinner position. It publishes the
 * outcome on a shared flow that replays the latest result to new collectors, and it keeps the
 * running fetch so a new selection can cancel it.
 */
package io.jalvolia.core.main_menu.ui.settings.customer_info.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.core.main_menu.ui.settings.customer_info.domain.CustomerInfoRepository
import io.jalvolia.core.main_menu.ui.settings.customer_info.domain.CustomerInfoResult
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CustomerInfoViewModel @Inject constructor(
    private val customerInfoRepository: CustomerInfoRepository
) : ViewModel() {

    private val _customerInfo = MutableSharedFlow<CustomerInfoResult>(replay = 1)
    val customerInfo: SharedFlow<CustomerInfoResult> = _customerInfo

    private var fetchJob: Job? = null

    /**
     * [position] is the index of the billing account chosen in the spinner.
     */
    fun fetchCustomerInfo(position: Int) {
        // Cancels any fetch still running for an earlier selection before launching the one for
        // position.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            // A position past the account list gives a null id, for example position 2 with two
            // accounts. getCustomerInfo is still called with that null.
            val billingAccountId = customerInfoRepository.getBillingAccounts().getOrNull(position)?.id
            _customerInfo.emit(customerInfoRepository.getCustomerInfo(billingAccountId))
        }
    }
}
