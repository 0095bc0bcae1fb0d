/*
 * A vertical compound view that shows a header above a value. Both can be set from the header and
 * text XML attributes or from code.
 */
package io.jalvolia.core.main_menu.ui.settings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import io.jalvolia.core.R
import io.jalvolia.core.databinding.SettingsValueViewBinding

class SettingsValueView(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding: SettingsValueViewBinding

    init {
        orientation = VERTICAL
        val inflater = LayoutInflater.from(context)
        // The two-argument inflate attaches the layout to this LinearLayout, so its children stack
        // vertically.
        binding = SettingsValueViewBinding.inflate(inflater, this)

        val values = context.obtainStyledAttributes(attrs, R.styleable.SettingsValueView)

        setHeader(values.getString(R.styleable.SettingsValueView_header))
        setText(values.getString(R.styleable.SettingsValueView_text))

        // This releases the TypedArray once both strings are read, so values must not be used
        // after it.
        values.recycle()

    }

    /**
     * A null header leaves the current text as it is, so a missing attribute keeps the layout's
     * default.
     */
    fun setHeader(header: String?) {
        header?.let {
            binding.tvTitle.text = it
        }
    }

    fun setText(text: String?) {
        text?.let {
            binding.tvValue.text = it
        }
    }

    /**
     * Selectable values get five fixed lines, and unselectable values get one.
     */
    fun setSelectable(selectable: Boolean) {
        binding.tvValue.setTextIsSelectable(selectable)
        val lines = if (selectable) 5 else 1
        binding.tvValue.setLines(lines)

    }

}
