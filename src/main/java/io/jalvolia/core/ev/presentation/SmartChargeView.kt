/*
 * A compound view for smart-charge settings that inflates its layout, labels it with injected
 * translations and passes taps on its cards and switch to a SmartChargeViewListener. Callers push
 * a SmartChargeCombinedConfig through setValues, which stores the levels and formatted times in
 * fields and then redraws through updateUi. The switch state decides whether the two headers and
 * four cards are shown, both when the user toggles it and when values are pushed. Until setValues
 * runs, the cards stay hidden because smartChargeEnabled starts false.
 */
package io.jalvolia.core.ev.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.core.R
import io.jalvolia.core.databinding.SmartChargeViewBinding
import io.jalvolia.core.ev.domain.model.SmartChargeCombinedConfig
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.translation.EvSmartChargeCard
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class SmartChargeView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_SmartChargeView(context, attrs, defStyleAttr) {

    /**
     * Passed to openChangeSchedule to tell which schedule card was tapped.
     */
    enum class Period {WEEK_END, WEEK_DAY }

    @Inject
    lateinit var getTranslationUseCase: GetTranslationUseCase

    /**
     * Read first inside init(), so the injected use case must already be set when this class's
     * init block runs.
     */
    val translation: EvSmartChargeCard by lazy { getTranslationUseCase.invoke().ev_smart_charge_card }

    private var listener: SmartChargeViewListener? = null

    /**
     * Inflated with attachToParent true, so the layout's views become children of this view
     * itself.
     */
    private val binding = SmartChargeViewBinding
        .inflate(LayoutInflater.from(context), this, true)

    private var maxLevelPercent: Int = 0
    private var safetyLevelPercent: Int = 0
    private var smartChargeEnabled = false

    private var weekendTime: String = "00:00"
    private var weekdayTime: String = "00:00"

    /**
     * Runs after the field initialisers above, since Kotlin runs initialisers and init blocks in
     * declaration order, so binding exists here.
     */
    init {
        init()
    }

    fun setSmartChargeListener(listener: SmartChargeViewListener) {
        this.listener = listener
    }

    fun setValues(conf: SmartChargeCombinedConfig) {
        safetyLevelPercent = conf.safetyLevel
        maxLevelPercent = conf.maxLevel
        weekdayTime = formatTime(conf.weekDayHour, conf.weekDayMinute)
        weekendTime = formatTime(conf.weekEndHour, conf.weekEndMinute)
        smartChargeEnabled = conf.smartChargeEnabled

        updateUi()
    }

    /**
     * Takes the current date and time, replaces the hour and minute, and hands the Date to the
     * formatter. Calendar is lenient by default, so hour 25 with minute 0 rolls to 1 a.m. the next
     * day.
     */
    private fun formatTime(hour: Int, minute: Int): String {
        return Calendar
                .getInstance().also {
                    it[Calendar.HOUR_OF_DAY] = hour
                    it[Calendar.MINUTE] = minute
                }
                .time
                .let(EliqDateTimeFormatter::getHourMinute)
    }

    private fun init() {
        binding.switchSmartCharge.text = translation.title
        binding.txtChargingHeader.text = translation.readyChargingLevel
        binding.txtSafetyLevelLabel.text = translation.safetyLevel
        binding.txtMaxLevelLabel.text = translation.maxLevel
        binding.txtScheduleHeader.text = translation.readyToGoTime
        binding.txtWeekdayLabel.text = translation.weekday
        binding.txtWeekendLabel.text = translation.weekend

        binding.cardSafetyLevel.setOnClickListener { listener?.openChangeChargeLevels() }
        binding.cardMaxLevel.setOnClickListener { listener?.openChangeChargeLevels() }
        binding.cardWeekday.setOnClickListener { listener?.openChangeSchedule(Period.WEEK_DAY) }
        binding.cardWeekend.setOnClickListener { listener?.openChangeSchedule(Period.WEEK_END) }
        // Fires for user toggles and also when updateUi changes isChecked, so pushing values can
        // call enableSmartCharge as well.
        binding.switchSmartCharge.setOnCheckedChangeListener { _, isChecked ->
            animateCards(isChecked)
            listener?.enableSmartCharge(isChecked)
        }

        // smartChargeEnabled is still false at this point, so the cards start hidden.
        animateCards(smartChargeEnabled)
    }

    private fun animateCards(isSmartCharge: Boolean) {
        binding.txtScheduleHeader.visibleIf(isSmartCharge)
        binding.txtChargingHeader.visibleIf(isSmartCharge)

        binding.cardWeekday.visibleIf(isSmartCharge)
        binding.cardWeekend.visibleIf(isSmartCharge)

        binding.cardSafetyLevel.visibleIf(isSmartCharge)
        binding.cardMaxLevel.visibleIf(isSmartCharge)
    }

    private fun updateUi() {
        binding.txtSafetyLevelValue.text = context.getString(
                R.string.percentValue, safetyLevelPercent
        )
        binding.txtMaxLevelValue.text = context.getString(
                R.string.percentValue, maxLevelPercent
        )

        binding.txtWeekdayValue.text = weekdayTime
        binding.txtWeekendValue.text = weekendTime

        // Changing isChecked here triggers the switch listener set in init(), which reports the
        // new state back to listener.
        binding.switchSmartCharge.isChecked = smartChargeEnabled

        // Repeated here because the switch listener fires only when isChecked actually changes.
        animateCards(smartChargeEnabled)
    }

    interface SmartChargeViewListener {
        fun enableSmartCharge(enable: Boolean)
        fun openChangeChargeLevels()
        fun openChangeSchedule(period: Period)
    }
}
