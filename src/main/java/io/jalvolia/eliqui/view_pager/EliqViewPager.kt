/*
 * ViewPager whose swiping can be switched off: while paging is disabled, touch handling and
 * interception both return false, so pages change only from code. The class is deprecated at error
 * level.
 */
package io.jalvolia.eliqui.view_pager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

@Deprecated(
    message = "Use isUserInputEnabled = false",
    replaceWith = ReplaceWith("ViewPager2 & isUserInputEnabled = false"),
    level = DeprecationLevel.ERROR
)
class EliqViewPager : ViewPager {

    /**
     * Starts true, so the pager swipes normally until setPagingEnabled(false) is called.
     */
    private var swipeEnabled = true

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (swipeEnabled) {
            super.onTouchEvent(event)
        } else {
            false
        }
    }

    /**
     * Returning false here also keeps the pager from taking gestures away from its children.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (swipeEnabled) {
            super.onInterceptTouchEvent(event)
        } else {
            false
        }
    }

    fun setPagingEnabled(enabled: Boolean) {
        swipeEnabled = enabled
    }
}
