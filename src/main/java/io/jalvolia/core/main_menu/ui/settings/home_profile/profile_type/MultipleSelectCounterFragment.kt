/*
 * Shows one counter per item in the property's list and reports edits as patches to the host
 * activity. Each counter change goes to onChanged, which stores a "replace" patch keyed by the
 * property key and item key, keeping only the newest patch for each path. It then sends all stored
 * patches with shouldGoBack false. The save button sends the same patches with shouldGoBack true.
 * onAttach requires the host to implement HomeProfileSaveListener.
 */
package io.jalvolia.core.main_menu.ui.settings.home_profile.profile_type

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.databinding.FragmentSingleSelectBinding
import io.jalvolia.core.listener.CheckBoxCounterListener
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileSaveListener
import io.jalvolia.core.main_menu.ui.settings.home_profile.HomeProfileUtility
import io.jalvolia.core.ui_components.CounterTextView
import io.jalvolia.core.utilities.extensions.getOrKey
import io.jalvolia.eliqmodels.home_profile.Limits
import io.jalvolia.eliqmodels.home_profile.PatchHomeProfile
import io.jalvolia.eliqmodels.home_profile.Property

import kotlin.math.roundToInt

class MultipleSelectCounterFragment : BaseFragment(), View.OnClickListener, CheckBoxCounterListener {
    override val trackableScreen: Screen? = null

    /**
     * Stays null when the argument is missing or not a Property; then no title is set and
     * createView adds no counters.
     */
    private var property: Property? = null
    private lateinit var mCallback: HomeProfileSaveListener
    private lateinit var btnText: String
    /**
     * Holds at most one patch per path, because onChanged removes any patch with the same path
     * before adding the new one.
     */
    private val patchList: MutableList<PatchHomeProfile> = arrayListOf()

    companion object {
        @JvmStatic
        fun newInstance(
            property: Property,
            btnText: String,
        ) = MultipleSelectCounterFragment().apply {
            arguments = Bundle().apply {
                putSerializable("property", property)
                putString("btnText", btnText)
            }
        }
    }

    private var _binding: FragmentSingleSelectBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        property = requireArguments().run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                getSerializable("property", Property::class.java)
            else
                getSerializable("property") as? Property
        }
        // Falls back to the translated save label when no button text was passed.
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
        property?.key?.let {
            setTitle(HomeProfileUtility.getQuestionTranslated(it, translation.home_profile_prompt))
        }
        createView()
        binding.btnSave.apply {
            setText(btnText)
            setOnClickListener(this@MultipleSelectCounterFragment)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mCallback = try {
            context as HomeProfileSaveListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement HomeProfileSaveListener ")
        }
    }


    private fun createView() = property?.list?.mapIndexed { index, propertyItem ->
        CounterTextView(requireContext()).apply {
            setData(" ${HomeProfileUtility.getTranslatedValue(propertyItem.key, translation)}",
                propertyItem.limits.max.toInt().let { max ->
                    propertyItem.limits.min.toInt().let { min ->
                        propertyItem.limits.step.toInt().let { step ->
                            Limits(max, min, step)
                        }
                    }
                }, propertyItem.value?.toString()?.toDouble()?.roundToInt(),
                translation.home_profile_options.getOrKey("not_set"))
            // The view id is the list index, the same index onChanged uses to find the item in
            // property.list.
            id = index
            setListener(this@MultipleSelectCounterFragment)
        }
    }?.forEach {
        binding.llRadioButton.addView(it)
    }

    override fun onClick(view: View?) = saveData(true)


    /**
     * Keeps the first patch for each path, because the set's add returns false for a repeated
     * path; the deduplicated list goes to the host.
     */
    private fun saveData(shouldGoBack: Boolean) =
        mutableSetOf<String?>().run {
            patchList.fold(mutableListOf<PatchHomeProfile>()) { acc, patch ->
                if (add(patch.path))
                    acc.add(patch)
                acc
            }
        }.run {
            mCallback.onClick(this, shouldGoBack)
        }


    /**
     * An index outside property.list gives null from getOrNull, so nothing is recorded or sent.
     */
    override fun onChanged(indexChanged: Int, newValue: Int) {
        property?.list?.getOrNull(indexChanged)?.let { possibleValue ->
            PatchHomeProfile(
                "replace",
                "${property?.key}/${possibleValue.key}",
                newValue
            ).run {
                // Removing and then adding moves the updated patch to the end of the list.
                patchList.removeIf { it.path == this.path }
                patchList.add(this)
                saveData(false)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }


}
