/*
 * Numeric stepper with decrement and increment buttons around an editable text field, bounded by a
 * Limits range. Buttons only write a new value into the field. The text watcher then parses it,
 * recolors the buttons and reports the number to the listener, so typed and clicked changes reach
 * the listener by the same path. setLimits should come before setDefault, since the default is
 * clamped against the limits in place at that moment.
 */
package io.jalvolia.core.ui_components

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import io.jalvolia.core.R
import io.jalvolia.core.databinding.CounterViewBinding
import io.jalvolia.core.listener.CounterOnChangeListener
import io.jalvolia.eliqmodels.home_profile.Limits

import kotlin.math.max
import kotlin.math.min

class CounterView(context: Context, attrs: AttributeSet? = null) :
    LinearLayoutCompat(context, attrs) {

    private val binding: CounterViewBinding = CounterViewBinding.inflate(
        LayoutInflater.from(context),
        this, true
    )
    private var listener: CounterOnChangeListener? = null
    private val disableColor = ContextCompat.getColor(context, R.color.horizontalSeparator)
    private val enableColor = ContextCompat.getColor(context, R.color.darkPrimaryText)

    /**
     * Range used until setLimits is called.
     */
    private var limits: Limits<Int> = Limits(1000, 0, 1)

    init {
        binding.btnDec.setOnClickListener { decrement() }
        binding.btnInc.setOnClickListener { increment() }
        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(s: Editable?) {
                // Empty or non-integer text gives null: the buttons are colored for null and the
                // listener is not called.
                val value = s?.toString()?.toIntOrNull()
                setBtnColor(value)
                if (value != null) {
                    listener?.onChanged(value)
                }
            }
        })
    }

    /**
     * With min 0, max 10 and step 3, an input of 9 becomes min(10, 12) = 10. At 10 nothing
     * happens.
     */
    private fun increment() {
        val input = getInput()
        if (input < limits.max)
            binding.input.setText(min(limits.max, input + limits.step).toString())
    }

    private fun decrement() {
        val input = getInput()
        if (input > limits.min)
            binding.input.setText(max(limits.min, input - limits.step).toString())
    }

    /**
     * Empty or non-numeric text counts as the lower limit, so increment on blank text writes min
     * plus step.
     */
    private fun getInput() = binding.input.text.toString().toIntOrNull() ?: limits.min

    /**
     * Colors only: decrement looks enabled just for a parsed value above min, and increment looks
     * disabled just at or above max. Null text therefore shows decrement dimmed and increment
     * active. Clicks are still gated by the checks in increment and decrement.
     */
    private fun setBtnColor(input: Int?) {
        binding.btnDec.setTextColor(
            if (input != null && input > limits.min)
                enableColor else disableColor
        )
        binding.btnInc.setTextColor(
            if (input != null && input >= limits.max)
                disableColor else enableColor
        )
    }

    /**
     * Does not re-clamp or recolor the text already shown.
     */
    fun setLimits(limits: Limits<Int>) {
        this.limits = limits
    }

    /**
     * With min 0 and max 10, a default of 15 writes "10", -2 writes "0", and null writes nullText.
     * The watcher then parses that text, and a non-numeric nullText reaches no listener.
     */
    fun setDefault(default: Int?, nullText: String) {
        binding.input.setText(
            when {
                default == null -> nullText
                default > limits.max -> limits.max.toString()
                default < limits.min -> limits.min.toString()
                else -> default.toString()
            }
        )
    }

    fun setListener(counterOnChangeListener: CounterOnChangeListener) {
        this.listener = counterOnChangeListener
    }
}
