package io.jalvolia.core.utilities.extensions

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.view.View
import android.widget.CompoundButton
import android.widget.Spinner
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.core.widget.TextViewCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import com.google.android.material.color.MaterialColors
import com.google.android.material.textfield.TextInputLayout
import io.jalvolia.core.R
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * INVISIBLE: the view keeps its layout space.
 */
fun View.hide() {
    visibility = View.INVISIBLE
}

/**
 * GONE: the view takes no layout space.
 */
fun View.remove() {
    visibility = View.GONE
}

/**
 * Only true shows the view; false and null remove it.
 */
fun View.visibleIf(condition: Boolean?) {
    if (condition == true) show() else remove()
}

fun View.hideIf(condition: Boolean) {
    if (condition) hide() else show()
}

fun TextView.setDrawableStart(@DrawableRes drawable: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, 0, 0, 0)
}

fun TextView.setMaxLength(length: Int) {
    filters = arrayOf(InputFilter.LengthFilter(length))
}

fun Spinner.setSpinnerFocusable() {
    isFocusable = true
}

/**
 * Bold text while checked, regular otherwise.
 */
fun CompoundButton.updateTextAppearance() {
    TextViewCompat.setTextAppearance(
        this,
        if (isChecked) R.style.eliqBodyRegularText_Bold else R.style.eliqBodyRegularText
    )
}

/**
 * Clears the layout's error as soon as its text changes.
 */
fun TextInputLayout.resetErrorOnTextChanged() {
    editText?.doAfterTextChanged { error = null }
}

/**
 * Suspends until the view's next layout pass.
 */
suspend fun View.awaitNextLayout() = suspendCancellableCoroutine { continuation ->
    val listener = object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View, left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
        ) {
            removeOnLayoutChangeListener(this)
            continuation.resume(Unit)
        }
    }
    continuation.invokeOnCancellation { removeOnLayoutChangeListener(listener) }
    addOnLayoutChangeListener(listener)
}

fun Fragment.materialColor(@AttrRes attr: Int): Int =
    MaterialColors.getColor(requireContext(), attr, Color.TRANSPARENT)

/**
 * The drawable named by this string, or 0 when there is none.
 */
fun String?.toIconResId(context: Context): Int =
    if (this == null) 0 else context.resources.getIdentifier(this, "drawable", context.packageName)
