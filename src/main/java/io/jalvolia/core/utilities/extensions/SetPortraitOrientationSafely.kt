package io.jalvolia.core.utilities.extensions

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Build

/**
 * Requests portrait orientation, except on API 26 where the request is skipped
 * (setRequestedOrientation may throw
 * java.lang.IllegalStateException: Only fullscreen activities can request orientation).
 */
fun Activity.setPortraitOrientationSafely() {
    // Compares for equality, so only API 26 skips; earlier and later versions still lock portrait.
    if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
