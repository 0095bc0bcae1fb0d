/*
 * Builds a debug screen from the view model's features. Boolean values become switch rows and Enum
 * values become spinner rows, and features of any other type are skipped. Each row sends edits to
 * changeFeatureValue and recolors its key label by comparing the chosen value with the feature's
 * originalValue. The save button calls saveFeatures and then closes the screen, and two other
 * buttons call the token-clearing methods.
 */
package io.jalvolia.core.debug_settings

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.databinding.ActivityDebugSettingsBinding
import io.jalvolia.core.databinding.SettingsDebugSpinnerBinding
import io.jalvolia.core.databinding.SettingsSwitchBinding
import io.jalvolia.core.utilities.constants.AppData
import io.jalvolia.features.EliqBuildInfo
import io.jalvolia.features.toggle.Feature

class DebugSettingsActivity : BaseActivity() {

    private lateinit var binding: ActivityDebugSettingsBinding

    internal val viewModel: DebugSettingsViewModel by viewModels()

    override val trackableScreen = Screen.DEBUG_SETTINGS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDebugSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initTopBar()

        initView()
    }

    private fun initView() {
        binding.buildText.text = "${EliqBuildInfo().versionName} (${EliqBuildInfo().versionCode})"

        binding.deviceTokenText.text = AppData.fcmToken
        binding.deviceTokenText.setTextIsSelectable(true)

        // Rows are added in the same order as the features list. The Enum branch's cast relies on
        // the preceding is-Enum check.
        val features = viewModel.features
        val featureViews = features.mapNotNull { feature ->
            when (feature.value) {
                is Boolean -> buildSwitch(feature)
                is Enum<*> -> buildDropDown(feature as Feature<Enum<*>>)
                else -> null
            }
        }
        featureViews.forEach { binding.debugList.addView(it) }
        // finish runs right after saveFeatures, so the screen closes on the same tap.
        binding.btnSave.setOnClickListener {
            viewModel.saveFeatures()
            finish()
        }
        binding.btnClearAccessToken.setOnClickListener {
            viewModel.clearAccessToken()
        }
        binding.btnClearRefreshToken.setOnClickListener {
            viewModel.clearRefreshToken()
        }
    }

    private fun initTopBar() {
        setBackArrow()
        hideNotificationIcon()
        setTitle("Debug Settings")
    }

    private fun buildSwitch(feature: Feature<*>): View {
        val settingsSwitchBinding = SettingsSwitchBinding.inflate(layoutInflater, binding.debugList, false)
        settingsSwitchBinding.featureSwitch.text = feature.description
        // This is only reached from the Boolean branch of initView, so the cast holds.
        settingsSwitchBinding.featureSwitch.isChecked = feature.value as Boolean
        settingsSwitchBinding.featureSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.changeFeatureValue(feature.key, isChecked)
            // Comparing against originalValue, not the starting value, means toggling back to the
            // original restores the primary color.
            settingsSwitchBinding.featureKeyText.setTextColor(settingsSwitchBinding.root.getKeyTextColor(isChecked == feature.originalValue))
        }
        settingsSwitchBinding.featureKeyText.text = "[${feature.key}]"
        // The initial color compares the current value, which may differ from the original, with
        // originalValue.
        settingsSwitchBinding.featureKeyText.setTextColor(settingsSwitchBinding.root.getKeyTextColor(feature.value == feature.originalValue))
        return settingsSwitchBinding.root
    }

    private fun buildDropDown(feature: Feature<out Enum<*>>): View {
        val settingsSpinnerBinding = SettingsDebugSpinnerBinding.inflate(layoutInflater, binding.debugList, false)
        // enumConstants lists every constant of the value's enum class in declaration order. So a
        // name's position in the adapter equals its ordinal.
        val featureValues = feature.value::class.java.enumConstants?.map { it.name } ?: emptyList()
        settingsSpinnerBinding.featureSpinner.adapter = ArrayAdapter(settingsSpinnerBinding.root.context, android.R.layout.simple_spinner_item, featureValues)
        // This relies on the position-equals-ordinal mapping from the list above.
        settingsSpinnerBinding.featureSpinner.setSelection(feature.value.ordinal)
        settingsSpinnerBinding.featureSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The view model receives the constant's name as a String, not the constant
                // itself. For example, if the original is LOW, picking HIGH gives the secondary
                // color and picking LOW again gives the primary color.
                val selectedValue = settingsSpinnerBinding.featureSpinner.adapter.getItem(position) as String
                viewModel.changeFeatureValue(feature.key, selectedValue)
                settingsSpinnerBinding.featureKeyText.setTextColor(settingsSpinnerBinding.root.getKeyTextColor(selectedValue == feature.originalValue.name))
            }

            override fun onNothingSelected(parent: AdapterView<*>?) { }
        }
        settingsSpinnerBinding.featureKeyText.text = "[${feature.key}]"
        // The starting color compares ordinals, which matches comparing names for constants of one
        // enum class.
        settingsSpinnerBinding.featureKeyText.setTextColor(
            settingsSpinnerBinding.root.getKeyTextColor(
                feature.value.ordinal == feature.originalValue.ordinal
            )
        )
        return settingsSpinnerBinding.root
    }

    // Keys whose value still equals the original are shown in the primary text color.
    internal fun View.getKeyTextColor(isOriginal: Boolean): Int =
        ContextCompat.getColor(context, if (isOriginal) R.color.darkPrimaryText else R.color.secondaryButtonText)

}
