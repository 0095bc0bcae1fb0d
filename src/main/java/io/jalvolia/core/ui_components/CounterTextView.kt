/*
 * Compound view pairing a title with a CounterView, forwarding every counter change to a
 * CheckBoxCounterListener together with a view id. setData fills the title, limits and starting
 * value. Changes that happen before setListener is called are dropped.
 */
package io.jalvolia.core.ui_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.LinearLayoutCompat

import io.jalvolia.core.databinding.MultiSelectCounterViewBinding
import io.jalvolia.core.listener.CheckBoxCounterListener
import io.jalvolia.core.listener.CounterOnChangeListener
import io.jalvolia.eliqmodels.home_profile.Limits

class CounterTextView(context: Context, attrs: AttributeSet? = null) :
    LinearLayoutCompat(context, attrs) {

    private val binding: MultiSelectCounterViewBinding = MultiSelectCounterViewBinding.inflate(
        LayoutInflater.from(context),
        this, true
    )

    private var checkBoxCounterListener: CheckBoxCounterListener? = null

    init {
        binding.counter.setListener(object : CounterOnChangeListener {
            override fun onChanged(value: Int) {
                // The id sent comes from the binding root's parent cast to CounterTextView, so the
                // inflated root must sit directly inside this view.
                checkBoxCounterListener?.onChanged((binding.root.parent as CounterTextView).id, value)
            }
        })
    }

    fun setData(title: String, limits: Limits<Int>, defaultValue: Int?, nullText: String) {
        binding.tvTitle.text = title
        // Limits go in before the default so setDefault clamps against the new range rather than
        // the previous one.
        binding.counter.setLimits(limits)
        binding.counter.setDefault(defaultValue, nullText)
    }

    fun setListener(checkBoxCounterListener: CheckBoxCounterListener) {
        this.checkBoxCounterListener = checkBoxCounterListener
    }
}
