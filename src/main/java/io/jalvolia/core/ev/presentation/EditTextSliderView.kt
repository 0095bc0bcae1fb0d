/*
 * A compound view in which a text field and a seek bar edit one integer, which starts at 50 within
 * 0..100. Input from either widget goes through updateCurrent, which clamps the value, stores it
 * and notifies the listener only when it changes. Each listener then writes the result back to the
 * other widget. updateLimits changes the range and sends the value through the text field so that
 * it is clamped again.
 */
package io.jalvolia.core.ev.presentation

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import io.jalvolia.core.databinding.EditTextSliderBinding

class EditTextSliderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: EditTextSliderBinding = EditTextSliderBinding.inflate(LayoutInflater.from(context), this, true)
    private var currentValue: Int = 50
    private var minValue: Int = 0
    private var maxValue: Int = 100

    init {
        initTextField()
        initSeekBar()
    }

    private fun initTextField() {
        binding.tvValue.setText(currentValue.toString())
        binding.tvValue.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Empty or non-numeric text parses as minValue, so clearing the field with limits
                // 0..100 sets the value to 0.
                val newVal = editable.toIntValue(minValue)
                val oldVal = currentValue
                val newCurrentVal = updateCurrent(newVal)
                // The replace below re-enters afterTextChanged, but currentValue and the text then
                // already match, so the recursion stops after one pass.
                if (oldVal != currentValue || newVal != newCurrentVal) {
                    editable?.replace(0, editable.length, newCurrentVal.toString())
                    binding.seekBar.progress = newCurrentVal
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun initSeekBar() {
        binding.seekBar.progress = currentValue
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, newVal: Int, fromUser: Boolean) {
                // Only user drags are handled, so the progress writes made by the text watcher and
                // updateLimits do not loop back here.
                if (fromUser) {
                    val oldVal = currentValue
                    val newCurrentVal = updateCurrent(newVal)
                    if (oldVal != currentValue) binding.tvValue.setText(newCurrentVal.toString())
                    // Snaps the bar back when it moved outside the limits, for example to 100 when
                    // the range is 0..100 and the bar was dragged to 120.
                    if (seekBar.progress != currentValue) binding.seekBar.progress = newCurrentVal
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    fun getCurrentValue(): Int {
        return currentValue
    }

    /**
     * Clamps to minValue..maxValue, so 150 becomes 100 with the default limits, and returns the
     * stored value, which is unchanged when the clamped input equals it.
     */
    private fun updateCurrent(newVal: Int): Int {
        val validatedValue = when {
            newVal < minValue -> minValue
            newVal > maxValue -> maxValue
            else -> newVal
        }

        if (validatedValue != currentValue) {
            currentValue = validatedValue
            listener?.invoke(currentValue)
        }

        return currentValue
    }

    /**
     * Setting the text runs afterTextChanged at once, which clamps current to the new limits, so
     * the following progress write already sees the clamped currentValue.
     */
    fun updateLimits(min: Int, max: Int, current: Int = currentValue) {
        this.minValue = min
        this.maxValue = max
        binding.tvValue.setText(current.toString())
        binding.seekBar.progress = currentValue
    }

    /**
     * Stays null until setOnNewValueListener is called, so earlier changes notify no one.
     */
    private var listener: ((Int) -> Unit)? = null

    fun setOnNewValueListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    /**
     * Returns default for null or unparsable text such as "" or "12a".
     */
    fun Editable?.toIntValue(default: Int) =
        try {
            this?.toString()?.toInt() ?: default
        } catch (e: NumberFormatException) {
            default
        }
}
