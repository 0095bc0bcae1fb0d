/*
 * Lets the user pick several values of one home profile property with checkboxes and sends each
 * change to the host activity. onCreate requires a Property argument, and onAttach requires the
 * host to implement HomeProfileSaveListener. The boxes are built in onViewCreated; those whose
 * value appears in the stored value start checked. Each toggle updates selectedValues and sends
 * the patch with shouldGoBack false. The save button sends it with shouldGoBack true.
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

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import com.google.android.material.checkbox.MaterialCheckBox

import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.databinding.FragmentSingleSelectBinding
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileSaveListener
import io.jalvolia.core.main_menu.ui.settings.home_profile.HomeProfileUtility
import io.jalvolia.eliqmodels.home_profile.PatchHomeProfile
import io.jalvolia.eliqmodels.home_profile.Property

/**
 * Shows one checkbox per possible value. selectedValues holds the selected values, and every save
 * replaces the whole property with them.
 */
class MultipleSelectFragment : BaseFragment(), View.OnClickListener,
    CompoundButton.OnCheckedChangeListener {
    override val trackableScreen: Screen? = null
    private lateinit var property: Property
    private lateinit var mCallback: HomeProfileSaveListener
    private lateinit var btnText: String
    /**
     * Filled first from the pre-checked boxes, then kept in step with each toggle; values stay in
     * the order they were selected.
     */
    private val selectedValues: MutableList<String> = arrayListOf()

    companion object {
        @JvmStatic
        fun newInstance(
            property: Property,
            btnText: String,
        ) = MultipleSelectFragment().apply {
            arguments = Bundle().apply {
                putSerializable("property", property)
                putString("btnText", btnText)
            }
        }
    }

    private var _binding: FragmentSingleSelectBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        property = requireArguments().run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                getSerializable("property", Property::class.java)
            else
                getSerializable("property") as? Property
        } ?: throw Exception("Property required in ${this.javaClass.name}")
        btnText = requireArguments().getString("btnText", translation.common.button_save)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSingleSelectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createRadioButton()
        binding.btnSave.apply {
            setText(btnText)
            setOnClickListener(this@MultipleSelectFragment)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host of the wrong type gives null from the safe cast, which is turned into a
        // ClassCastException.
        mCallback = context as? HomeProfileSaveListener
            ?: throw ClassCastException(activity.toString() + " must implement MyInterface ")
    }

    private fun createRadioButton() {
        val possibleValues = property.possible_values
        // The first state matches any unchecked box and the second any checked box. The box tint
        // is darkPrimaryText when unchecked and activeRadioButton when checked.
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked)
        )
        val colors = intArrayOf(
            ContextCompat.getColor(requireContext(), R.color.darkPrimaryText),
            ContextCompat.getColor(requireContext(), R.color.activeRadioButton)
        )

        for (i in possibleValues.indices) {
            val checkBox = MaterialCheckBox(requireContext()).apply {
                text = " " + HomeProfileUtility.getValue(possibleValues[i], translation)
                // The id is the index into possible_values, which onCheckedChanged reads back to
                // find the toggled value.
                id = i
                TextViewCompat.setTextAppearance(this, R.style.eliqBodyRegularText)
                buttonTintList = ColorStateList(states, colors)
                // A non-null stored value must be a List; any other type makes this cast throw.
                if (property.value != null && (property.value as List<*>).contains(
                        possibleValues[i].value
                    )
                ) {
                    // The box is checked before the listener is attached, so pre-checking does not
                    // trigger onCheckedChanged or an early save.
                    isChecked = true
                    TextViewCompat.setTextAppearance(this, R.style.eliqLinkText)
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.darkPrimaryText))
                    selectedValues.add(
                        property.possible_values[i].value
                    )
                }
            }
            binding.llRadioButton.addView(checkBox)
            checkBox.setOnCheckedChangeListener(this@MultipleSelectFragment)
        }
    }


    override fun onClick(view: View?) {
        saveData(true)
    }

    private fun saveData(shouldGoBack: Boolean) {
        val patch = listOf(
            PatchHomeProfile(
                "replace",
                "properties/${property.key}",
                selectedValues.distinct().ifEmpty { null })
        )
        mCallback.onClick(patch, shouldGoBack)
    }


    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        buttonView?.apply {
            TextViewCompat.setTextAppearance(
                this,
                if (isChecked) R.style.eliqLinkText else R.style.eliqBodyRegularText
            )
            setTextColor(ContextCompat.getColor(requireContext(), R.color.darkPrimaryText))
            // Relies on the id set in createRadioButton matching the box's position in
            // possible_values.
            val selectedValue = property.possible_values[id].value
            when (isChecked) {
                // The contains check keeps a value from being added twice when a box is checked
                // again.
                true -> if (!selectedValues.contains(selectedValue)) selectedValues.add(selectedValue)
                // remove drops only the first matching entry; the add guard above keeps entries
                // unique.
                false -> selectedValues.remove(selectedValue)
            }
            // Every toggle is saved at once without leaving the screen.
            saveData(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

}
