/*
 * Turns spinner items into string rows, with an optional disabled hint row at the top and an
 * optional disabled info row at the bottom. The base ArrayAdapter holds only the texts, and
 * finalList holds the full items in the same order, so a position can be used to look up an icon.
 * Dropdown rows are styled in a posted block: icon, alignment, a grey hint, a bold checked row,
 * and an info row rendered as HTML on its own background. Other rows get back the background saved
 * in the view tag.
 */
package io.jalvolia.core.ui_components

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.core.text.HtmlCompat
import androidx.core.widget.TextViewCompat
import io.jalvolia.core.R
import io.jalvolia.core.utilities.extensions.isNotNullAndEmpty

public class EliqSpinnerAdapter(
    ctx: Context,
    resource: Int,
    list: List<EliqSpinnerItem>,
    private val hintText: EliqSpinnerItem? = null,
    private val infoText: EliqSpinnerItem? = null,
    private val showIcon: Boolean = true,
    private val alignment: Int = View.TEXT_ALIGNMENT_CENTER,
    private val maximumLines: Int = 5,
) : ArrayAdapter<String>(
    ctx, resource, createList(list, hintText, infoText).map { it.text }
) {
    // Built by the same createList call that feeds the super constructor, so both lists share the
    // same indices. For example, a hint, two items and an info row give four entries, with the
    // info row at 3.
    private val finalList: List<EliqSpinnerItem>

    init {
        setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        finalList = createList(list, hintText, infoText)
    }

    // Position 0 is the hint row when there is one. The info row is found by text, so both return
    // false and can't be picked, while every other row returns true.
    override fun isEnabled(position: Int): Boolean {
        return if (hintText != null && position == 0) {
            false
        } else infoText == null || position != getPosition(infoText.text)
    }

    @SuppressLint("ResourceAsColor")
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The base class inflates or reuses the row, and the cast expects the dropdown layout's
        // root to be an AppCompatCheckedTextView.
        val view = super.getDropDownView(position, convertView, parent) as AppCompatCheckedTextView
        // A newly inflated row keeps its layout background so recycled rows can get it back.
        if (convertView == null) view.tag = view.background
        view.maxLines = maximumLines
        // The styling runs after this method returns, so isChecked is read after the list has had
        // a chance to mark the row.
        view.post {
            if (showIcon) {
                finalList.getOrNull(position)?.iconId?.let { view.setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0) }
            }
            view.setTextAlignment(alignment)
            // A hint with empty text isn't greyed, but isEnabled still disables it.
            if (hintText?.text.isNotNullAndEmpty() && position == 0) {
                view.setTextColor(Color.LTGRAY)
            } else {
                if (view.isChecked) {
                    TextViewCompat.setTextAppearance(view, R.style.eliqBodyRegularText_Bold)
                } else {
                    TextViewCompat.setTextAppearance(view, R.style.eliqBodyRegularText)
                }
            }

            // Reused rows may have carried the info background. The else branch puts back the
            // background stored in the tag, and a tag that isn't a Drawable leaves no background.
            if (infoText != null && position == getPosition(infoText.text)) {
                view.text = HtmlCompat.fromHtml(
                    view.text.toString(),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
                view.setBackgroundResource(R.color.inputFieldColor)
                view.invalidate()
            } else {
                view.background = view.tag as? Drawable
            }
        }
        return view
    }
}

/**
 * The hint row (if any) comes first, then the items, then the info row (if any).
 */
private fun createList(
    list: List<EliqSpinnerItem>,
    hintText: EliqSpinnerItem?,
    infoText: EliqSpinnerItem?,
): List<EliqSpinnerItem> = listOfNotNull(hintText) + list + listOfNotNull(infoText)
