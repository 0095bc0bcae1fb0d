/*
 * Drives the submit-meter-read screen: the user picks a meter, picks a date and types register
 * values, then submits them in two rounds. The view model feeds the screen through flows collected
 * in observeData. The meters list decides between a meter spinner and a single fixed meter, and
 * each SubmitReadUI emission rebuilds the date spinner, torch button and register inputs. The
 * submit button starts validation, and its result opens a confirmation or warning dialog whose
 * confirm button calls postConfirmation. A successful final result opens a success dialog that
 * leads to the read history. Attempt counters and whether data loaded are reported as a drop-off
 * event on every exit through onExit.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.submit

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import io.jalvolia.analytics.events.RetryMeterReadInputButtonClicked
import io.jalvolia.analytics.events.Screen
import io.jalvolia.analytics.events.SubmitMeterDropOff
import io.jalvolia.analytics.events.SubmitMeterFormatFail
import io.jalvolia.analytics.events.SubmitMeterReadButtonClicked
import io.jalvolia.analytics.events.SubmitMeterReadInfoButtonClicked
import io.jalvolia.analytics.events.SubmitMeterReadResult
import io.jalvolia.analytics.events.SubmitMeterReadTorchButtonClicked
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.databinding.ActivitySubmitMeterReadBinding
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.PostMeterReadErrorUI
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.PostMeterReadResult
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.RegisterUI
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.SMRDeviceUI
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.SubmitReadUI
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.history.MeterReadHistoryActivity
import io.jalvolia.core.ui_components.EliqSpinnerAdapter
import io.jalvolia.core.ui_components.EliqSpinnerItem
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.getOrKey
import io.jalvolia.core.utilities.extensions.isNotNullAndEmpty
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.setSpinnerFocusable
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.meters.PostMeterRead
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Listens to register input completion, to selections on both the meter spinner and the date
 * spinner, and to clicks on the submit button.
 */
class SubmitMeterReadActivity : BaseActivity(), OnMeterTextCompleteListener,
    AdapterView.OnItemSelectedListener,
    View.OnClickListener {
    lateinit var binding: ActivitySubmitMeterReadBinding
    /**
     * Read from the "navigation" extra; when true the view-history button is hidden.
     */
    private var isNavigation: Boolean = false
    override val trackableScreen: Screen?
        get() = Screen.SUBMIT_METER_READ

    /**
     * First non-null camera id found by initFlashLight; while null, torch taps do nothing.
     */
    private var mCameraId: String? = null
    /**
     * Meter id from the "meterId" extra; when present, the meter spinner is preselected at the
     * view model's position for that id.
     */
    private var selectedMeterId: String? = null

    /**
     * Assigned only in the supported branch of initFlashLight, which is also where the only caller
     * of switchFlashLight is set up.
     */
    private lateinit var mCameraManager: CameraManager
    private val submitMeterViewModel by viewModels<SubmitMeterReadViewModel>()

    /**
     * Counts final submissions that returned Success; reported in the drop-off event.
     */
    private var successfulSubmitAttempts: Int = 0
    /**
     * Counts every submit-button press, whatever the outcome; reported in the drop-off event.
     */
    private var submitAttempts: Int = 0
    /**
     * Set by the submittableMeters collector before each initView call; trackExitScreen checks
     * isInitialized because the screen can close before any data arrives.
     */
    lateinit var submittableMeters: SubmitReadUI

    /**
     * Value passed to the next setTorchMode call; starts true so the first tap turns the torch on,
     * and flips only after a call succeeds.
     */
    private var torchStatus: Boolean = true

    private val itemTranslations by lazy { translation.submit_meter_read }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubmitMeterReadBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showLoadingDialog()
        selectedMeterId = intent.getStringExtra("meterId")
        // Must be read before initTranslations, which uses it to set the history button's
        // visibility.
        isNavigation = intent.getBooleanExtra("navigation", false)
        title = itemTranslations.getOrKey("title")
        setBackArrow()
        hideNotificationIcon()
        showLoadingDialog()
        // Collectors start before the views are labelled; the loading dialog stays up until one of
        // the data or error collectors dismisses it.
        observeData()
        initTranslations()
        addOnBackPressedCallback()
    }

    private fun initTranslations() {
        binding.topbar.llInfo.setOnClickListener {
            analyticsRepository.track(SubmitMeterReadInfoButtonClicked())
            DialogFactory.buildInfoDialog(
                context = this,
                type = DialogFactory.Type.INFO,
                title = itemTranslations.getOrKey("info_dialog_title"),
                message = itemTranslations.getOrKey("info_dialog_description"),
                link = null,
                positiveButtonText = translation.home_smr_card.info_dialog_button
            ).show()
        }

        binding.tvDateTitle.text = itemTranslations.getOrKey("select_date")
        binding.btnSubmit.apply {
            text = itemTranslations.getOrKey("submit")
            setOnClickListener(this@SubmitMeterReadActivity)
        }

        binding.btnViewReads.text = itemTranslations.getOrKey("view_read_history")
        // Hidden when the screen was opened with navigation=true.
        binding.btnViewReads.visibleIf(!isNavigation)
    }

    private fun observeData() {
        // Each flow gets its own coroutine because collectLatest suspends for as long as the flow
        // stays active, so one launch cannot host two collectors.
        lifecycleScope.launch {
            submitMeterViewModel.meters.collectLatest { meters ->
                storeAndShowMeters(meters)
            }
        }

        lifecycleScope.launch {
            // Every emission replaces the stored data and rebuilds the date spinner, torch and
            // register views; the loading dialog shown by changeMeter or onCreate ends here.
            submitMeterViewModel.submittableMeters.collectLatest {
                dismissLoadingDialog()
                submittableMeters = it
                initView()
            }
        }

        lifecycleScope.launch {
            submitMeterViewModel.errorResponse.collectLatest {
                dismissLoadingDialog()
                showErrorDialog(it)
            }
        }

        lifecycleScope.launch {
            // A validation result for a register rebuilds the whole form; initView reads
            // submittableMeters, so this depends on that field having been assigned.
            submitMeterViewModel.inputStatus.collectLatest {
                initView()
            }
        }

        lifecycleScope.launch {
            // Result stream requested with true: Success opens a confirmation dialog listing the
            // registers, whose confirm button starts postConfirmation; failures count as format
            // failures in analytics.
            submitMeterViewModel.getPostMeterReadResult(true).collectLatest {
                dismissLoadingDialog()

                when (it) {
                    is PostMeterReadResult.Success -> {
                        showConfirmationDialog(it.data)
                    }

                    is PostMeterReadResult.GeneralError -> {
                        analyticsRepository.track(SubmitMeterFormatFail())
                        showErrorDialog(translation.common.general_error)
                    }

                    is PostMeterReadResult.Error -> {
                        analyticsRepository.track(SubmitMeterFormatFail())
                        showWarningErrorDialog(it.error)
                    }

                    // Null results are ignored.
                    null -> Unit
                }
            }
        }

        lifecycleScope.launch {
            // Result stream requested with false: Success counts a successful submission, reports
            // success and opens the success dialog; failures report the failure text to analytics.
            submitMeterViewModel.getPostMeterReadResult(false).collectLatest {
                dismissLoadingDialog()

                when (it) {
                    is PostMeterReadResult.Success -> {
                        successfulSubmitAttempts++
                        analyticsRepository.track(SubmitMeterReadResult(true, ""))
                        showSuccessDialog()
                    }
                    is PostMeterReadResult.GeneralError -> {
                        analyticsRepository.track(SubmitMeterReadResult(false, it.message))
                        showErrorDialog(translation.common.general_error)
                    }
                    is PostMeterReadResult.Error -> {
                        // For a list of errors, only the first error's description is sent to
                        // analytics; the dialog still receives the whole list.
                        analyticsRepository.track(
                            SubmitMeterReadResult(
                                false,
                                it.error.first().description
                            )
                        )
                        showWarningErrorDialog(it.error)
                    }
                    null -> Unit
                }
            }
        }
    }

    /**
     * Stores the list in the view model first, so later position lookups and meter switches work
     * on it. For example, three meters build a spinner, and the spinner's selection then loads the
     * chosen meter through onItemSelected.
     */
    private fun storeAndShowMeters(meters: List<SMRDeviceUI>) {
        submitMeterViewModel.storeMeters(meters)

        // With no meters the screen cannot continue, so the error dialog's button leaves through
        // onExit and the drop-off is tracked.
        if (meters.isEmpty()) {
            dismissLoadingDialog()
            DialogFactory.buildGeneralErrorDialog(
                this,
                positiveClickListener = {
                    onExit()
                }
            ).show()
        } else if (meters.size == 1) {
            // A single meter needs no choice: its id label is filled in if it has one, and its
            // data is loaded directly.
            meters.firstOrNull()?.let {
                it.meterPointId?.let { id ->
                    binding.tvMeterId.text =
                        "${translation.submit_meter_read.getOrKey("id")} $id"
                }
                hideMeterSpinnerAndFetch(it)
            }
        } else {
            initMeterSpinner(meters)
        }
    }

    /**
     * The view model turns the errors into warning lines. Confirm sends the read anyway through
     * postConfirmation, update only records the retry, and support opens a mail composer addressed
     * to R.string.mail.
     */
    private fun showWarningErrorDialog(error: List<PostMeterReadErrorUI>) {
        DialogFactory.buildSubmitMeterReadWarningDialog(
            context = this,
            warningList = submitMeterViewModel.getWarningInput(error),
            confirmListener = {
                showLoadingDialog()
                submitMeterViewModel.postConfirmation()
            },
            updateListener = {
                analyticsRepository.track(RetryMeterReadInputButtonClicked())
            },
            supportListener = {
                Utilities.openEmail(
                    getString(R.string.mail),
                    this
                )
            }
        ).show()
    }

    private fun showSuccessDialog() {
        DialogFactory.buildInfoDialog(
            context = this,
            type = DialogFactory.Type.NONE,
            title = itemTranslations.getOrKey("success_dialog_title"),
            message = itemTranslations.getOrKey("success_dialog_description"),
            positiveClickListener = { navigateToMeterHistory(true) },
        ).show()
    }

    /**
     * Shows the registers returned by the first round so the user can check them before the final
     * post.
     */
    private fun showConfirmationDialog(data: PostMeterRead) {
        DialogFactory.buildSubmitMeterReadConfirmationDialog(
            this,
            data.registers,
            confirmListener = {
                showLoadingDialog()
                submitMeterViewModel.postConfirmation()
            },
            updateListener = {
                analyticsRepository.track(RetryMeterReadInputButtonClicked())
            }
        ).show()
    }

    private fun showErrorDialog(message: String) {
        DialogFactory.buildErrorDialog(
            context = this,
            errorMessage = message
        ).show()
    }

    /**
     * Removes the meter spinner and loads data for position 0, the only meter in the single-meter
     * case.
     */
    private fun hideMeterSpinnerAndFetch(meter: SMRDeviceUI) {
        binding.apply {
            meterSpinner.root.remove()
            tvMeterName.text = meter.fuelType.getTypeTranslation()
        }
        submitMeterViewModel.fetchSubmittableMeters(0)
    }

    /**
     * Runs again on every data or input-status emission, so each step below must rebuild its views
     * rather than append to them.
     */
    private fun initView() {
        initDateSpinner()
        initFlashLight()
        initInputField()
        initViewHistoryButton()
    }

    private fun initViewHistoryButton() {
        binding.apply {
            btnViewReads.setOnClickListener {
                navigateToMeterHistory(false)
            }
        }
    }

    /**
     * Passes the current meter's extRef as "meterId", or null when no meter is current. With true,
     * as after a successful submit, this screen closes through onExit so the drop-off is still
     * tracked.
     */
    private fun navigateToMeterHistory(closeCurrentActivity: Boolean) {
        val intent = Intent(this, MeterReadHistoryActivity::class.java)
        intent.putExtra("meterId", submitMeterViewModel.currentMeter?.extRef)
        startActivity(intent)
        if (closeCurrentActivity) {
            onExit()
        }
    }

    /**
     * Each entry is the fuel-type title, plus a line separator, the "id" label and the meter point
     * id when one exists. Unlike tvMeterId, no space is put between label and id, so an id label
     * "ID:" with point "123" gives "<title>\nID:123".
     */
    private fun initMeterSpinner(meters: List<SMRDeviceUI>) {
        val spinnerMeters = meters.map {
            "${it.fuelType.getTypeTranslation()}${if (it.meterPointId != null) System.lineSeparator() + "${translation.submit_meter_read.getOrKey("id")}${it.meterPointId}" else ""}"
        }.map {
            EliqSpinnerItem(it)
        }

        with(binding.meterSpinner.eliqSpinner) {
            setBackgroundResource(R.drawable.dark_spinner_bg)
            setSpinnerFocusable()
            val spinnerAdapter = EliqSpinnerAdapter(context, R.layout.simple_spinner_item, spinnerMeters)
            // The listener is attached before the adapter is set, so selection events, including
            // the preselection below, reach onItemSelected, which loads that meter.
            onItemSelectedListener = this@SubmitMeterReadActivity
            adapter = spinnerAdapter

            selectedMeterId?.let {
                this.setSelection(submitMeterViewModel.getMeterPosition(it), true)
            }
        }
    }

    /**
     * Dates are shown as two-digit day, two-digit month and four-digit year, separated by dots.
     * The adapter's first item is a header message, so adapter positions are one higher than
     * indexes into availableSubmitDates.
     */
    private fun initDateSpinner() {
        val spinnerDates = submittableMeters.availableSubmitDates
            ?.map { date ->
                date.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
            }
            ?.map {
                EliqSpinnerItem(it)
            } ?: emptyList()

        val dateMessage = getDateInfo()

        with(binding.dateSpinner.eliqSpinner) {
            setBackgroundResource(R.drawable.dark_spinner_bg)
            setSpinnerFocusable()
            val spinnerAdapter = EliqSpinnerAdapter(
                this@SubmitMeterReadActivity,
                R.layout.simple_spinner_item,
                spinnerDates,
                EliqSpinnerItem(
                    if (spinnerDates.isNotEmpty()) itemTranslations.getOrKey("available_dates_message")
                    else itemTranslations.getOrKey("no_available_dates_message")
                ),
                dateMessage?.let { EliqSpinnerItem(it) }
            )

            onItemSelectedListener = this@SubmitMeterReadActivity
            adapter = spinnerAdapter

            if (spinnerDates.isNotEmpty())
                // Position 1 is the first real date, because position 0 holds the header message.
                setSelection(1, true)
        }
    }

    // Message about the supply period shown under the date spinner, or null when none applies
    private fun getDateInfo(): String? {
        // The checks run in order: an end date in the past wins, then an end date in the future,
        // then a start date in the future. An end date equal to now matches neither end check and
        // falls through to the start-date check. LocalDateTime.parse needs ISO local date-time
        // text and throws DateTimeParseException otherwise.
        val currentDate: LocalDateTime = LocalDateTime.now()

        if (submittableMeters.supply_end_date != null && currentDate.isAfter(
                LocalDateTime.parse(submittableMeters.supply_end_date)
            )
        ) {
            // The formatted date is wrapped in bold tags and substituted for the {{date}}
            // placeholder in the translated text.
            val date =
                "<b>${EliqDateTimeFormatter.getFormattedDate(submittableMeters.supply_end_date!!)}</b>"
            return itemTranslations.getOrKey("supply_end_date_in_past_message").replace(
                "{{date}}",
                date
            )
        } else if (submittableMeters.supply_end_date != null && LocalDateTime.parse(
                submittableMeters.supply_end_date
            ).isAfter(
                currentDate
            )
        ) {
            val date =
                "<b>${EliqDateTimeFormatter.getFormattedDate(submittableMeters.supply_end_date!!)}</b>"
            return itemTranslations.getOrKey("supply_end_date_in_future_message").replace(
                "{{date}}",
                date
            )
        } else if (submittableMeters.supply_start_date.isNotNullAndEmpty() && LocalDateTime.parse(
                submittableMeters.supply_start_date
            ).isAfter(
                currentDate
            )
        ) {
            val date =
                "<b>${EliqDateTimeFormatter.getFormattedDate(submittableMeters.supply_start_date)}</b>"
            return itemTranslations.getOrKey("supply_start_date_message").replace(
                "{{date}}",
                date
            )
        } else return null
    }

    private fun initInputField() {

        // Clearing first stops repeated initView calls from stacking duplicate register rows.
        binding.llRegister.removeAllViews()
        submittableMeters.registers.map {
            MeterRegisterItemView(this).apply {
                // This activity is passed as the OnMeterTextCompleteListener, so finishing input
                // in a row calls onTextComplete with that row's register.
                initData(it, translation.submit_meter_read, this@SubmitMeterReadActivity)
            }
        }.forEach {
            binding.llRegister.addView(it)
        }
    }

    private fun initFlashLight() {
        // setTorchMode needs API 23, so the button is removed on older devices and on devices
        // without a flash.
        if (!applicationContext.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH) || Build.VERSION.SDK_INT < 23) {
            binding.btnFlash.remove()
        } else {
            binding.btnFlash.show()
            mCameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
            try {
                val cameraIdList = mCameraManager.cameraIdList
                // If listing the cameras throws, the exception is only printed and mCameraId stays
                // null, so the button stays visible but taps have no effect.
                mCameraId = cameraIdList.firstOrNull { it != null }
            } catch (e: CameraAccessException) {
                e.printStackTrace()
            }
            binding.btnFlash.setOnClickListener {
                analyticsRepository.track(SubmitMeterReadTorchButtonClicked())
                switchFlashLight(torchStatus)
            }
        }
    }

    /**
     * State and icon change only after setTorchMode returns. For example, with torchStatus true a
     * tap turns the torch on, sets torchStatus to false and shows the on icon; the next tap passes
     * false. A CameraAccessException leaves both unchanged.
     */
    private fun switchFlashLight(status: Boolean) {
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                mCameraId?.let {
                    mCameraManager.setTorchMode(it, status)
                    torchStatus = !torchStatus
                    setFlashIcon(status)
                }
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

    private fun setFlashIcon(status: Boolean) {
        val button = binding.btnFlash
        if (status) {
            button.setBackgroundResource(R.drawable.flashlight_on)
        } else if (!status) {
            button.setBackgroundResource(R.drawable.flashlight_off)
        }
    }

    /**
     * Electricity and gas use translated titles; any other fuel type falls back to its lower-cased
     * enum constant name.
     */
    private fun FuelType.getTypeTranslation(): String {
        return when (this) {
            FuelType.ELECTRICITY -> translation.home_smr_card.electricity_title
            FuelType.GAS -> translation.home_smr_card.gas_title
            else -> this.name.lowercase()
        }
    }

    /**
     * Records the new position first, so currentMeter reflects it. Only when a meter exists there
     * does it show loading, relabel the selected spinner view and fetch that meter's data; the
     * submittableMeters or error collector later dismisses the loading dialog.
     */
    private fun changeMeter(position: Int, textView: TextView?) {
        submitMeterViewModel.setCurrentMeterPosition(position)
        submitMeterViewModel.currentMeter?.let { currentMeter ->
            showLoadingDialog()
            textView?.text = currentMeter.fuelType.getTypeTranslation()
            // If the new meter has no meterPointId, tvMeterId is cleared.
            binding.tvMeterId.text = currentMeter.meterPointId?.let { id ->
                "${translation.submit_meter_read.getOrKey("id")} $id"
            } ?: ""
            submitMeterViewModel.fetchSubmittableMeters(position)
        }
    }

    /**
     * A negative currentMeterPosition means no meter has been chosen yet, so the first selection
     * switches without asking. Switching away from a chosen meter asks first: the back button
     * restores the old selection, and the exit button switches.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (parent != null && parent.id == binding.meterSpinner.root.id) {
            val currentMeterPosition = submitMeterViewModel.currentMeterPosition
            if (currentMeterPosition >= 0 && currentMeterPosition != position) {
                DialogFactory.buildConfirmDialog(
                    this,
                    itemTranslations.getOrKey("exit_dialog_title"),
                    itemTranslations.getOrKey("exit_dialog_description"),
                    null,
                    itemTranslations.getOrKey("exit_dialog_back_button"),
                    itemTranslations.getOrKey("exit_dialog_exit_button"),
                    positiveClickListener = { parent.setSelection(currentMeterPosition) },
                    negativeClickListener = { changeMeter(position, view as? TextView) }
                ).show()
            } else {
                changeMeter(position, view as? TextView)
            }
        } else if (parent != null && parent.id == binding.dateSpinner.root.id && position > 0) {
            // Position 0 is the header message, so it is skipped, and position n saves date index
            // n - 1; for example, position 3 saves the third date.
            submitMeterViewModel.saveDate(position - 1)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun onTextComplete(text: String, register: RegisterUI) {
        // The outcome comes back through the inputStatus flow, which rebuilds the form.
        submitMeterViewModel.validateInput(text, register)
    }

    /**
     * Only the submit button registers this listener; every press counts as an attempt and starts
     * the first, validation round.
     */
    override fun onClick(v: View?) {
        submitAttempts++
        analyticsRepository.track(SubmitMeterReadButtonClicked())
        showLoadingDialog()
        submitMeterViewModel.postValidation()
    }

    /**
     * The first flag is true only when data loaded and has at least one submit date; the second is
     * whether data loaded at all.
     */
    private fun trackExitScreen() {
        analyticsRepository.track(
            SubmitMeterDropOff(
                if (this::submittableMeters.isInitialized) submittableMeters.availableSubmitDates?.isNotEmpty() ?: false else false,
                this::submittableMeters.isInitialized,
                submitAttempts,
                successfulSubmitAttempts
            )
        )
    }

    private fun onExit() {
        trackExitScreen()

        // Tracking runs before finish so every exit path reports the drop-off exactly once.
        finish()
    }

    private fun addOnBackPressedCallback() {
        onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back never closes the screen directly; only the dialog's exit button leaves
                    // through onExit, while its back button just dismisses the dialog.
                    DialogFactory.buildConfirmDialog(
                        this@SubmitMeterReadActivity,
                        itemTranslations.getOrKey("exit_dialog_title"),
                        itemTranslations.getOrKey("exit_dialog_description"),
                        null,
                        itemTranslations.getOrKey("exit_dialog_back_button"),
                        itemTranslations.getOrKey("exit_dialog_exit_button"),
                        negativeClickListener = { onExit() }
                    ).show()
                }
            })
    }
}
