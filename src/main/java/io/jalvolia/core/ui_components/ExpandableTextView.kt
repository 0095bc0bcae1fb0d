/*
 * Shows a text that collapses to five lines, with an expand icon, when it runs longer. A tap on
 * the row switches between five lines and unlimited. The text comes from the `value` XML attribute
 * or from setText. Each setText call installs a new click listener with its own expanded flag, so
 * the view starts collapsed again.
 */
package io.jalvolia.core.ui_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import io.jalvolia.core.R
import io.jalvolia.core.databinding.ExpandableTextViewBinding

class ExpandableTextView(context: Context, attrs: AttributeSet): RelativeLayout(context, attrs) {
    private val binding = ExpandableTextViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView)
        setText(typedArray.getString(R.styleable.ExpandableTextView_value))
        typedArray.recycle()
    }

    fun setText(text: String?) {
        text?.let {
            binding.tvText.text = it
            var isTextViewClicked = false

            binding.tvText.text = it

            // Collapse to five lines once the text has been laid out
            binding.tvText.post {
                // lineCount is only valid after layout, which is why this runs in post. Text of
                // five lines or fewer leaves the icon as it is.
                if (binding.tvText.lineCount > 5) {
                    binding.ivExpand.visibility = VISIBLE
                    binding.tvText.maxLines = 5
                    binding.tvText.text = it
                }
            }

            // Replaces any earlier listener. The captured flag starts false, so the first tap
            // expands.
            binding.rlItem.setOnClickListener {
                if (binding.tvText.lineCount > 5) {
                    binding.ivExpand.visibility = VISIBLE
                    if (isTextViewClicked) {
                        binding.tvText.maxLines = 5
                        isTextViewClicked = false
                        binding.ivExpand.animate().scaleY(1f)
                    } else {
                        binding.tvText.maxLines = Int.MAX_VALUE
                        isTextViewClicked = true
                        // A vertical scale of -1 flips the icon to mark the expanded state, and 1
                        // restores it.
                        binding.ivExpand.animate().scaleY(-1f)
                    }
                    binding.tvText.text = text
                }
            }
        }
    }
}
