/*
 * Holds the state of the bill-delivery settings screen. At construction it reads the repository's
 * current delivery type and email once, then exposes both as editable LiveData. Saving is enabled
 * only when the edits are valid and differ from that starting snapshot. saveChanges sends both
 * values to the repository on an IO coroutine, and the outcome arrives through
 * updateStatusResponse, which clearUpdateStatus resets.
 */
package io.jalvolia.core.main_menu.ui.bills.ui

import dagger.hilt.android.lifecycle.HiltViewModel
import android.text.InputType
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.jalvolia.core.main_menu.ui.bills.data.BillingRepository
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.eliqmodels.billing.BillDeliveryType
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@HiltViewModel
class BillSettingsViewModel @Inject constructor(
    private val billingRepository: BillingRepository
) : ViewModel() {

    /**
     * Read once through .value when the view model is built, and kept as the baseline for every
     * change check below.
     */
    private val currentBillType =
        billingRepository.getBillingType().value

    /**
     * DIGITAL starts from the saved email, while PAPER, NONE and null start from the suggested
     * one. For example, a PAPER user sees the suggested address already filled in.
     */
    private val currentEmail = when (currentBillType) {
        BillDeliveryType.PAPER -> billingRepository.getSuggestedEmail().value
        BillDeliveryType.NONE -> billingRepository.getSuggestedEmail().value
        BillDeliveryType.DIGITAL -> billingRepository.getEmail().value
        null -> billingRepository.getSuggestedEmail().value
    }
    private val billTypeData = MutableLiveData<BillDeliveryType>(currentBillType)

    val billType: LiveData<BillDeliveryType> get() = billTypeData

    val billEmail = MutableLiveData(currentEmail)

    val updateStatusResponse = billingRepository.getUpdateStatusResponse()

    val selectedRbId = MutableLiveData<Int>()

    /**
     * Recomputed whenever either source changes: the changed source passes its new value, and the
     * other one's current value is read.
     */
    val saveButtonEnabled: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(billEmail) {
            this.value = isDataValidAndChanged(it, billTypeData.value)
        }
        addSource(billTypeData) {
            this.value = isDataValidAndChanged(billEmail.value, it)
        }
    }

    /**
     * Fixed at construction from the starting type, so switching the type later leaves it as it
     * was.
     */
    val emailInputType =
        if (currentBillType == BillDeliveryType.PAPER) InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS else InputType.TYPE_NULL

    /**
     * Email field shows only while DIGITAL is selected.
     */
    val emailVisibility = MediatorLiveData<Int>().apply {
        addSource(billTypeData) {
            value = when (it) {
                BillDeliveryType.DIGITAL -> View.VISIBLE
                else -> View.GONE
            }
        }
    }

    /**
     * postValue dispatches to the main thread, so billType and both mediators update after this
     * returns, not during the call.
     */
    fun updateBillDeliveryType(type: BillDeliveryType) {
        billTypeData.postValue(type)
    }

    fun updateSelectedRadioButton(resourceId: Int) {
        selectedRbId.postValue(resourceId)
    }

    /**
     * Reads both values when the coroutine runs, and GlobalScope keeps it running after the view
     * model is cleared.
     */
    fun saveChanges() {
        GlobalScope.launch(Dispatchers.IO) {
            billingRepository.setBillDeliveryStatusRemote(billTypeData.value, billEmail.value)
        }
    }

    fun clearUpdateStatus() {
        billingRepository.clearUpdateStatus()
    }

    /**
     * Example with a starting type of PAPER: picking DIGITAL with a valid email gives true.
     * Keeping PAPER gives false. NONE or null never enables saving, and DIGITAL needs a changed
     * type or a changed email.
     */
    private fun isDataValidAndChanged(email: String?, billingType: BillDeliveryType?): Boolean {
        val typeChanged = billingType != currentBillType
        val mailChanged = email != currentEmail
        val mailValid = isMailValid(email)

        return when (billingType) {
            BillDeliveryType.DIGITAL -> mailValid && (typeChanged || mailChanged)
            BillDeliveryType.PAPER -> typeChanged
            BillDeliveryType.NONE -> false
            null -> false
        }
    }

    /**
     * A null email short-circuits to false before the validator runs.
     */
    private fun isMailValid(email: String?) =
        email != null && Utilities.isEmailValid(email)
}
