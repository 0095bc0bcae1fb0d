@file:JvmName("IconTextViewKt")

package io.jalvolia.core.ui_components

import android.widget.TextView
import androidx.core.view.OneShotPreDrawListener

// Moves a wrapping e-mail address onto a new line at the "@"
internal fun TextView.fixEmailWrapping() {
    // Runs once before the next draw, when lineCount is known. Every "@" gets a line break.
    OneShotPreDrawListener.add(this) {
        if (lineCount > 1) {
            text = text.toString().replace("@", "\n@")
        }
    }
}
