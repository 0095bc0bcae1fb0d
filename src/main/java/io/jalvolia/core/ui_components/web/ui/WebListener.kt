/*
 * Callbacks a web screen uses to register its WebView and to clear or close.
 */
package io.jalvolia.core.ui_components.web.ui

import android.webkit.WebView

interface WebListener {
    fun clear()
    fun close()
    fun initialise(webView: WebView)
}
