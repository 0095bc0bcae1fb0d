/*
 * Shows each possible value of one home-profile property as a radio button and reports the choice
 * to the host activity, which onAttach requires to be a HomeProfileSaveListener. onCreate demands
 * a Property argument and throws without one. onViewCreated builds a vertical radio group in which
 * the button at each position stands for the entry at that position in possible_values. Checking
 * an option sets property.value and at once calls saveData(false), while the save button calls
 * saveData(true); both send one "replace" patch. A second listener on each button only swaps its
 * text style between checked and unchecked.
 */
package io.jalvolia.core.main_menu.ui.settings.home_profile.profile_type

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.google.android.material.radiobutton.MaterialRadioButton
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.databinding.FragmentSingleSelectBinding
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileSaveListener
import io.jalvolia.core.main_menu.ui.settings.home_profile.HomeProfileUtility
import io.jalvolia.eliqmodels.home_profile.PatchHomeProfile
import io.jalvolia.eliqmodels.home_profile.Property

/** Defines radio button for single selection input of homeProfile
 *  @property property : the home profile property being edited
 *
 * */
class SingleSelectFragment : BaseFragment(), CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener,
    View.OnClickListener {
    /**
     * Assigned in onCreate, which throws instead of leaving it unset, so later code reads it
     * without null checks.
     */
    private lateinit var property: Property
    private var _binding: FragmentSingleSelectBinding? = null
    private val binding: FragmentSingleSelectBinding
        get() = _binding!!
    private lateinit var mCallback: HomeProfileSaveListener
    private lateinit var btnText: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val requiredArguments = requireArguments()
        val argumentProperty = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requiredArguments.getSerializable("property", Property::class.java)

        } else {
            @Suppress("DEPRECATION") requiredArguments.getSerializable("property") as? Property
        }
        // A missing argument, or one that is not a Property, ends in an exception here rather than
        // a half-built screen.
        if (argumentProperty != null) {
            property = argumentProperty
        } else {
            throw Exception("Property required in " + this::class.java.name)
        }
        btnText = requireArguments().getString("btnText", translation.common.button_save)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentSingleSelectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The group is rebuilt on each view creation; the old one goes away with the old view.
        createRadioButton()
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

    private fun createRadioButton() {
        // One slot per possible value, filled in the loop below.
        val radioButtons: Array<MaterialRadioButton?> = arrayOfNulls(property.possible_values.size)
        val radioGroup = RadioGroup(requireContext())

        // The first state row matches unchecked buttons (negated attribute) and the second matches
        // checked ones; radioColors pairs with them by index.
        val radiostates = arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked)
        )

        val radioColors = intArrayOf(
            ContextCompat.getColor(requireContext(), R.color.darkPrimaryText),
            ContextCompat.getColor(requireContext(), R.color.activeRadioButton)
        )

        /**
        setting up the radio button
         **/
        radioGroup.orientation = RadioGroup.VERTICAL

        for (i in property.possible_values.indices) {
            radioButtons[i] = MaterialRadioButton(requireContext())

            // The translated label gets a leading space to separate it from the button graphic.
            val textToShow = " ${HomeProfileUtility.getValue(property.possible_values[i], translation)}"

            radioButtons[i]?.apply {
                text = textToShow
                // The id is the position in possible_values; the group listener uses it as an
                // index, so ids and positions must stay equal.
                id = i

                TextViewCompat.setTextAppearance(this, R.style.eliqBodyRegularText)
                buttonTintList = ColorStateList(radiostates, radioColors)

                // Pre-checks the button whose value equals the stored one; a null value leaves
                // none checked. Neither listener is attached yet, so this styles the button but
                // saves nothing.
                if (property.value != null && property.value == property.possible_values[i].value) {
                    this.isChecked = true
                    TextViewCompat.setTextAppearance(this, R.style.eliqLinkText)
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.darkPrimaryText))
                }
                //CompoundButton Change Listener
                setOnCheckedChangeListener(this@SingleSelectFragment)
            }
            radioGroup.addView(radioButtons[i])
        }
        binding.llRadioButton.addView(radioGroup)
        // The group listener is attached after all buttons are added and pre-checked, so building
        // the group sends no patch.
        radioGroup.setOnCheckedChangeListener(this@SingleSelectFragment)
    }

    override fun onCheckedChanged(radiogroup: RadioGroup, radioButtonId: Int) {
        // Checking the third button gives id 2, so property.value becomes possible_values[2].value
        // and a patch goes out with callPatch false.
        property.value = property.possible_values[radioButtonId].value
        saveData(false)
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (buttonView != null) {
            if (isChecked) {
                // Checked buttons get the link style and unchecked ones the body style.
                TextViewCompat.setTextAppearance(buttonView, R.style.eliqLinkText)
            } else {
                TextViewCompat.setTextAppearance(buttonView, R.style.eliqBodyRegularText)
            }
            // The color is set again after the style change so both states show darkPrimaryText
            // whatever color the style carries.
            buttonView.setTextColor(ContextCompat.getColor(requireContext(), R.color.darkPrimaryText))
        }
    }

    override fun onClick(v: View) {
        // The save button sends the same patch as a selection, but with callPatch true.
        saveData(true)
    }

    /** @param callPatch
     *
     *  passed on to the save listener
     *
     * */
    private fun saveData(callPatch:Boolean) {
        // One patch replacing properties/<key> with the chosen value; callPatch is passed to the
        // listener unchanged.
        val list: List<PatchHomeProfile> = listOf(PatchHomeProfile("replace", "properties/" + property.key, property.value))
        mCallback.onClick(list, callPatch)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding with the view; binding must not be read after this.
        _binding = null
    }


    companion object {
        /**
         * gets an instance of this fragment along with provided property and required btn Text
         * @param property   Parameter 1.
         * @param btnText    btn Text  Parameter 2.
         */
        @JvmStatic
        fun newInstance(property: Property, btnText: String): SingleSelectFragment {
            // The property and label travel as fragment arguments, which onCreate reads back and
            // checks.
            val fragment = SingleSelectFragment()
            val args = Bundle()
            args.putSerializable("property", property)
            args.putString("btnText", btnText)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * This fragment reports no screen.
     */
    override val trackableScreen: Screen? = null
}
