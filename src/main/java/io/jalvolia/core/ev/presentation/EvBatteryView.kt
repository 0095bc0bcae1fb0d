/*
 * Renders a vehicle's battery level and the time of its last update from translated templates.
 * setBatteryLevel stores both values and fills the labels, the progress bar and the content
 * description. The initial call from init reads translation, so the injected use case must already
 * be set when the constructor body runs.
 */
package io.jalvolia.core.ev.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.core.databinding.EvBatteryViewBinding
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.eliqmodels.translation.EvStatus
import java.util.Date
import javax.inject.Inject

/**
 * Shows the battery level as a progress bar with labels for the level and the time of the last update.
 */
@AndroidEntryPoint
class EvBatteryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Hilt_EvBatteryView(context, attrs, defStyleAttr) {

    private var batteryLevel: Int = 0
    private var updatedTimeStamp: Long = 0

    @Inject
    lateinit var getTranslationUseCase: GetTranslationUseCase

    /**
     * Fetched once on first access, so later translation changes do not reach this view.
     */
    val translation: EvStatus by lazy {
        getTranslationUseCase().ev_status
    }

    /**
     * This initializer has to stay above init, because Kotlin runs initializers in order and init
     * reads binding.
     */
    private var binding: EvBatteryViewBinding = EvBatteryViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Starts at level 0 with timestamp 0, which is the epoch start formatted as hour and
        // minute.
        setBatteryLevel(batteryLevel, updatedTimeStamp)
    }

    fun setBatteryLevel(batteryLevel: Int, updatedTimeStamp: Long) {
        this.batteryLevel = batteryLevel
        this.updatedTimeStamp = updatedTimeStamp
        val batteryText = getBatteryText(batteryLevel, translation)
        with(binding) {
            txtBatteryLevel.text = batteryText
            txtUpdatedTime.text = getUpdatedText(updatedTimeStamp, translation)
            progressBar2.progress = batteryLevel
        }

        // Accessibility services read only the level text, not the update time.
        contentDescription = batteryText
    }

    private fun getBatteryText(batteryLevel: Int, status: EvStatus): String {
        // With a template such as "{{value}}%" and level 80, this yields "80%".
        return status.batteryLevel.replace("{{value}}", batteryLevel.toString())
    }

    private fun getUpdatedText(timestamp: Long, status: EvStatus): String {
        // timestamp is read as epoch milliseconds, as java.util.Date expects.
        val hoursMinutes = EliqDateTimeFormatter.getHourMinute(Date(timestamp))
        return status.batteryDataUpdated.replace("{{time}}", hoursMinutes)
    }
}
