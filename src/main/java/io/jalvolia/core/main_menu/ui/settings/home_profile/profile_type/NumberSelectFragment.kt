/*
 * Lets the user choose a whole-number value for one home-profile property with a seek bar and an
 * editable text field kept in step, then hands a single "replace" patch to the host activity.
 * onCreate reads the property and the button label from the arguments. onAttach requires the host
 * context to be a HomeProfileSaveListener. onViewCreated sets the title and builds the controls
 * from the property's limits. Dragging the bar writes a stepped number into the text, and each
 * text change writes the parsed number into property.value and back onto the bar; the save button
 * then sends it through saveData(true).
 */
package io.jalvolia.core.main_menu.ui.settings.home_profile.profile_type

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.databinding.FragmentNumberSelectBinding
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileSaveListener
import io.jalvolia.core.main_menu.ui.settings.home_profile.HomeProfileUtility
import io.jalvolia.core.utilities.extensions.toIntValue
import io.jalvolia.eliqmodels.home_profile.PatchHomeProfile
import io.jalvolia.eliqmodels.home_profile.Property
import kotlin.math.roundToInt

/** Defines seek bar for number selection input of homeProfile
 *  @property property : the home profile property being edited
 * */
class NumberSelectFragment : BaseFragment(), View.OnClickListener {
    /**
     * Backing field for the view binding; it is non-null only between onCreateView and
     * onDestroyView, and reading binding outside that window throws.
     */
    private var _binding: FragmentNumberSelectBinding? = null
    private val binding: FragmentNumberSelectBinding
        get() = _binding!!

    /**
     * Stays null if the "property" argument is missing or is not a Property; onViewCreated then
     * skips the title and the number controls.
     */
    @JvmField
    var property: Property? = null
    private lateinit var btnText: String
    private lateinit var mCallback: HomeProfileSaveListener


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val requiredArguments = requireArguments()
        // The typed getSerializable overload exists only from API 33; older releases use the
        // deprecated form with a safe cast.
        property = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requiredArguments.getSerializable("property", Property::class.java)
        } else {
            @Suppress("DEPRECATION") requiredArguments.getSerializable("property") as? Property
        }
        // Falls back to the translated save label when no "btnText" argument was given.
        btnText = requireArguments().getString("btnText", translation.common.button_save)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNumberSelectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        property?.key?.let {
            setTitle(HomeProfileUtility.getQuestionTranslated(it, translation.home_profile_prompt))
        }
        // Only the "living_area" key gets a unit; with an empty unit, initUnitField leaves both
        // suffix strings at their defaults.
        val unit = if (property?.key == "living_area") view.resources.getString(R.string.areaUnit)
        else ""

        if (property != null && property?.limits != null) {
            initView(unit, property?.limits!!.min.toInt(), property?.limits!!.max.toInt(), property?.limits!!.step.toInt())
        }
        binding.btnSave.text = btnText
        binding.btnSave.setOnClickListener(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mCallback = context as HomeProfileSaveListener
        } catch (e: ClassCastException) {
            throw ClassCastException(this.activity.toString() + " must implement MyInterface ")
        }
    }

    /** Utility function */
    private fun initView(unit: String, propertyUnitMin: Int, propertyUnitMax: Int, step: Int) {
        // The value is turned into a string and parsed as a double, then rounded, so a stored 42.6
        // starts the controls at 43; a null value starts them at 0.
        val currentValue = property?.value?.toString()?.toDouble() ?: 0.0
        val initialValue = currentValue.roundToInt()
        initSeekBar(propertyUnitMax, step, initialValue)
        initTextField(initialValue, propertyUnitMin, propertyUnitMax)
        initUnitField(unit, initialValue, propertyUnitMax)
    }

    /**
     * Suffix shown below the maximum; it stays empty when there is no unit.
     */
    private var unitText = ""
    /**
     * Suffix shown at or above the maximum; without a unit it is a bare "+".
     */
    private var unitTextMaxValue = "+"

    /** Utility function */
    private fun initUnitField(unit: String, initialValue: Int, propertyUnitMax: Int) {
        if (unit.isNotEmpty()) {
            // For a unit U this gives " U" below the maximum and "+ U" at or above it.
            unitText = " $unit"
            unitTextMaxValue = "+ $unit"
            setUnitField(initialValue, propertyUnitMax)
        }
    }

    /** Utility function */
    private fun initTextField(initialValue: Int, propertyUnitMin: Int, propertyUnitMax: Int) {
        // The text is set before the watcher is added, so filling in the starting value does not
        // write back to the property or the bar.
        binding.tvSeekBar.setText(initialValue.toString())
        binding.tvSeekBar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { /* no-op */
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                val shownValue = text.toIntValue(min = propertyUnitMin)
                // Every keystroke updates property.value; when afterTextChanged rewrites the text,
                // this callback runs again and stores the corrected number.
                property?.value = shownValue
                // The animated setProgress overload needs API 24; older releases set progress
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.seekBar.setProgress(shownValue, true)
                } else
                    binding.seekBar.progress = shownValue
            }

            override fun afterTextChanged(editable: Editable?) {
                var value = editable.toIntValue(min = propertyUnitMin)
                when {
                    // With a maximum of 300, typing 350 turns the text into "300".
                    value > propertyUnitMax -> editable?.replace(0, editable.length, propertyUnitMax.toString())
                    // An empty field, or a number below the minimum, is replaced by the minimum.
                    editable.isNullOrEmpty() || value < propertyUnitMin -> editable?.replace(0, editable.length, propertyUnitMin.toString())
                }
                editable?.let {
                    val text = it.toString()
                    val firstChar: String = text.getOrNull(0)?.toString() ?: ""
                    // Drops leading zeros, so "07" becomes "7"; a lone "0" is left alone.
                    if (firstChar == "0" && text.length >= 2) {
                        val number = text.toInt()
                        editable.replace(0, it.length, number.toString())
                    }
                }
                // Uses the number parsed before the corrections above, so typing 350 against a
                // maximum of 300 still shows the maximum suffix.
                setUnitField(value, propertyUnitMax)
            }
        })
    }

    /** Utility function */
    private fun initSeekBar(propertyUnitMax: Int, propertyStep: Int, initialValue: Int) {
        // Only the upper bound is set; the bar can be dragged below the property minimum, and the
        // text watcher then raises the text to the minimum.
        binding.seekBar.max = propertyUnitMax
        binding.seekBar.incrementProgressBy(propertyStep)
        // Progress is set before the listener is attached, so the starting value produces no
        // callback.
        binding.seekBar.progress = initialValue
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress set by the text watcher arrives with fromUser false, which keeps the
                // bar and the text from updating each other in a loop.
                if (fromUser) {
                    // Snap the dragged value to the property's step
                    val stepped = if (propertyStep > 0) progress / propertyStep * propertyStep else progress
                    // With a step of 5, a drag to 23 gives 23 / 5 * 5 = 20; a step of 0 or below
                    // keeps the raw progress.
                    binding.tvSeekBar.setText(stepped.toString())
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) { /* no-op */
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) { /* no-op */
            }
        })
    }

    /** Utility function */
    fun setUnitField(valueToCompare: Int, compareToValue: Int) {
        // With a maximum of 300, a value of 299 shows unitText and 300 or more shows
        // unitTextMaxValue.
        binding.inputNumberLayout.suffixText = if (valueToCompare >= compareToValue) unitTextMaxValue else unitText
    }

    override fun onClick(v: View) {
        saveData(true)
    }

    /** @param callPatch
     *
     *  passed on to the save listener
     *
     * */
    fun saveData(callPatch: Boolean) {
        // Builds one patch that replaces properties/<key> with the current value; the callPatch
        // flag is passed to the listener unchanged.
        val list: List<PatchHomeProfile> = listOf(PatchHomeProfile("replace", "properties/" + property?.key, property?.value))
        mCallback.onClick(list, callPatch)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding with the view so the fragment does not keep the old view hierarchy.
        _binding = null
    }

    companion object {
        /**
         * @param property   Parameter 1.
         * @param btnText btn Text  : Parameter 2.
         */
        @JvmStatic
        fun newInstance(property: Property, btnText: String): NumberSelectFragment {
            val fragment = NumberSelectFragment()
            val args = Bundle()
            args.putSerializable("property", property)
            args.putString("btnText", btnText)
            // The property and label travel as fragment arguments, which onCreate reads back.
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * This fragment reports no screen.
     */
    override val trackableScreen: Screen? = null
}
