/*
 * Shows the build identifier as selectable, secondary-coloured text. Each attach to a window
 * starts a main-thread coroutine that reads the ID from assets and sets the text, and each detach
 * cancels that scope.
 */
package io.jalvolia.core.utilities

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.google.android.material.color.MaterialColors
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class BuildIdView(context: Context, attrs: AttributeSet?) : MaterialTextView(context, attrs) {
    init {
        setTextIsSelectable(true)
        // Falls back to black when the theme does not resolve textColorSecondary.
        setTextColor(MaterialColors.getColor(context, android.R.attr.textColorSecondary, Color.BLACK))
        textSize = 14f
    }

    /**
     * Set in onAttachedToWindow and cancelled in onDetachedFromWindow, so a detach must follow an
     * attach that assigned it.
     */
    private var scope: CoroutineScope? = null
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scope = CoroutineScope(Dispatchers.Main).apply {
            launch {
                text = "buildID: ${context.readBuildId()}"
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelling before super stops a pending read from setting text after the view has left
        // the window.
        scope!!.cancel()
        super.onDetachedFromWindow()
    }
}
