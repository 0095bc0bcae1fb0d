/*
 * View model for the billing detail screen. It holds the brand's block flags, looks up accounts by
 * spinner position and publishes payment method results. fetchPaymentMethod runs the repository
 * call in viewModelScope and emits its result into a shared flow that the activity collects.
 */
package io.jalvolia.core.main_menu.ui.settings.billing_detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.appstructure.domain.repository.AppStructureRepository
import io.jalvolia.core.main_menu.ui.bills.data.BillingRepository
import io.jalvolia.core.main_menu.ui.bills.usecase.GetBillingAccountUseCase
import io.jalvolia.eliqmodels.billing.BillingAccount
import io.jalvolia.eliqmodels.dep.BillingDetailItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BillingDetailViewModel @Inject constructor(
    private val billingRepository: BillingRepository,
    private val getBillingAccountUseCase: GetBillingAccountUseCase,
    appStructureRepository: AppStructureRepository
) : ViewModel() {

    /**
     * Which of the two blocks, billing address and payment method, the brand shows.
     */
    val billingDetailItem: BillingDetailItem = appStructureRepository.billingDetailItem

    /**
     * replay = 1 keeps the latest result, so a collector that starts later, for example after the
     * activity is recreated, receives it immediately.
     */
    private val _paymentMethodResult = MutableSharedFlow<PaymentMethodResult>(replay = 1)
    val paymentMethodResult: SharedFlow<PaymentMethodResult> = _paymentMethodResult

    /**
     * The account at the spinner [position], or null when there is none.
     */
    fun getBillingAccount(position: Int): BillingAccount? = getBillingAccountUseCase().getOrNull(position)

    fun fetchPaymentMethod(billingAccountId: String) {
        // A new fetch does not cancel an earlier one. Each fetch emits whenever its own repository
        // call returns, and the result lives only as long as the view model.
        viewModelScope.launch {
            _paymentMethodResult.emit(billingRepository.fetchPaymentMethod(billingAccountId))
        }
    }
}
