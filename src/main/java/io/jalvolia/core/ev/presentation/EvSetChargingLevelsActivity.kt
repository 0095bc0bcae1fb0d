/*
 * Lets the user pick a safety charge level and a maximum charge level on two sliders, then returns
 * both values to the calling screen as an activity result. The caller builds the launch intent
 * with newIntent, and onCreate reads the same two extras back. Each slider's listener narrows the
 * other slider's range, so the safety level cannot pass the maximum. Saving writes the current
 * slider values under the same keys and finishes with RESULT_OK.
 */
package io.jalvolia.core.ev.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.databinding.ActivityEvChargingLevelsBinding

class EvSetChargingLevelsActivity : BaseActivity() {

    override val trackableScreen = Screen.EV_CHARGING_LEVELS

    private lateinit var binding: ActivityEvChargingLevelsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEvChargingLevelsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        this.title = translation.ev_charging_level.title
        setBackArrow()
        hideNotificationIcon()

        binding.txtInfo.text = translation.ev_charging_level.description
        binding.txtHeaderSafety.text = translation.ev_charging_level.safety
        binding.txtHeaderMax.text = translation.ev_charging_level.max
        binding.btnSave.text = translation.ev_charging_level.save

        val safe = getIntentExtra(INTENT_SAFE)
        val max = getIntentExtra(INTENT_MAX)
        // A value of -1 means the extra was missing, so with safe=20 and max=-1 the save button is
        // disabled and the sliders are never given limits or listeners.
        if (safe < 0 || max < 0) {
            binding.btnSave.isEnabled = false
        } else {
            binding.sliderSafety.updateLimits(0, max, safe)
            // Moving safety to 30 raises the max slider's lower bound to 30.
            binding.sliderSafety.setOnNewValueListener { newValue ->
                binding.sliderMax.updateLimits(newValue, 100)
            }

            binding.sliderMax.updateLimits(safe, 100, max)
            // Moving max to 80 lowers the safety slider's upper bound to 80.
            binding.sliderMax.setOnNewValueListener { newValue ->
                binding.sliderSafety.updateLimits(0, newValue)
            }

            binding.btnSave.setOnClickListener { saveAndClose() }
        }
    }

    /**
     * Returns -1 when there is no intent or the key is absent; onCreate treats -1 as the
     * missing-value marker.
     */
    private fun getIntentExtra(name: String) = intent?.getIntExtra(name, -1) ?: -1

    private fun saveAndClose() {
        val intent = Intent().apply {
            putExtra(INTENT_SAFE, binding.sliderSafety.getCurrentValue())
            putExtra(INTENT_MAX, binding.sliderMax.getCurrentValue())
        }
        // The caller reads the result with the INTENT_SAFE and INTENT_MAX keys it used to launch
        // this screen.
        setResult(RESULT_OK, intent)
        finish()
    }

    companion object {
        const val INTENT_SAFE = "intent_safe"
        const val INTENT_MAX = "intent_max"

        fun newIntent(context: Context, safe: Int, max: Int): Intent {
            return Intent(context, EvSetChargingLevelsActivity::class.java).apply {
                putExtra(INTENT_SAFE, safe)
                putExtra(INTENT_MAX, max)
            }
        }
    }
}
