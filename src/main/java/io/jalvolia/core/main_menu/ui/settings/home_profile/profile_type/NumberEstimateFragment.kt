/*
 * Lets the user set a yearly energy estimate in kWh through a seek bar and a linked text field,
 * then passes the estimate to the hosting activity. The arguments carry an optional serialized
 * Estimate and the button label. onCreate reads them; onViewCreated fills in the descriptions and
 * fetches an upper bound before initView wires up the seek bar, text field and unit suffix. Edits
 * in the text field and drags on the seek bar keep each other in step and write energyWh as kWh
 * times 1000. Releasing the seek bar reports without saving, the button reports with saving, and
 * onAttach requires the host to implement EstimateSaveListener.
 */
package io.jalvolia.core.main_menu.ui.settings.home_profile.profile_type

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.widget.doAfterTextChanged
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.connect_meter.domain.usecase.YearlyEstimateUseCase
import io.jalvolia.core.databinding.FragmentNumberEstimateBinding
import io.jalvolia.core.main_menu.home_profile_setup.EstimateSaveListener
import io.jalvolia.core.utilities.extensions.toIntValue
import io.jalvolia.eliqmodels.estimate.Estimate
import io.jalvolia.eliqmodels.fuel.FuelType
import java.time.LocalDateTime
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NumberEstimateFragment : Hilt_NumberEstimateFragment(), View.OnClickListener {

    private var _binding: FragmentNumberEstimateBinding? = null

    override val trackableScreen: Screen? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * from the !! operator.
     */
    private val binding: FragmentNumberEstimateBinding get() = _binding!!

    @Inject
    lateinit var yearlyEstimateUseCase: YearlyEstimateUseCase

    /**
     * Null when no estimate was passed; initView then replaces it with a default, so later
     * listeners have an object to update.
     */
    private var estimate: Estimate? = null
    private lateinit var mCallback: EstimateSaveListener
    private var unitText = ""
    /**
     * Suffix shown when the value reaches the maximum; initUnitField adds the unit to it only when
     * the unit is non-empty.
     */
    private var unitTextMaxValue = "+"
    private lateinit var btnText: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = requireArguments()
        // The typed getSerializable overload exists only from API 33; the older path uses a safe
        // cast, which yields null for any other type.
        estimate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getSerializable(ARG_ESTIMATE, Estimate::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getSerializable(ARG_ESTIMATE) as? Estimate
        }
        // Falls back to translation.common.button_save when the caller passed no label.
        btnText = requireArguments().getString(ARG_BUTTON_TEXT, translation.common.button_save)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = FragmentNumberEstimateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(translation.annual_consumption.add_title)
        val energyUnit = getString(R.string.energyUnit)
        // Built even without data; the visibility line below hides tvValue when energyWh is null.
        val estimateText = "${estimate?.energyKWh} $energyUnit"

        binding.tvDescription.text =
                if (estimate?.energyWh != null) translation.annual_consumption.add_estimation_prefix
                else translation.annual_consumption.add_estimation_prefix_no_data
        binding.tvValue.visibility = if (estimate?.energyWh != null) View.VISIBLE else View.GONE
        binding.tvValue.text = estimateText
        binding.tvSubDescription.text =
                if (estimate?.energyWh != null) translation.annual_consumption.add_estimation_suffix
                else translation.annual_consumption.add_estimation_suffix_no_data

        binding.btnSave.text = btnText
        binding.btnSave.setOnClickListener(this)
        // Runs in the view lifecycle scope, so it is cancelled with the view; the controls stay
        // uninitialised until the bound arrives, and a null bound falls back to 30000.
        viewLifecycleOwner.lifecycleScope.launch {
            val maxValue = yearlyEstimateUseCase.fetchYearlyEstimateUpperBoundKWh()
                ?: DEFAULT_ESTIMATE_MAX
            initView(energyUnit, 0, maxValue, 1)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A failed cast is rethrown with a message naming the activity.
            mCallback = context as EstimateSaveListener
        } catch (e: ClassCastException) {
            throw ClassCastException(activity.toString() + " must implement MyInterface ")
        }
    }


    private fun initView(unit: String, minValue: Int, maxValue: Int, step: Int) {
        // Rounds kWh to a whole number, e.g. 2499.6 becomes 2500; a missing estimate starts at 0.
        val initialValue = (estimate?.energyKWh ?: 0.0).toString().toDouble().roundToInt()

        if (estimate == null) {
            // The default is an electricity estimate of 0 for the previous calendar year, created
            // after initialValue is read.
            estimate = Estimate(
                0,
                FuelType.ELECTRICITY.remoteName,
                "user",
                "consumption",
                LocalDateTime.now().minusYears(1).year
            )
        }

        initSeekBar(maxValue, step, initialValue)
        initTextField(initialValue, minValue, maxValue)
        initUnitField(unit, initialValue, maxValue)
    }

    private fun initUnitField(unit: String, initialValue: Int, maxValue: Int) {
        if (unit.isNotEmpty()) {
            unitText = " $unit"
            unitTextMaxValue = "+ $unit"
            setUnitField(initialValue, maxValue)
        }
    }

    private fun initTextField(initialValue: Int, minValue: Int, maxValue: Int) {
        binding.apply {
            // Set before the listeners are attached, so the starting value neither fires them nor
            // writes energyWh.
            tvSeekBar.setText(initialValue.toString())
            tvSeekBar.doAfterTextChanged { editable ->
                val value = editable.toIntValue(minValue)
                when {
                    // Typing 45000 with a max of 30000 replaces the text with "30000"; the replace
                    // fires this listener again with an in-range value.
                    value > maxValue -> editable?.replace(0, editable.length, maxValue.toString())
                    value < minValue || editable.isNullOrEmpty() -> editable?.replace(0,
                                                                                      editable.length,
                                                                                      minValue.toString())
                }
                // Strip leading zeros
                if (editable?.startsWith("0") == true && editable.length >= 2) {
                    // Turns "007" into "7"; a lone "0" is kept because of the length check.
                    editable.replace(0,
                                     editable.length,
                                     editable.toString().toInt().toString())
                }
                // Uses the value parsed before clamping, so 45000 still selects the "+" suffix.
                setUnitField(value, maxValue)
            }

            tvSeekBar.doOnTextChanged { text, _, _, _ ->
                val valueText: Int = text.toIntValue(minValue)
                // Save is enabled only for values above zero.
                binding.btnSave.isEnabled = valueText > 0
                // Stores Wh, e.g. 2500 kWh becomes 2500000.
                estimate?.energyWh = valueText * 1000
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Progress set from code arrives with fromUser false, so the seek bar does not
                    // write back into the text field and no loop forms.
                    seekBar.setProgress(valueText, true)
                } else {
                    seekBar.setProgress(valueText)
                }
            }
        }
    }

    private fun initSeekBar(maxValue: Int, step: Int, initialValue: Int) {
        binding.apply {
            seekBar.max = maxValue
            seekBar.incrementProgressBy(step)
            seekBar.setProgress(initialValue)
            seekBar.setOnSeekBarChangeListener(object :
                                                   SeekBar.OnSeekBarChangeListener {
                // Last progress value that passed the step check, starting at the initial value.
                var progressChangedValue = initialValue
                override fun onProgressChanged(
                    seekBar: SeekBar, progress: Int, fromUser: Boolean,
                ) {
                    // Only multiples of step are accepted; a step below 1 accepts every value and
                    // avoids a modulo by zero.
                    if (step < 1 || progress % step == 0) {
                        progressChangedValue = progress
                        if (fromUser)
                            // Only user drags are echoed into the text field, whose listeners then
                            // clamp the value and update energyWh.
                            tvSeekBar.setText(progressChangedValue.toString())
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    // not needed
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    estimate?.apply {
                        energyWh = progressChangedValue * 1000
                    }
                    // false reports the drag result without asking the host to save.
                    saveData(false)
                }
            })
        }
    }

    private fun setUnitField(value: Int, maxValue: Int) {
        binding.inputNumberLayout.suffixText = when {
            // A value at or above the maximum, e.g. 30000 of 30000, shows the "+" variant.
            value >= maxValue -> unitTextMaxValue
            else              -> unitText
        }
    }

    override fun onClick(view: View) {
        // The button reports the estimate with save set to true.
        saveData(true)
    }

    private fun saveData(save: Boolean) {
        // Does nothing while estimate is null, which can only happen before initView runs.
        estimate?.let { mCallback.onEstimateClick(it, save) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val ARG_ESTIMATE = "estimate"
        private const val ARG_BUTTON_TEXT = "btnText"
        /**
         * Upper bound in kWh, used when the use case returns null.
         */
        private const val DEFAULT_ESTIMATE_MAX = 30000

        /**
         * The estimate may be null, in which case the fragment shows the no-data texts and builds
         * a default estimate.
         */
        @JvmStatic
        fun newInstance(estimate: Estimate?, btnText: String) =
            NumberEstimateFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_ESTIMATE, estimate)
                    putString(ARG_BUTTON_TEXT, btnText)
                }
            }
    }
}
