/*
 * Runs a support form where the user files either a claim or a request. It loads the applicant and
 * ticket data through the view model, then shows it and fills the spinners. It checks the form,
 * builds a ticket and posts it. Two LiveData observers set up in onCreate drive the screen: the
 * fetch result stores the model in claimRequestResponse and calls drawView, and the post result
 * shows a success dialog and records analytics. The radio group chooses which categories fill
 * spClaim, and choosing a category fills spRequest. Every method that reads claimRequestResponse
 * must run after a successful fetch, because the field is lateinit.
 */
package io.jalvolia.core.main_menu.ui.home.cards.claim_request.ui

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RadioGroup
import androidx.activity.viewModels
import io.jalvolia.analytics.events.ClaimTicketGenerated
import io.jalvolia.analytics.events.RequestTicketGenerated
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.databinding.ActivityClaimRequestBinding
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.updateTextAppearance
import io.jalvolia.eliqmodels.support_ticket.ClaimRequestModel
import io.jalvolia.eliqmodels.support_ticket.Commune
import io.jalvolia.eliqmodels.support_ticket.PossibleValueX
import io.jalvolia.eliqmodels.support_ticket.RequestValue
import io.jalvolia.eliqmodels.support_ticket.TicketInfo
import io.jalvolia.eliqmodels.translation.CgeSubmitOutageClaimRequest

/**
 * The activity is itself the radio group listener and the spinner listener, since drawView and the
 * populate methods pass this when they register listeners.
 */
class ClaimRequestActivity : BaseActivity(), RadioGroup.OnCheckedChangeListener, AdapterView.OnItemSelectedListener {

    companion object {
        /**
         * These are compared with the type of each possible_types and possible_values entry, and
         * one of them is written into ticket_info.value.type when the report is sent.
         */
        private const val TYPE_CLAIM = "claim"
        private const val TYPE_REQUEST = "request"
    }

    override val trackableScreen: Screen = Screen.CLAIM_AND_REQUEST

    //region Variables
    private val claimRequestViewModel by viewModels<ClaimRequestViewModel>()
    private lateinit var binding: ActivityClaimRequestBinding
    /**
     * Assigned only when the fetch state carries data. getRequestData later edits this same object
     * in place and sends it back.
     */
    private lateinit var claimRequestResponse: ClaimRequestModel
    /**
     * Resolved on first access, which happens in onCreate after super.onCreate.
     */
    private val claimRequestTranslation by lazy { translation.cge_submit_outage_claim_request }
    /**
     * This placeholder sits at position 0 of every spinner here. Code decides that nothing has
     * been chosen by comparing the selected text with this string, so a real option with the same
     * text would count as no choice.
     */
    private val translationSelect by lazy { claimRequestTranslation.select }
    //endregion

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityClaimRequestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.translation = claimRequestTranslation
        // The pair's first value becomes the phone number label and the second becomes the helper
        // text under the field.
        Utilities.splitPhoneNumberAndHint(claimRequestTranslation.phone_number).apply {
            binding.phoneNumber = first
            binding.phoneNumberHelperText = second
        }
        hideNotificationIcon()
        setBackArrow()
        title = claimRequestTranslation.claim_and_request
        setScrollShadow(binding.scrollView2)

        // A null state is skipped before the loading dialog is dismissed, so the dialog stays up
        // until a real result arrives.
        claimRequestViewModel.claimRequestFetchFormState.observe(this) {
            // If the info fetched from the api is null -> then return
            if (it == null) return@observe

            // Dismiss the loading dialog as the info has been fetched (successfully or not)
            dismissLoadingDialog()

            // if response is fetched successfully, then draw the view
            if (it.data != null) {
                // This must be stored before drawView runs, because every populate method reads
                // it.
                claimRequestResponse = it.data

                drawView()
            }
            // if response failed to fetch, then show the error dialog
            else if (it.error != null)
                // Closing the error dialog triggers back navigation, which leaves the screen
                // because the form cannot be drawn without data.
                showErrorDialog()
        }


        // Handles the reply to sendReport. The error branch is checked first, so a state that has
        // both an error and isSuccess shows only the error dialog.
        claimRequestViewModel.claimRequestPostFormState.observe(this) {
            if (it == null) return@observe

            dismissLoadingDialog()

            when {
                it.error != null -> showErrorDialog()
                it.isSuccess -> {
                    DialogFactory.buildInfoDialog(
                        this,
                        DialogFactory.Type.SUCCESS,
                        translation.cge_prompt_outage_claim_request.title_success_request,
                        translation.cge_prompt_outage_claim_request.description_success
                    ) { onBackPressedDispatcher.onBackPressed() }.show()

                    // The event type comes from the radio button that is checked when the reply
                    // arrives.
                    analyticsRepository.track(
                        when (binding.radioGroup.checkedRadioButtonId) {
                            // Any other id, including no selection, records a claim event, the
                            // same way getRequestData falls back to TYPE_CLAIM.
                            R.id.rbRequest -> RequestTicketGenerated()
                            else -> ClaimTicketGenerated()
                        }
                    )
                }
            }
        }

        // Update the text appearance of the radio buttons
        binding.rbClaim.updateTextAppearance()
        // Called here so both buttons start with the appearance of their checked state.
        // onCheckedChanged repeats this on every switch.
        binding.rbRequest.updateTextAppearance()

        // Fetch the data
        showLoadingDialog()
        // The loading dialog shown just before this call is dismissed by the fetch observer.
        claimRequestViewModel.fetchData()
    }
    //endregion

    private fun showErrorDialog() {
        // The callback runs back navigation, so any failure closes the screen.
        DialogFactory.buildGeneralErrorDialog(this) { onBackPressedDispatcher.onBackPressed() }.show()
    }

    /**
     * Runs each time the fetch state carries data. Repeated calls replace the spinner adapters and
     * the listeners.
     */
    private fun drawView() {
        populateTextFields()

        //radio button listener
        binding.radioGroup.setOnCheckedChangeListener(this)

        // The commune spinner is built before the Use above button can be pressed, and that button
        // depends on the spinner positions set here.
        populateCommuneSpinner(claimRequestResponse.applicant_info.commune)
        populateClaimSpinner(claimRequestResponse.ticket_info)

        //use details above button click listener
        binding.btnUseAbove.setOnClickListener {
            populateEditTextValues()
        }

        //report button click listener
        binding.btnReport.setOnClickListener {
            // The view model receives every input and spinner and returns true only when the form
            // passes its checks. Only then is the ticket built.
            if (claimRequestViewModel.validateAndSendData(
                    binding.tilFName, binding.tilLName, binding.tilNID, binding.spCommune, binding.tilStreet,
                    binding.tilEmail, binding.tilMobile, binding.spClaim, binding.spRequest, binding.tilDescription
                )
            ) {
                val requestData = getRequestData()
                claimRequestTranslation.run {
                    // is_charge is false unless a real option was chosen in spRequest, because
                    // getRequestData resets the value and fills it only in that case. A charged
                    // item needs confirmation before sending.
                    if (requestData.ticket_info.value.is_charge) {
                        DialogFactory.buildConfirmDialog(
                            this@ClaimRequestActivity,
                            is_charge_title,
                            is_charge_description,
                            positiveButtonText = translation.common.button_accept,
                            positiveClickListener = { sendReport(requestData) }
                        )
                            .show()
                    } else {
                        sendReport(requestData)
                    }
                }
            }

        }
    }

    /**
     * The reply does not come back from this method. It arrives through claimRequestPostFormState,
     * which dismisses the loading dialog.
     */
    internal fun sendReport(requestData: ClaimRequestModel) {
        showLoadingDialog()
        claimRequestViewModel.sendReport(requestData)
    }

    private fun populateTextFields() {
        binding.clientNumber = claimRequestResponse.applicant_info.client_number
        // First name and surname are joined with one space.
        binding.name = "${claimRequestResponse.applicant_info.forname} ${claimRequestResponse.applicant_info.surname}"
        binding.street = claimRequestResponse.applicant_info.street
        binding.commune = claimRequestResponse.applicant_info.commune.value.name
        binding.typeTitle = claimRequestTranslation.type_of_claim

        // set the mobile editText max length to 9
        val filters = arrayOfNulls<InputFilter>(1)
        filters[0] = InputFilter.LengthFilter(9)
        binding.etMobile.filters = filters
    }

    //method to populate the editText from above fields
    private fun populateEditTextValues() {
        // Each field is copied from the fetched applicant data and its error is cleared, so
        // messages from an earlier check do not stay on the new values.
        binding.etFName.setText(claimRequestResponse.applicant_info.forname)
        binding.etFName.error = null
        binding.etLName.setText(claimRequestResponse.applicant_info.surname)
        binding.etLName.error = null
        binding.etNID.setText(claimRequestResponse.applicant_info.ssn)
        binding.etNID.error = null
        binding.etEmail.setText(claimRequestResponse.applicant_info.email)
        binding.etEmail.error = null
        binding.etStreet.setText(claimRequestResponse.applicant_info.street)
        binding.etStreet.error = null
        binding.etMobile.setText(claimRequestResponse.applicant_info.phone_number)
        binding.etMobile.error = null

        // index is offset by one because of the selection option at position 0
        var index = 0
        for (communeValue in claimRequestResponse.applicant_info.commune.possible_values) {
            index++
            if (communeValue.name == claimRequestResponse.applicant_info.commune.value.name) {
                break
            }
        }
        binding.spCommune.setSelection(index)
    }

    //method to populate commune spinner
    private fun populateCommuneSpinner(commune: Commune) {
        //commune spinner listener
        binding.spCommune.onItemSelectedListener = this

        // One extra slot holds the placeholder.
        val data: MutableList<String> = ArrayList(commune.possible_values.size + 1)

        //selection option
        data.add(translationSelect)

        // Names are added in list order, so each commune sits at its list index plus one, which is
        // what populateEditTextValues counts on.
        commune.possible_values.forEach {
            data.add(it.name)
        }

        //spinner adapter
        val dataAdapter = ArrayAdapter(this, R.layout.simple_spinner_item, data)
        dataAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        binding.spCommune.adapter = dataAdapter
    }

    //method to populate the category spinner for the given type
    private fun populateRequestSpinner(ticketInfo: TicketInfo, type: String) {
        //hide the request spinner
        binding.llSpRequest.visibility = View.GONE

        //claim spinner listener
        binding.spClaim.onItemSelectedListener = this

        // The categories of the first entry whose type matches are used. If no entry matches, the
        // spinner shows only the placeholder.
        var categoryList: List<String> = listOf()
        for (possibleType in ticketInfo.possible_types) {
            if (possibleType.type == type) {
                categoryList = possibleType.categories
                break
            }
        }

        // This rebuild replaces spClaim's adapter, so any earlier category choice is dropped, and
        // the request spinner was hidden just above.
        var data: MutableList<String> = ArrayList(categoryList.size + 1)

        //selection option
        data.add(translationSelect)
        data.addAll(categoryList)

        //selector adapter
        val dataAdapter = ArrayAdapter(this, R.layout.simple_spinner_item, data)
        //set adapter
        dataAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        binding.spClaim.adapter = dataAdapter
    }

    //method to populate request spinner according to the selected category
    private fun populateSpinnerFromCategory(ticketInfo: TicketInfo, category: String, type: String) {

        //make the spinner visible
        binding.llSpRequest.visibility = View.VISIBLE

        //request spinner listener
        binding.spRequest.onItemSelectedListener = this

        // Only values that match both the type and the category are listed, in their original
        // order.
        val claimTypesList: List<PossibleValueX> = ticketInfo.possible_values
        var data: MutableList<String> = ArrayList(claimTypesList.size + 1)

        //adding a title
        data.add(translationSelect)

        for (possibleValue in claimTypesList) {
            if (possibleValue.type == type && possibleValue.category == category) data.add(possibleValue.name)
        }

        //spinner adapter
        val dataAdapter = ArrayAdapter(this, R.layout.simple_spinner_item, data)
        dataAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        binding.spRequest.adapter = dataAdapter
    }

    //method to populate the claim spinners
    private fun populateClaimSpinner(ticketInfo: TicketInfo) {
        // At startup spRequest is filled with every claim-type value name for all categories.
        // Until a category is chosen, llSpRequest keeps its layout visibility.
        binding.spRequest.onItemSelectedListener = this
        val claimTypesList: List<PossibleValueX> = ticketInfo.possible_values
        var data: MutableList<String> = ArrayList(claimTypesList.size + 1)

        //adding a title
        data.add(translationSelect)

        for (possibleValue in claimTypesList) {
            if (possibleValue.type == TYPE_CLAIM) data.add(possibleValue.name)
        }

        //spinner adapter
        var dataAdapter = ArrayAdapter(this, R.layout.simple_spinner_item, data)
        dataAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        binding.spRequest.adapter = dataAdapter

        //claim spinner listener
        binding.spClaim.onItemSelectedListener = this

        // spClaim starts with the claim categories, matching the claim title set in
        // populateTextFields.
        var categoryList: List<String> = listOf()
        for (possibleType in ticketInfo.possible_types) {
            if (possibleType.type == TYPE_CLAIM) {
                categoryList = possibleType.categories
                break
            }
        }

        var claimList: MutableList<String> = ArrayList(categoryList.size + 1)

        //adding a title
        claimList.add(translationSelect)
        claimList.addAll(categoryList)

        //spinner adapter
        dataAdapter = ArrayAdapter(this, R.layout.simple_spinner_item, claimList)
        dataAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        binding.spClaim.adapter = dataAdapter
    }

    /**
     * Switching type rebuilds spClaim and hides the request spinner. spRequest keeps its old
     * adapter until a new category is chosen.
     */
    override fun onCheckedChanged(radioGroup: RadioGroup?, checkedId: Int) {
        binding.rbClaim.updateTextAppearance()
        binding.rbRequest.updateTextAppearance()

        when (checkedId) {
            R.id.rbClaim -> {
                binding.typeTitle = claimRequestTranslation.type_of_claim
                populateRequestSpinner(claimRequestResponse.ticket_info, TYPE_CLAIM)
            }
            R.id.rbRequest -> {
                binding.typeTitle = claimRequestTranslation.type_of_request
                populateRequestSpinner(claimRequestResponse.ticket_info, TYPE_REQUEST)
            }
        }
    }

    //spinners listener
    override fun onItemSelected(selector: AdapterView<*>?, view: View?, itemPosition: Int, id: Long) {
        // Only spClaim reacts here. Commune and request choices are read from the spinners when
        // the report is built.
        when (selector?.id) {
            R.id.spClaim -> {
                // Choosing the placeholder changes nothing, so the request spinner keeps whatever
                // it showed before.
                if (binding.spClaim.selectedItem.toString() != translationSelect) {
                    var type: String = ""
                    // The type comes from the first value whose category equals the chosen text,
                    // not from the radio button. If no value matches, type stays empty.
                    for (possibleValue in claimRequestResponse.ticket_info.possible_values) {
                        if (binding.spClaim.selectedItem.toString() == possibleValue.category) {
                            type = possibleValue.type
                            break
                        }
                    }
                    populateSpinnerFromCategory(claimRequestResponse.ticket_info, binding.spClaim.selectedItem.toString(), type)
                }
            }
        }
    }

    //method to get the values from requests
    private fun getRequestData(): ClaimRequestModel {
        // The fetched model is changed in place and returned. Later Use above presses copy these
        // typed values rather than the original fetched ones.
        claimRequestResponse.applicant_info.street = binding.etStreet.text.toString()
        claimRequestResponse.applicant_info.forname = binding.etFName.text.toString()
        claimRequestResponse.applicant_info.surname = binding.etLName.text.toString()
        claimRequestResponse.applicant_info.ssn = binding.etNID.text.toString()
        claimRequestResponse.applicant_info.email = binding.etEmail.text.toString()
        claimRequestResponse.applicant_info.phone_number = binding.etMobile.text.toString()
        claimRequestResponse.applicant_info.date = EliqDateTimeFormatter.getCurrentDateTimeZone()
        // A new blank value on each call keeps the code, name and is_charge of an earlier attempt
        // out of this one.
        claimRequestResponse.ticket_info.value = RequestValue("", "", "", false, "", "")
        claimRequestResponse.ticket_info.value.type = when (binding.radioGroup.checkedRadioButtonId) {
            R.id.rbRequest -> TYPE_REQUEST
            else -> TYPE_CLAIM
        }
        // If no category was chosen, this holds the placeholder text.
        claimRequestResponse.ticket_info.value.category = binding.spClaim.selectedItem.toString()

        // The first value with a matching name wins, even if another type or category uses the
        // same name.
        val request = claimRequestResponse.ticket_info.possible_values.firstOrNull { possibleValue -> possibleValue.name == binding.spRequest.selectedItem.toString() }

        // The code, charge flag and name are copied only when a real option is chosen. The !!
        // expects the chosen name to be among possible_values.
        if (binding.spRequest.selectedItem.toString() != translationSelect) {
            claimRequestResponse.ticket_info.value.apply {
                code = request!!.code
                is_charge = request.is_charge
                name = request.name
            }
        }

        // The description is set last and on every call, whether or not a request option was
        // chosen.
        claimRequestResponse.ticket_info.value.description = binding.etDescription.text.toString()

        return claimRequestResponse
    }

    /**
     * No action is needed, because an empty selection is caught by the placeholder checks.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
        //do nothing
    }
}
