package io.jalvolia.core.ui_components

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The top bar's title. A screen that names itself with the activity's title (`title = ...`) rather
 * than with the bar's text shows that title here; a text given to the bar itself is kept.
 */
class TopBarTitleView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val activity = context as? Activity ?: return
        // An activity whose title was never set carries the app's name, which is no screen title.
        val title = activity.title?.toString()
        if (text.isEmpty() && !title.isNullOrEmpty() && title != activity.applicationInfo.loadLabel(activity.packageManager).toString())
            text = title
    }
}
