/*
 * Lets the user choose paper or digital bill delivery and save that choice. The view model's
 * billType drives which radio button is checked, and checking a button writes the type back to it.
 * Saving a paper choice first needs confirmation. Then a loading dialog is shown and the view
 * model saves. The updateStatusResponse observer hides that dialog and shows a result dialog,
 * which closes the screen.
 */
package io.jalvolia.core.main_menu.ui.bills.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.databinding.ActivityBillSettingsBinding
import io.jalvolia.core.main_menu.ui.bills.data.BillingRepository.UpdateStatus
import io.jalvolia.core.ui_components.LoadingDialog
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.updateTextAppearance
import io.jalvolia.eliqmodels.billing.BillDeliveryType

class BillSettingsActivity : BaseActivity() {

    companion object {
        /**
         * Intent extra key holding a string; only "PAPER" and "DIGITAL" are acted on by
         * presetBillType.
         */
        const val INTENT_EXTRA_PRESELECTED_TYPE: String = "preselected_type"
    }

    private lateinit var binding: ActivityBillSettingsBinding
    override val trackableScreen: Screen = Screen.BILL_SETTING

    /**
     * Set only when a save starts; read by the save response observer and by onStop.
     */
    private var loadingDialog: LoadingDialog? = null

    
    private val billSettingsViewModel: BillSettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBillSettingsBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        // Sets up the layout's data-binding variables before any observer or listener can update
        // the view.
        initBinding(billSettingsViewModel)
        setBackArrow()
        hideNotificationIcon()
        title = translation.cge_bill_settings.bill_settings
        billSettingsViewModel.apply {
            // Each billType change, including the view model's current value on first observe,
            // selects the matching radio button. NONE maps to -1, which matches no button id.
            billType.observe(this@BillSettingsActivity) {
                updateSelectedRadioButton(it.toResourceId())
            }
        }

        binding.radioGroupBills.setOnCheckedChangeListener { _, buttonId ->
            if (buttonId != 0) {
                val type = buttonId.toBillingType()
                billSettingsViewModel.updateBillDeliveryType(type)
            }
            // Both buttons refresh their text style on every check change, whichever id is
            // checked.
            binding.radioButtonDigital.updateTextAppearance()
            binding.radioButtonPaper.updateTextAppearance()
        }

        binding.buttonSave.setOnClickListener {
            // Only PAPER asks for confirmation, and Cancel leaves it unsaved. DIGITAL, NONE or an
            // unset value save right away.
            if (billSettingsViewModel.billType.value == BillDeliveryType.PAPER) {
                DialogFactory.buildConfirmDialog(
                    this,
                    title = translation.cge_bill_settings_verification_prompt.changing_to_bill_paper,
                    message = translation.cge_bill_settings_verification_prompt.by_accepting_description_paper,
                    positiveButtonText = translation.common.button_accept,
                    negativeButtonText = translation.common.button_cancel,
                    positiveClickListener = {
                        initiateSave()
                    }
                ).show()
            } else {
                initiateSave()
            }
        }

        billSettingsViewModel.updateStatusResponse.observe(
            this, onSaveChangesResponse()
        )

        // Runs after the observers are attached. A missing or unrecognised extra keeps whatever
        // type the view model already holds. Skipped on recreation so the user's choice is kept.
        if (savedInstanceState == null) {
            presetBillType()
        }
    }

    private fun initiateSave() {
        // The dialog is shown before saveChanges starts, so the response observer always has a
        // dialog to hide.
        loadingDialog = LoadingDialog(this).also {
            it.show()
            billSettingsViewModel.saveChanges()
        }
    }

    private fun presetBillType() {
        val preselectedType = intent.getStringExtra(INTENT_EXTRA_PRESELECTED_TYPE)
        // Matching is exact and case-sensitive, so "paper" or null changes nothing.
        when (preselectedType) {
            "PAPER" -> {
                billSettingsViewModel.updateBillDeliveryType(BillDeliveryType.PAPER)
            }
            "DIGITAL" -> {
                billSettingsViewModel.updateBillDeliveryType(BillDeliveryType.DIGITAL)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Clears the save status when the screen stops and dismisses any loading dialog still
        // open.
        billSettingsViewModel.clearUpdateStatus()
        loadingDialog?.dismiss()
    }

    private fun onSaveChangesResponse(): Observer<UpdateStatus> {
        return Observer {
            // The dialog is hidden for every status, including those handled by the no-op branch.
            loadingDialog?.hide()
            when (it) {
                UpdateStatus.OK -> {
                    // Only a digital result gets a description. Paper shows the success title with
                    // an empty message.
                    val msg = when (billSettingsViewModel.billType.value) {
                        BillDeliveryType.DIGITAL -> translation.cge_bill_settings_verification_prompt.description_success
                        else -> ""
                    }
                    DialogFactory.buildInfoDialog(
                        this,
                        DialogFactory.Type.SUCCESS,
                        translation.cge_bill_settings_verification_prompt.title_success,
                        msg,
                        positiveButtonText = translation.common.ok,
                        positiveClickListener = {
                            finish()
                        }
                    ).show()
                }
                UpdateStatus.ERROR -> {
                    // An error also ends the screen when OK is tapped, leaving the saved setting
                    // as it was before.
                    DialogFactory.buildGeneralErrorDialog(
                        this,
                        title = translation.cge_bill_settings_verification_prompt.title_failed,
                        message = translation.cge_bill_settings_verification_prompt.description_failed,
                        positiveButtonText = translation.common.ok,
                        positiveClickListener = {
                            finish()
                        }
                    ).show()
                }
                else -> { /* no-op */
                }
            }
        }
    }

    private fun initBinding(viewModel: BillSettingsViewModel) {
        // A lifecycle owner lets LiveData used in the layout's binding expressions update the
        // view.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.cgeBillSettings = translation.cge_bill_settings
        binding.saveButtonText = translation.common.button_save
    }

    /**
     * Inverse of toBillingType for the two real types. For example, PAPER gives
     * R.id.radio_button_paper, which maps back to PAPER.
     */
    private fun BillDeliveryType.toResourceId(): Int = when (this) {
        BillDeliveryType.DIGITAL -> R.id.radio_button_digital
        BillDeliveryType.PAPER -> R.id.radio_button_paper
        BillDeliveryType.NONE -> -1
    }

    private fun Int.toBillingType(): BillDeliveryType = when (this) {
        R.id.radio_button_digital -> BillDeliveryType.DIGITAL
        R.id.radio_button_paper -> BillDeliveryType.PAPER
        else -> BillDeliveryType.NONE
    }

}
