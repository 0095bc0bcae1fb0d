/*
 * Loads the claim request for the repository's account id and posts completed ones, publishing
 * each outcome as a new ClaimRequestFormState on separate fetch and post LiveData. Both calls run
 * the suspend repository methods inside onMain and map ApiResult cases to state.
 * validateAndSendData marks each failing form widget with a translated error and returns whether
 * all checks passed; it sends nothing itself.
 */
package io.jalvolia.core.main_menu.ui.home.cards.claim_request.ui

import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.core.main_menu.ui.home.cards.claim_request.domain.ClaimRequestRepository
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.extensions.onMain
import io.jalvolia.eliqmodels.support_ticket.ClaimRequestModel
import io.jalvolia.network.service.ApiResult
import javax.inject.Inject
import android.widget.TextView

@HiltViewModel
class ClaimRequestViewModel @Inject constructor(
    private val claimRequestRepository: ClaimRequestRepository,
    getTranslationUseCase: GetTranslationUseCase
) :
    ViewModel() {

    private val translations = getTranslationUseCase()

    /**
     * Fetch and post results go to separate streams, so an observer of one never sees the other's
     * outcome.
     */
    private val _claimRequestFetchForm = MutableLiveData<ClaimRequestFormState>()
    val claimRequestFetchFormState: LiveData<ClaimRequestFormState> = _claimRequestFetchForm

    private val _claimRequestPostForm = MutableLiveData<ClaimRequestFormState>()
    val claimRequestPostFormState: LiveData<ClaimRequestFormState> = _claimRequestPostForm


    fun fetchData() {
        onMain {

            when (val result =
                claimRequestRepository.fetchSupportTicket(claimRequestRepository.getAccountId())) {
                is ApiResult.Success -> {
                    // Each result replaces the whole state, so a success carries no earlier error.
                    // ApiResult cases other than Success and Error leave the state untouched.
                    _claimRequestFetchForm.value = ClaimRequestFormState(data = result.data)
                }
                is ApiResult.Error -> {
                    _claimRequestFetchForm.value = ClaimRequestFormState(error = result.error)
                }
                else -> {}
            }

        }
    }



    fun sendReport(claimRequestResponse: ClaimRequestModel){

        // The three option lists are cleared in place on the caller's model before posting, so the
        // request body carries them empty and the caller's object stays changed afterwards.
        claimRequestResponse.applicant_info.commune.possible_values  = emptyList()
        claimRequestResponse.ticket_info.possible_values = emptyList()
        claimRequestResponse.ticket_info.possible_types = emptyList()

        onMain{
            when(val res = claimRequestRepository.postSupportTicket(claimRequestResponse)){
                is ApiResult.Error -> {
                    _claimRequestPostForm.value = ClaimRequestFormState(error = res.error)
                }
                is ApiResult.Success, is ApiResult.SuccessEmpty -> {
                    // Success and SuccessEmpty are treated alike: the state only sets isSuccess
                    // and carries no data.
                    _claimRequestPostForm.value = ClaimRequestFormState(isSuccess = true)
                }
                else -> {}
            }
        }
    }


    fun validateAndSendData(
        tilFName: TextInputLayout,
        tilLName: TextInputLayout,
        tilNID: TextInputLayout,
        spCommune: AppCompatSpinner,
        tilStreet: TextInputLayout,
        tilEmail: TextInputLayout,
        tilMobile: TextInputLayout,
        spClaim: AppCompatSpinner,
        spRequest: AppCompatSpinner,
        tilDescription: TextInputLayout,
    ): Boolean {
        // Every check runs with no early return, so all failing fields show their error at once;
        // any single failure makes the result false.
        var valid = true
        // A mobile entry of 8 characters such as 12345678 fails, while 9 or more passes; only the
        // length is checked, not the characters.
        val mobileCountRequired = 9
        val fieldCannotBeEmpty = translations.common.field_cannot_not_empty
        val enterCorrectEmail = translations.sign_in_start.provide_correct_email
        val mobileLengthError = translations.cge_submit_outage_claim_request.field_must_contain_9_digits
        // A spinner whose selected item's text equals this translated placeholder counts as
        // unselected.
        val defaultValue = translations.cge_submit_outage_claim_request.select

        // Checks run from description up to first name, so the last failing field to call
        // requestFocus, the earliest parameter, ends up focused. A null editText gives a null
        // length, which is not 0, so this check passes.
        if (tilDescription.editText?.text?.length == 0) {
            valid = false
            tilDescription.error =  translations.cge_submit_outage_claim_request.description_field_is_required
            tilDescription.requestFocus()
        }

        if (spRequest.selectedItem.toString() == defaultValue) {
            valid = false;
            if (spRequest.selectedView != null) {
                (spRequest.selectedView as TextView).error = fieldCannotBeEmpty
                spRequest.requestFocus()
            }
        }

        if (spClaim.selectedItem.toString() == defaultValue) {
            valid = false;
            (spClaim.selectedView as TextView).error = fieldCannotBeEmpty
            spClaim.requestFocus()
        }

        // A missing field counts as too short
        if ((tilMobile.editText?.text?.length ?: Int.MIN_VALUE) < mobileCountRequired) {
            valid = false;
            tilMobile.error = mobileLengthError
            tilMobile.requestFocus()
        }

        // The email text reaches Utilities.isEmailValid as a string; a null editText gives the
        // string "null".
        if (!Utilities.isEmailValid(tilEmail.editText?.text.toString())) {
            valid = false
            tilEmail.error = translations.sign_in_start.provide_correct_email
            tilEmail.requestFocus()
        }

        if (!Utilities.isEmailValid(tilEmail.editText?.text.toString())) {
            valid = false
            tilEmail.error = enterCorrectEmail
            tilEmail.requestFocus()
        }

        if (tilStreet.editText?.text?.length == 0) {
            valid = false
            tilStreet.error = fieldCannotBeEmpty
            tilStreet.requestFocus()
        }

        if (spCommune.selectedItem.toString() == defaultValue) {
            valid = false;
            (spCommune.selectedView as TextView).error = fieldCannotBeEmpty
            spCommune.requestFocus()
        }

        if (tilNID.editText?.text?.length == 0) {
            valid = false

            tilNID.error = fieldCannotBeEmpty
            tilNID.requestFocus()
        }

        if (tilLName.editText?.text?.length == 0) {
            valid = false

            tilLName.error = fieldCannotBeEmpty
            tilLName.requestFocus()
        }

        if (tilFName.editText?.text?.length == 0) {
            valid = false
            tilFName.error = fieldCannotBeEmpty
            tilFName.requestFocus()
        }

        return valid
    }

}
