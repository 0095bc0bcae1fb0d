/*
 * Shows the read history of a meter. It reads an optional meter id from the launching intent, then
 * collects two view-model flows: one of meters and one of history. A single meter shows its fuel
 * label and is selected at position 0 at once. Several meters fill a spinner whose selections go
 * through onItemSelected, which stores the position, shows a loading dialog and asks the view
 * model for that meter's history. Each history emission dismisses the dialog and shows either the
 * list or a no-data message.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.history

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.databinding.ActivityMeterReadHistoryBinding
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterHistoryData
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterHistoryUI
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.SMRDeviceUI
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.submit.SubmitMeterReadActivity
import io.jalvolia.core.ui_components.EliqSpinnerAdapter
import io.jalvolia.core.ui_components.EliqSpinnerItem
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.setSpinnerFocusable
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.core.utilities.extensions.visibleIf
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MeterReadHistoryActivity : BaseActivity(), AdapterView.OnItemSelectedListener {

    override val trackableScreen = Screen.METER_HISTORY

    private val meterHistoryViewModel: MeterHistoryViewModel by viewModels()

    lateinit var binding: ActivityMeterReadHistoryBinding

    private var selectedMeterId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMeterReadHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Null when launched without a "meterId" extra; this decides both whether the submit
        // button shows and whether the spinner preselects a meter.
        selectedMeterId = intent.getStringExtra("meterId")

        title = translation.meter_reads_history.title
        setBackArrow()
        hideNotificationIcon()

        initButton()
        observeData()
    }

    private fun initButton() {
        // The submit row is shown only when no meter id was passed in.
        binding.llButton.visibleIf(selectedMeterId == null)

        binding.btnSubmit.apply {
            text = translation.meter_reads_history.submit_read
            setOnClickListener {
                Intent(this@MeterReadHistoryActivity, SubmitMeterReadActivity::class.java).apply {
                    // Uses the extRef of the meter the view model currently holds; if none is
                    // held, the extra is null.
                    putExtra("meterId", meterHistoryViewModel.getCurrentMeter()?.extRef)
                    putExtra("navigation", true)
                }.also {
                    startActivity(it)
                }
            }
        }
    }

    private fun observeData() {
        lifecycleScope.launch {
            meterHistoryViewModel.getMeters().collectLatest { meters ->
                val meter = meters.singleOrNull()

                // singleOrNull gives null both for an empty list and for more than one meter, so
                // both take the spinner path: one meter shows the fuel text, while three meters
                // show a three-item spinner.
                binding.fuel.visibility = if (meter != null) View.VISIBLE else View.GONE
                binding.meterSpinner.root.visibility = if (meter != null) View.GONE else View.VISIBLE

                if (meter != null) {
                    binding.fuel.text = getTypeTranslation(meter.fuelType)
                    // Called directly with a null view so position 0 is selected and its history
                    // loads without a spinner; no TextView is relabelled.
                    onItemSelected(null, null, 0, 0)
                } else {
                    initSpinner(meters)
                }
            }
        }

        lifecycleScope.launch {
            meterHistoryViewModel.getMeterHistory().collectLatest { history ->
                dismissLoadingDialog()
                // Any state other than MeterHistoryUI.Data shows the no-data message.
                if (history is MeterHistoryUI.Data) initRecyclerView(history.items) else showNoData()
            }
        }
    }

    internal fun showNoData() {
        binding.rvMeterHistory.remove()

        binding.tvNoData.show()
        binding.tvNoData.text = translation.meter_reads_history.no_data
    }

    internal fun initRecyclerView(data: List<MeterHistoryData>) {
        binding.tvNoData.remove()
        binding.rvMeterHistory.show()

        binding.rvMeterHistory.apply {
            // A new adapter is built on every history emission.
            adapter = MeterHistoryAdapter(data)
        }
    }

    internal fun initSpinner(list: List<SMRDeviceUI>) {
        binding.meterSpinner.eliqSpinner.apply {
            setBackgroundResource(R.drawable.dark_spinner_bg)
            setSpinnerFocusable()
            // Each label is the fuel translation plus, when meterPointId is present, a line break,
            // the id prefix and the id, so a gas meter with an id shows on two lines.
            val data = list.map { device ->
                val deviceId =
                    device.meterPointId?.let { System.lineSeparator() + translation.meter_reads_history.id + it }
                        ?: ""

                getTypeTranslation(device.fuelType) + deviceId

            }.map { EliqSpinnerItem(it) }
            val adapter = EliqSpinnerAdapter(
                context,
                R.layout.simple_spinner_item,
                data
            )

            // The listener is set before the adapter and selection, so the spinner's selections
            // reach onItemSelected.
            onItemSelectedListener = this@MeterReadHistoryActivity
            setAdapter(adapter)

            selectedMeterId?.let {
                // The view model turns the passed id into a spinner position.
                setSelection(meterHistoryViewModel.getMeterPosition(it), true)
            }
        }
    }

    /**
     * Fuel types other than electricity and gas fall back to the lower-cased enum name.
     */
    internal fun getTypeTranslation(type: FuelType) = translation.home_smr_card.run {
        when (type) {
            FuelType.ELECTRICITY -> electricity_title
            FuelType.GAS -> gas_title
            else -> type.name.lowercase()
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        meterHistoryViewModel.setCurrentMeterPosition(position)
        // If the view model has no meter at this position, nothing happens and no loading dialog
        // is shown.
        meterHistoryViewModel.getCurrentMeter()?.let { device ->
            showLoadingDialog()
            view?.let {
                (it as? TextView)?.apply {
                    // The selected view shows only the fuel type; the id goes to idTitle instead.
                    text = getTypeTranslation(device.fuelType)
                }
            }
            binding.idTitle.text = device.meterPointId?.let {
                translation.meter_reads_history.id + " " + it
            } ?: ""
            // Fetching by position makes the history flow emit, which dismisses the loading
            // dialog.
            meterHistoryViewModel.fetchMeterHistory(position)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // Do Nothing
    }

}
