package io.jalvolia.core.base

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.activity.ComponentActivity
import androidx.core.graphics.ColorUtils

import io.jalvolia.core.R

fun ComponentActivity.toolbarSetBackArrow() {
    findViewById<View>(R.id.llBackArrow)?.visibility = View.VISIBLE
    // Routes through the dispatcher so registered back callbacks, such as FragmentActivity's,
    // handle the arrow the same as the system back.
    findViewById<View>(R.id.llBackArrow)?.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
}

fun ComponentActivity.toolbarHideBackArrow() {
    findViewById<View>(R.id.llBackArrow)?.visibility = View.GONE
}

fun Activity.toolbarHideNotificationIcon() {
    findViewById<View>(R.id.llLeft)?.visibility = View.INVISIBLE
    findViewById<View>(R.id.llRight)?.visibility = View.INVISIBLE
}

fun Activity.toolbarSetTitle(title: String) {
    findViewById<TextView>(R.id.tvTitle)?.text = title
}


internal fun Context.isNavigationBarLight(): Boolean {
    val navigationBarColor = getColorFromAttribute(android.R.attr.navigationBarColor)
    val navigationBarLuminance = ColorUtils.calculateLuminance(navigationBarColor)
    // calculateLuminance returns 0..1, so anything above the midpoint is treated as a light
    // navigation bar.
    return navigationBarLuminance > 0.5
}

private fun Context.getColorFromAttribute(attrId: Int): Int {
    val typedValue = TypedValue()
    // If the attribute does not resolve, data stays 0, giving luminance 0, so the bar counts as
    // dark.
    theme.resolveAttribute(attrId, typedValue, true)
    return typedValue.data
}
