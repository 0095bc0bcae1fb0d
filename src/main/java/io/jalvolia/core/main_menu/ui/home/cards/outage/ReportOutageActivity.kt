/*
 * Loads the customer's outage details, shows them, checks a 9-character mobile number and submits
 * an outage claim. onCreate binds translated texts, launches three flow collectors on
 * OutageViewModel, then asks it to fetch. The success collector stores the ApplicantInfo that
 * initBindingData and postStatus later read. A loading dialog is shown before the fetch and before
 * each submission, and whichever collector receives a result dismisses it. Fetch errors and
 * finished submissions both end by going back.
 */
package io.jalvolia.core.main_menu.ui.home.cards.outage

import android.os.Bundle
import android.text.InputFilter
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import io.jalvolia.analytics.events.OutageReported
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.databinding.ActivityReportOutageBinding
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.eliqmodels.support_ticket.ApplicantInfo
import io.jalvolia.eliqmodels.support_ticket.composeFullName
import io.jalvolia.eliqmodels.translation.CgePromptOutageClaimRequest
import io.jalvolia.eliqmodels.translation.CgeSubmitOutageClaimRequest
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ReportOutageActivity : BaseActivity() {

    override val trackableScreen: Screen
        get() = Screen.REPORT_OUTAGE

    private val outageViewModel: OutageViewModel by viewModels()

    private lateinit var binding: ActivityReportOutageBinding
    /**
     * Assigned only by the outageSuccess collector; initBindingData and postStatus read it from
     * there.
     */
    private lateinit var powerOutageResponse: ApplicantInfo

    /**
     * Lazy, so the translation lookup happens once, on first access, and the same object is reused
     * afterwards.
     */
    private val claimRequestTranslation: CgeSubmitOutageClaimRequest by lazy {
        translation.cge_submit_outage_claim_request
    }

    private val promptRequestTranslation: CgePromptOutageClaimRequest by lazy {
        translation.cge_prompt_outage_claim_request
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReportOutageBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // The translated phone text is split into a number and a hint, which the layout shows in
        // separate views.
        val (number, helperText) =
            Utilities.splitPhoneNumberAndHint(claimRequestTranslation.phone_number)
        binding.model = claimRequestTranslation
        binding.phoneNumber = number
        binding.phoneNumberHelperText = helperText

        setBackArrow()
        hideNotificationIcon()
        setScrollShadow(binding.scrollView)

        title = translation.cge_home_outages.report_outages

        binding.btnReport.setOnClickListener { postStatus() }

        // Collectors are launched before the fetch is requested, so the screen is already
        // observing when results come in.
        observePowerOutage()
        fetchPowerOutage()
    }

    private fun fetchPowerOutage() {
        outageViewModel.fetchOutage()
    }

    private fun observePowerOutage() {
        // This dialog covers the first fetch. Both the error and the success collectors dismiss
        // it.
        showLoadingDialog()
        lifecycleScope.launch {
            // Any fetch error shows an error dialog whose action leaves the screen, since there is
            // no data to show.
            outageViewModel.outageError.collectLatest {
                dismissLoadingDialog()
                DialogFactory.buildErrorDialog(this@ReportOutageActivity, null) {
                    onBackPressedDispatcher.onBackPressed()
                }.show()
            }
        }
        lifecycleScope.launch {
            outageViewModel.outageSuccess.collectLatest { powerOutage ->
                dismissLoadingDialog()
                powerOutageResponse = powerOutage
                initBindingData()
            }
        }
        lifecycleScope.launch {
            outageViewModel.outageRequestSuccess.collectLatest { result ->
                dismissLoadingDialog()
                // True shows a success dialog and tracks OutageReported. False shows a general
                // error dialog. In both cases confirming the dialog goes back.
                if (result) {
                    DialogFactory.buildInfoDialog(
                        context = this@ReportOutageActivity,
                        type = DialogFactory.Type.SUCCESS,
                        title = promptRequestTranslation.title_success_power_outage,
                        message = promptRequestTranslation.description_success,
                        positiveClickListener = {
                            dismissLoadingDialog()
                            onBackPressedDispatcher.onBackPressed()
                        }
                    ).show()

                    analyticsRepository.track(OutageReported())
                } else {
                    DialogFactory.buildGeneralErrorDialog(this@ReportOutageActivity) {
                        onBackPressedDispatcher.onBackPressed()
                    }.show()
                }
            }
        }
    }

    private fun initBindingData() {
        binding.clientNumber = powerOutageResponse.client_number
        binding.name = powerOutageResponse.composeFullName()
        binding.city = powerOutageResponse.commune.value.name
        binding.street = powerOutageResponse.street

        binding.etMobileNumber.apply {
            // The input is capped at 9 characters, and isPhoneInputCorrect rejects anything
            // shorter, so only exactly 9 characters get submitted. For example, 8 digits gives an
            // error and a 10th digit cannot be typed.
            filters = arrayOf(InputFilter.LengthFilter(9))
        }
    }

    private fun isPhoneInputCorrect(): Boolean {
        // If the text is shorter than 9 characters, the translated error is set on the input
        // layout and submission stops.
        if (binding.etMobileNumber.text!!.length < 9) {
            binding.inputNumberLayout.error =
                claimRequestTranslation.field_must_contain_9_digits
            return false
        }
        return true
    }

    private fun postStatus() {
        if (isPhoneInputCorrect()) {
            val clientNumber = powerOutageResponse.client_number
            showLoadingDialog()
            // Sends the fetched client number with the typed phone text. The result arrives later
            // through outageRequestSuccess.
            outageViewModel.postOutageRequest(clientNumber, binding.etMobileNumber.text.toString())
        }
    }

}
