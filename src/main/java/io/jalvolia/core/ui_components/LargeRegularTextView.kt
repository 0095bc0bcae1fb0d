/*
 * A vertical compound view that inflates its binding into itself and shows one value text. During
 * init it reads an optional color attribute and applies it to that text. setBold and setNormal
 * each apply a text style, then set the text so the energy unit string in it is drawn smaller. A
 * null text leaves the view unchanged.
 */
package io.jalvolia.core.ui_components

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.os.Build
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import io.jalvolia.core.R
import io.jalvolia.core.databinding.LargeRegularViewBinding

class LargeRegularTextView(context: Context,attrs: AttributeSet? = null) : LinearLayout(context,attrs) {

    private val binding: LargeRegularViewBinding =
        LargeRegularViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        // Attempt to retrieve the value of the specific attributes from the TypedArray constructed.
        val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.LargeRegularTextView)
        // Falls back to white when the layout does not set the attribute.
        val textColor = array.getColor(R.styleable.LargeRegularTextView_textColorRes, Color.WHITE)
        setTextColorRes(textColor)
        // Comes after the color is read, since a recycled array must not be used again.
        array.recycle()
    }


    fun setBold(text:String?) {
        text?.let {
            setTextAppearance(R.style.eliqHeading1SmallText)
            binding.tvValue.text = it.changeSizeOfSubString(resources.getString(R.string.energyUnit))
        }
    }

    fun setNormal(text:String?){
        text?.let {
            setTextAppearance(R.style.eliqBodySmallText)
            binding.tvValue.text = it.changeSizeOfSubString(resources.getString(R.string.energyUnit))
        }
    }

    fun setTextColorRes(color: Int?) {
        // A null color leaves the current text color unchanged.
        color?.let {binding.tvValue.setTextColor(it)}
    }

    private fun setTextAppearance(appearanceId: Int) {
        // The single-argument overload exists only from API 23, so older versions need the Context
        // variant.
        if (Build.VERSION.SDK_INT >= 23) {
            binding.tvValue.setTextAppearance(appearanceId)
        } else {
            binding.tvValue.setTextAppearance(context, appearanceId)
        }
    }

    /**
     * indexOf finds the earliest match, so only the first copy of the unit is shrunk. For "5 ab
     * ab" with unit "ab", the span covers only indices 2 to 4. Text without the unit comes back as
     * a plain String with no span.
     */
    private fun String.changeSizeOfSubString(subStr:String):CharSequence{
        return if (contains(subStr)){
            val startIndex = indexOf(subStr)
            val endIndex = startIndex + subStr.length
            val textSpannable = SpannableString(this)
            textSpannable.setSpan(
                RelativeSizeSpan(0.78f),
                startIndex,
                endIndex,
                0
            )
            textSpannable
        } else
            this
    }
}
