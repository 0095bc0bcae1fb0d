/*
 * Prepares a WebView to show the page at the given url after wiping its cache, history and
 * cookies, applying its settings and wiring a progress bar to its load progress. The page load is
 * split by API level. On API 22 and up, the load happens only inside the cookie-removal callback,
 * so the page is requested after cookies are removed. Below that level, initWebView loads the url
 * itself after a synchronous cookie wipe. If the page closes its window, the WebView is destroyed
 * and removed from view.
 */
package io.jalvolia.core.login.ui.keycloak

import android.content.Context
import android.os.Build
import android.view.View
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.show
import timber.log.Timber

internal class KeyCloakWebController(
    private val context: Context,
    private val url: String,
    private val webView: WebView,
    private val progressBarWeb: ProgressBar,
) {
    fun initWebView() {
        webView.apply {
            clearCache(true)
            clearHistory()
            // On API 22 and above this call also starts the page load, asynchronously, from the
            // removal callback.
            clearCookies()
            settings.apply {
                loadsImagesAutomatically = true
                javaScriptEnabled = true
                domStorageEnabled = true
                // Every resource is fetched from the network, which matches the cache cleared
                // above.
                cacheMode = WebSettings.LOAD_NO_CACHE
                loadWithOverviewMode = true
                useWideViewPort = true
                builtInZoomControls = true
                displayZoomControls = false
                javaScriptCanOpenWindowsAutomatically = true
                setSupportMultipleWindows(true)
                // A fixed user agent string replaces the WebView default for every request.
                userAgentString = "Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19"
            }
            setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)
        }
        initProgressBar()
        // Only the legacy path loads here, because on API 22 and above the cookie callback already
        // loads the url, and loading here too would request the page twice.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            webView.loadUrl(url)
        }
    }

    private fun initProgressBar() {
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // For example, progress 30 with the bar gone shows it and sets it to 30, later
                // progress updates only move it, and 100 removes it again.
                if (newProgress < 100 && progressBarWeb.visibility == View.GONE) {
                    progressBarWeb.show()
                }

                progressBarWeb.progress = newProgress

                if (newProgress == 100) {
                    progressBarWeb.remove()
                }
            }

            override fun onCloseWindow(window: WebView?) {
                super.onCloseWindow(window)
                // After destroy the WebView cannot load again, so a closed window ends this
                // controller's use.
                webView.destroy()
                webView.remove()
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun clearCookies() {
        val cookieManager = CookieManager.getInstance()

        when {
            // On newer APIs removeAllCookies runs asynchronously; its callback flushes the cookie
            // store to disk and then loads the page.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 -> {
                Timber.d("Using clearCookies code for API >=%s", "${Build.VERSION_CODES.LOLLIPOP_MR1}")
                cookieManager.removeAllCookies {
                    cookieManager.flush()
                    webView.loadUrl(url)
                }
            }
            else -> {
                Timber.d("Using clearCookies code for API <%s", "${Build.VERSION_CODES.LOLLIPOP_MR1}")
                // The legacy path clears cookies synchronously between startSync and sync, and it
                // does not load the page itself.
                val cookieSyncManager = CookieSyncManager.createInstance(context)
                cookieSyncManager.startSync()
                cookieManager.removeAllCookie()
                cookieManager.removeSessionCookie()
                cookieSyncManager.stopSync()
                cookieSyncManager.sync()
            }
        }
    }
}
