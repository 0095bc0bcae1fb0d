/*
 * Shows one electric vehicle's details and lets the user switch vehicles, start or stop manual
 * charging, configure smart charging and view charging insights. On creation it collects the view
 * model's vehicle, smart-charge config, insights and charge-button streams. Each stream feeds an
 * update method that toggles views by its Loading, Error or Success outcome. User actions go back
 * to the view model, and most of them also send an analytics event. Battery levels come back from
 * a separate screen through an activity-result launcher. The user's vehicle choice is kept in the
 * view model, and onResume re-applies it so the shown vehicle survives returning to this screen.
 */
package io.jalvolia.core.ev.presentation

import android.app.Activity
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.PopupMenu
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.lifecycleScope
import io.jalvolia.analytics.events.EvChargeManuallyTurnedOff
import io.jalvolia.analytics.events.EvChargeManuallyTurnedOn
import io.jalvolia.analytics.events.EvSmartChargeInsightsLatestChargeClicked
import io.jalvolia.analytics.events.EvSmartChargeInsightsLifetimeClicked
import io.jalvolia.analytics.events.EvSmartChargeInsightsSavingsInfoButtonClicked
import io.jalvolia.analytics.events.EvSmartChargeMaxBatteryLevelUpdated
import io.jalvolia.analytics.events.EvSmartChargeMinBatteryLevelUpdated
import io.jalvolia.analytics.events.EvSmartChargeReadyToGoTimeUpdated
import io.jalvolia.analytics.events.EvSmartChargeTurnedOff
import io.jalvolia.analytics.events.EvSmartChargeTurnedOn
import io.jalvolia.analytics.events.EvSwitchCar
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.databinding.ActivityEvDetailsBinding
import io.jalvolia.core.ev.domain.model.SmartChargeCombinedConfig
import io.jalvolia.core.ev.domain.model.VehicleDetail
import io.jalvolia.core.ev.domain.model.Vehicle
import io.jalvolia.core.ev.domain.model.Weekday
import io.jalvolia.core.ev.domain.model.toTitle
import io.jalvolia.core.ui_components.EliqSpinnerAdapter
import io.jalvolia.core.ui_components.EliqSpinnerItem
import io.jalvolia.core.ui_components.Outcome
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.setSpinnerFocusable
import io.jalvolia.core.utilities.extensions.visibleIf
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import timber.log.Timber

/**
 * Also acts as the toolbar spinner's selection listener, and as the view model's listener so it
 * can close itself once the current vehicle is removed.
 */
class EvDetailsActivity : BaseActivity(), AdapterView.OnItemSelectedListener, EvDetailsViewModel.VendorConnectionListener {

    companion object {

        const val EXTRA_VEHICLE_ID = "intent_id"

        /**
         * Builds the intent that opens this screen. The id is read in onResume and initTitle, with
         * -1 when the extra is missing.
         */
        fun newIntent(context: Context, vehicleId: Int): Intent {
            return Intent(context, EvDetailsActivity::class.java).apply {
                putExtra(EXTRA_VEHICLE_ID, vehicleId)
            }
        }
    }

    private lateinit var binding: ActivityEvDetailsBinding

    override val trackableScreen = Screen.EV_DETAILS

    private val viewModel: EvDetailsViewModel by viewModels()

    /**
     * Receives the result of the charge-levels screen. It reads the extras "intent_safe" and
     * "intent_max", each -1 when absent.
     */
    private val batteryResultLauncher = registerForActivityResult(
        StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val safety = result.data?.getIntExtra("intent_safe", -1) ?: -1
            val maxLevel = result.data?.getIntExtra("intent_max", -1) ?: -1
            // Only a pair of non-negative levels is applied. Tracking runs first, because
            // trackBatteryLevels compares against the config value before setBatteryLevels
            // replaces it.
            if (safety >= 0 && maxLevel >= 0) {
                trackBatteryLevels(safety, maxLevel)
                viewModel.setBatteryLevels(safety, maxLevel)
            }
        }
    }

    /**
     * Closes this screen when the add-vehicle flow reports RESULT_OK. Any other result keeps the
     * user here.
     */
    private val addEVResultLauncher = registerForActivityResult(
        StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEvDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each stream is collected in its own coroutine so the streams update the UI
        // independently. The coroutines are bound to lifecycleScope and end with the activity.
        lifecycleScope.launch { viewModel.vehicle.collect(::updateVehicleUi) }
        lifecycleScope.launch { viewModel.smartChargeConfig.collect(::updateSmartChargeUi) }
        lifecycleScope.launch { viewModel.smartChargeInsights.collect(::updateInsightsUi) }

        setBackArrow()

        hideNotificationIcon()

        initManualChargeCard()
        // Builds the spinner from the view model's vehicle list as it is at creation time.
        // onItemSelected later indexes that same list by position.
        initTitle(viewModel.vehicles)
        initSettingsMenu()
        initInsightsView()
    }

    private fun navigateToAddVehicle() {
        val intent = Intent(this, EvVendorsActivity::class.java)
        addEVResultLauncher.launch(intent)
    }

    /**
     * Does nothing unless the smart-charge config is currently a Success, because the levels
     * screen is seeded with the stored safety and max levels.
     */
    private fun navigateToSetCharging() {
        val config = (viewModel.smartChargeConfig.value as? Outcome.Success)?.data ?: return
        with(EvSetChargingLevelsActivity) {
            val intent = newIntent(this@EvDetailsActivity, config.safetyLevel, config.maxLevel)
            batteryResultLauncher.launch(intent)
        }
    }

    private fun initManualChargeCard() {
        lifecycleScope.launch { viewModel.chargingButtonStatus.collect(::updateChargeButton) }

        binding.txtManualCharge.text = translation.ev_smart_charge_card.manualChargingTitle
        binding.btnCharge.text = translation.ev_smart_charge_card.manualChargingStart
        // The button is disabled right away so it cannot be tapped twice. The status is still read
        // from the view model, so it is the state before the tap.
        binding.btnCharge.setOnClickListener {
            updateChargeButton(SmartChargeButtonStatus.DISABLED)
            val status = viewModel.chargingButtonStatus.value
            trackChargeManually(status)
            // Example: with the status CHARGING the tap calls charge(false), and with NOT_CHARGING
            // it calls charge(true). A DISABLED status only leaves the button disabled.
            when (status) {
                SmartChargeButtonStatus.CHARGING -> viewModel.charge(false)
                SmartChargeButtonStatus.NOT_CHARGING -> viewModel.charge(true)
                else -> {
                    /* Do nothing. */
                }
            }
        }
    }

    @VisibleForTesting
    internal fun updateChargeButton(btnState: SmartChargeButtonStatus) {
        binding.btnCharge.isEnabled = btnState != SmartChargeButtonStatus.DISABLED
        binding.btnCharge.text = when (btnState) {
            SmartChargeButtonStatus.CHARGING -> translation.ev_smart_charge_card.manualChargingStop
            SmartChargeButtonStatus.NOT_CHARGING -> translation.ev_smart_charge_card.manualChargingStart
            else -> binding.btnCharge.text
        }
    }

    override fun onResume() {
        super.onResume()
        // Prefers the vehicle already chosen in the view model and falls back to the intent extra
        // only when the current id is -1. Example: after switching to vehicle 7 in the spinner,
        // resuming keeps 7 rather than the id that launched the screen.
        viewModel.setVehicleId(viewModel.currentVehicleId().takeIf { it != -1 } ?: intent.getIntExtra(EXTRA_VEHICLE_ID, -1))
    }

    private fun initSettingsMenu() {
        val fabMenu = binding.toolbarTopbar.fabMenu
        val popup = PopupMenu(this, fabMenu)
        popup.inflate(R.menu.ev_menu)
        val menu = popup.menu
        // Replaces the menu item titles with translated text. Items other than add and remove keep
        // their titles from the menu resource.
        for (i in 0 until menu.size()) {
            val menuItem: MenuItem = menu.getItem(i)
            when (menuItem.itemId) {
                R.id.action_add_ev -> menuItem.title = translation.ev_settings.add
                R.id.action_remove_ev -> menuItem.title = translation.ev_settings.remove
            }
        }

        // Returns true for every item, so each click counts as handled.
        popup.setOnMenuItemClickListener { item: MenuItem ->
            item.also {
                when (item.itemId) {
                    R.id.action_add_ev -> navigateToAddVehicle()
                    R.id.action_remove_ev -> showRemoveEvConfirmationDialog()
                }
            }
            return@setOnMenuItemClickListener true
        }

        // Reads PopupMenu's private mPopup field by reflection and calls its
        // setForceShowIcon(true). Any exception is logged, and the finally block still shows the
        // popup, with or without icons.
        setMenuButton {
            // Force the popup to show menu item icons via its internal helper
            try {
                val classPopupMenu: Class<*> = PopupMenu::class.java
                val field = classPopupMenu.getDeclaredField("mPopup")
                field.isAccessible = true
                val mPopup = field[popup]
                mPopup.javaClass
                    .getDeclaredMethod("setForceShowIcon", Boolean::class.javaPrimitiveType)
                    .invoke(mPopup, true)
            } catch (e: Exception) {
                Timber.e(e)
            } finally {
                popup.show()
            }
        }
    }

    private fun initTitle(vehicles: List<Vehicle>) {
        setTitle("Vehicle Details")
        val items = vehicles.map {
            EliqSpinnerItem("${it.vendor} ${it.model}")
        }
        // The spinner appears only when more than one vehicle exists. With exactly one, the plain
        // title shows that vehicle's vendor and model.
        val showVendorSpinner = items.size > 1
        binding.toolbarTopbar.spinner.eliqSpinner.visibleIf(showVendorSpinner)
        binding.toolbarTopbar.tvTitle.visibleIf(!showVendorSpinner)

        if (showVendorSpinner) {
            binding.toolbarTopbar.spinner.eliqSpinner.apply {
                setSpinnerFocusable()
                adapter = EliqSpinnerAdapter(context, R.layout.simple_spinner_item, items)
                // indexOfFirst gives -1 when no vehicle matches the launch id, and
                // coerceAtLeast(0) turns that into the first entry. Passing false sets the
                // selection without animation. The listener is attached after this call.
                setSelection(vehicles.indexOfFirst { it.id == intent.getIntExtra(EXTRA_VEHICLE_ID, -1) }.coerceAtLeast(0), false)
                onItemSelectedListener = this@EvDetailsActivity
            }
        } else {
            setTitle(items.first().text)
        }
    }

    /**
     * Called for each Success config. It rebuilds both time listeners and the view listener, so
     * the time pickers always open with the hours and minutes of the latest config.
     */
    private fun updateSmartCharge(conf: SmartChargeCombinedConfig) {

        // Tracking runs before the view model is updated, so trackReadyToGo can still compare the
        // picked time with the stored one and skip unchanged times.
        val weekDayPicker = TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
            trackReadyToGo(hourOfDay, minute, SmartChargeView.Period.WEEK_DAY)
            viewModel.setWeekdayTime(hourOfDay, minute)
        }
        val weekEndPicker = TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
            trackReadyToGo(hourOfDay, minute, SmartChargeView.Period.WEEK_END)
            viewModel.setWeekendTime(hourOfDay, minute)
        }

        val listener = object : SmartChargeView.SmartChargeViewListener {

            private val ctx: Context = this@EvDetailsActivity
            private val is24 = DateFormat.is24HourFormat(this@EvDetailsActivity)

            override fun enableSmartCharge(enable: Boolean) {
                viewModel.enableSmartCharge(enable)
                // Hides manual charging while smart charging is on. updateSmartChargeUi applies
                // the same rule whenever a new config arrives.
                binding.cardManualCharge.visibleIf(!enable)
                trackSmartChargeEnable(enable)
            }

            override fun openChangeChargeLevels() {
                navigateToSetCharging()
            }

            override fun openChangeSchedule(period: SmartChargeView.Period) {
                // Weekend periods open with the weekend hour and minute and every other period
                // with the weekday values. Both pickers follow the device's 12-hour or 24-hour
                // setting.
                val dialog = if (period == SmartChargeView.Period.WEEK_END) TimePickerDialog(
                    ctx,
                    weekEndPicker,
                    conf.weekEndHour,
                    conf.weekEndMinute,
                    is24
                ) else TimePickerDialog(
                    ctx, weekDayPicker, conf.weekDayHour, conf.weekDayMinute, is24
                )
                dialog.show()
            }
        }

        binding.smartCharge.setValues(conf)
        binding.smartCharge.setSmartChargeListener(listener)

    }

    @VisibleForTesting
    internal fun updateVehicleUi(state: Outcome<VehicleDetail>) {
        // The error text shows only for Error, and the status and battery views only for Success.
        // While Loading, all three are hidden and the loading dialog is shown.
        val isError = state is Outcome.Error
        binding.txtError.visibleIf(isError)

        val isSuccess = state is Outcome.Success<*>
        binding.status.visibleIf(isSuccess)
        binding.progressBattery.visibleIf(isSuccess)

        if (state is Outcome.Loading) {
            showLoadingDialog()
        } else if (isError) {
            dismissLoadingDialog()
            binding.txtError.text = (state as Outcome.Error).failure.localizedMessage
        } else if (isSuccess) {
            dismissLoadingDialog()
            val vehicle = (state as Outcome.Success<VehicleDetail>).data
            setTitle("${vehicle.vendor} ${vehicle.model}")
            binding.status.setStatus(vehicle.status)
            // The percentage is rounded to a whole number, for example 72.5 becomes 73. The
            // current clock time is passed along with it.
            binding.progressBattery.setBatteryLevel(
                vehicle.batteryPercentage.roundToInt(), System.currentTimeMillis()
            )
        }
    }

    private fun initInsightsView() {
        // Only sends analytics events for the info button and tab changes. The insights view
        // handles the tab switch itself.
        val listener = object : SmartChargeInsightsView.SmartChargeInsightsViewListener {
            override fun openInfo() {
                trackEvent(
                    EvSmartChargeInsightsSavingsInfoButtonClicked(
                        vendorModel = viewModel.currentVendorModel(),
                        screen = trackableScreen
                    )
                )
            }

            override fun changeTab(isLifetimeTab: Boolean) {
                trackEvent(
                    if (isLifetimeTab) {
                        EvSmartChargeInsightsLifetimeClicked(
                            vendorModel = viewModel.currentVendorModel(),
                            screen = trackableScreen
                        )
                    } else {
                        EvSmartChargeInsightsLatestChargeClicked(
                            vendorModel = viewModel.currentVendorModel(),
                            screen = trackableScreen
                        )
                    }
                )
            }
        }
        binding.smartChargeInsights.setInsightsListener(
            listener
        )
    }

    @VisibleForTesting
    internal fun updateInsightsUi(state: Outcome<Pair<ChargeInsightsCardData, ChargeInsightsCardData>>) {
        // Loading leaves the previous insights on screen. Error writes into the same txtError view
        // that the vehicle and config updates use.
        when (state) {
            is Outcome.Loading -> {}
            is Outcome.Error -> binding.txtError.text = state.failure.localizedMessage
            is Outcome.Success -> {
                val data = state.data
                binding.smartChargeInsights.setData(data.first, data.second)
            }
        }
    }

    @VisibleForTesting
    internal fun updateSmartChargeUi(state: Outcome<SmartChargeCombinedConfig>) {
        val isSuccess = state is Outcome.Success
        binding.smartCharge.visibleIf(isSuccess)
        // The forced cast only runs when isSuccess is true, because && short-circuits. The card is
        // visible on Error, and on Success with smart charging off.
        binding.cardManualCharge.visibleIf((isSuccess && !(state as? Outcome.Success)!!.data.smartChargeEnabled)|| state is Outcome.Error)

        when (state) {
            is Outcome.Loading -> {}
            is Outcome.Error -> binding.txtError.text = state.failure.localizedMessage
            is Outcome.Success -> updateSmartCharge(state.data)
        }
    }

    /**
     * position indexes viewModel.vehicles, the list initTitle used for the spinner. Reselecting
     * the current vehicle sends no event and does not reload.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val vehicle = viewModel.vehicles[position]
        if (viewModel.currentVehicleId() != vehicle.id) {
            trackEvent(
                EvSwitchCar(
                    carName = vehicle.toTitle(),
                    screen = trackableScreen
                )
            )
            viewModel.setVehicleId(vehicle.id)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit

    private fun showRemoveEvConfirmationDialog() {
        // On confirm, the view model removes the current vehicle and gets this activity as its
        // listener. Its vendorConnectionRemoved callback then closes the screen.
        DialogFactory.buildConfirmDialog(
            context = this,
            title = translation.ev_settings.confirmTitle,
            message = translation.ev_settings.confirmMessage,
            positiveButtonText = translation.common.button_yes,
            negativeButtonText = translation.common.button_cancel,
            positiveClickListener = {
                viewModel.removeCurrentVehicle((this@EvDetailsActivity))
            }
        ).show()
    }

    override fun vendorConnectionRemoved() {
        finish()
    }

    /**
     * The status passed in is the state before the tap. CHARGING logs a turn-off and NOT_CHARGING
     * a turn-on, and DISABLED logs nothing.
     */
    private fun trackChargeManually(currentState: SmartChargeButtonStatus) {
        if (currentState == SmartChargeButtonStatus.CHARGING) {
            trackEvent(
                EvChargeManuallyTurnedOff(
                    vendorModel = viewModel.currentVendorModel(),
                    screen = trackableScreen
                )
            )
        } else if (currentState == SmartChargeButtonStatus.NOT_CHARGING) {
            trackEvent(
                EvChargeManuallyTurnedOn(
                    vendorModel = viewModel.currentVendorModel(),
                    screen = trackableScreen
                )
            )
        }
    }

    private fun trackSmartChargeEnable(isEnabled: Boolean) {
        val vendorModel = viewModel.currentVendorModel()
        trackEvent(
            if (isEnabled) {
                EvSmartChargeTurnedOn(
                    vendorModel = vendorModel,
                    screen = trackableScreen
                )
            } else {
                EvSmartChargeTurnedOff(
                    vendorModel = vendorModel,
                    screen = trackableScreen
                )
            }
        )
    }

    /**
     * Sends events only while the config is a Success, and only for levels that changed. Example:
     * stored safety 20 and max 80 with a result of 20 and 90 sends only the max-level event.
     */
    private fun trackBatteryLevels(safety: Int, max: Int) {
        val outcome = viewModel.smartChargeConfig.value
        if (outcome is Outcome.Success && outcome.data.safetyLevel != safety) {
            trackEvent(
                EvSmartChargeMinBatteryLevelUpdated(
                    vendorModel = viewModel.currentVendorModel(),
                    minLevel = safety,
                    screen = trackableScreen
                )
            )
        }
        if (outcome is Outcome.Success && outcome.data.maxLevel != max) {
            trackEvent(
                EvSmartChargeMaxBatteryLevelUpdated(
                    vendorModel = viewModel.currentVendorModel(),
                    maxLevel = max,
                    screen = trackableScreen
                )
            )
        }
    }

    /**
     * Nothing is sent unless the config is a Success. A picked time equal to the stored one for
     * that period returns early.
     */
    private fun trackReadyToGo(hourOfDay: Int, minute: Int, period: SmartChargeView.Period) {
        val outcome = viewModel.smartChargeConfig.value
        if (outcome is Outcome.Success) {
            val conf: SmartChargeCombinedConfig = outcome.data
            when (period) {
                SmartChargeView.Period.WEEK_DAY -> {
                    if (conf.weekDayMinute == minute && conf.weekDayHour == hourOfDay)
                        return
                }
                SmartChargeView.Period.WEEK_END -> {
                    if (conf.weekEndMinute == minute && conf.weekEndHour == hourOfDay)
                        return
                }
            }

            // Weekdays cover Monday to Friday and the weekend covers Saturday and Sunday.
            // joinToString separates the names with ", ".
            val days = when (period) {
                SmartChargeView.Period.WEEK_DAY ->
                    listOf(
                        Weekday.MONDAY,
                        Weekday.TUESDAY,
                        Weekday.WEDNESDAY,
                        Weekday.THURSDAY,
                        Weekday.FRIDAY
                    )
                SmartChargeView.Period.WEEK_END ->
                    listOf(
                        Weekday.SATURDAY,
                        Weekday.SUNDAY
                    )
            }
            // The hour and minute are zero-padded to two digits, for example 7 and 5 become
            // "07:05".
            trackEvent(
                EvSmartChargeReadyToGoTimeUpdated(
                    vendorModel = viewModel.currentVendorModel(),
                    days = days.joinToString(),
                    readyToGoAt = "${hourOfDay.toString().padStart(2, '0')}:${
                        minute.toString().padStart(2, '0')
                    }",
                    screen = trackableScreen
                )
            )
        }
    }
}
