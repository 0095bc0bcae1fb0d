/*
 * A vertical layout holding an icon and a text value, filled from the `text` and `iconRes` XML
 * attributes or the setters. A null argument is ignored and the current content stays.
 */
package io.jalvolia.core.ui_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import io.jalvolia.core.R
import io.jalvolia.core.databinding.IconTextViewBinding

class IconTextView(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private var binding = IconTextViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        this.orientation = VERTICAL
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.IconTextView)
        setText(typedArray.getString(R.styleable.IconTextView_text))
        // getResourceId returns 0 when the attribute is absent. That becomes null, so setIcon
        // skips it.
        setIcon(typedArray.getResourceId(R.styleable.IconTextView_iconRes, 0).takeIf { it != 0 })
        typedArray.recycle()
        // The one-shot pre-draw listener runs only on the first draw, so text set after that isn't
        // re-wrapped at "@".
        binding.tvValue.fixEmailWrapping()
    }

    fun setText(text: String?) {
        text?.let {
            binding.tvValue.text = it
        }
    }

    fun setIcon(resId: Int?) {
        resId?.let {
            binding.ivIcon.setBackgroundResource(it)
        }
    }
}
