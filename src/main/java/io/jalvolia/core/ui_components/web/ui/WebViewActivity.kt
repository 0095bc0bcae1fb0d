/*
 * Hosts a full-screen Compose web page. onCreate reads the URL, title and behaviour flags from the
 * launching intent, logs the URL once, and renders WebComposeView inside a themed Scaffold with
 * this activity as its WebListener. The composable has to call initialise with its WebView before
 * any back press or data wipe, because the webView field is lateinit. System back moves through
 * web history when allowed; otherwise it wipes web data and finishes with RESULT_OK. The same wipe
 * runs again in onDestroy.
 */
package io.jalvolia.core.ui_components.web.ui

import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebStorage
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import io.jalvolia.analytics.events.Screen
import io.jalvolia.appstructure.domain.model.WebUrl
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseComponentActivity
import io.jalvolia.core.ui_components.compose.TopBarNestedScreen
import io.jalvolia.core.ui_components.compose.theme.EliqComposeTheme
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.debugtool.analytics.WebViewUrlsEntriesHolder
import java.time.Instant

@Suppress("android:Registered")
class WebViewActivity : BaseComponentActivity(), WebListener {

    /**
     * Intent extra keys that a launcher sets to configure this screen.
     */
    companion object {
        const val TYPE_URL = "url"
        const val TYPE_TITLE = "title"
        const val TYPE_CALLBACK_URI = "callbackUri"
        const val TYPE_FILE_NAME = "fileName"
        const val TYPE_HOST_IN_BROWSER = "newHostInBrowser"
        const val TYPE_ALLOW_BACK = "allowBack"
        const val TYPE_SUPPORT_MULTIPLE_WINDOWS = "typeSupportMultipleWindows"
        const val TYPE_SHARE_URL = "shareUrl"
    }

    private var trackableScreen: Screen? = null

    override fun getTrackableScreen(): Screen? {
        return trackableScreen
    }

    /**
     * Assigned only through initialise; reading it earlier throws because it is lateinit.
     */
    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing url or title falls back to an empty string, while callbackUri stays null when
        // absent.
        val url = intent.getStringExtra(TYPE_URL) ?: ""
        val title = intent.getStringExtra(TYPE_TITLE) ?: ""
        val callbackUri = intent.getStringExtra(TYPE_CALLBACK_URI)
        // Back navigation and multiple-window support default to true; opening new hosts
        // externally defaults to false.
        val allowBackIfPossible = intent.getBooleanExtra(TYPE_ALLOW_BACK, true)
        val newHostInBrowser = intent.getBooleanExtra(TYPE_HOST_IN_BROWSER, false)
        val supportMultipleWindows = intent.getBooleanExtra(TYPE_SUPPORT_MULTIPLE_WINDOWS, true)

        // Record the opened URL only on first creation, not on recreation
        if (savedInstanceState == null) WebViewUrlsEntriesHolder.storeEntry(
            Instant.now(),
            title,
            url
        )

        setContent {
            EliqComposeTheme {
                // The top bar back button calls close directly, so it skips the history step and
                // the immediate wipe. onDestroy still clears the data afterwards.
                Scaffold(
                    modifier = Modifier.fillMaxSize(),
                    topBar = { TopBarNestedScreen(title, onBackCallback = ::close) },
                    containerColor = colorResource(R.color.appBackground)
                ) { innerPadding ->
                    WebComposeView(
                        innerPadding = innerPadding,
                        webUrl = WebUrl.Raw(url),
                        callbackUri = callbackUri,
                        allowBackIfPossible = allowBackIfPossible,
                        webListener = this,
                        supportMultipleWindows = supportMultipleWindows,
                        newHostInBrowser = if (newHostInBrowser) { uri ->
                            Utilities.openExternalBrowser(this, uri)
                        } else {
                            // A null handler is passed when newHostInBrowser is false; when it is
                            // true, the lambda above opens the uri with
                            // Utilities.openExternalBrowser.
                            null
                        }
                    )
                }
            }
        }
        // The callback reads webView only when back is pressed, so initialise only needs to have
        // run by the first press.
        addOnBackPressedCallback(allowBackIfPossible)
    }

    private fun addOnBackPressedCallback(allowBackIfPossible: Boolean) {
        // The callback is enabled from the start and bound to this activity's lifecycle, so it
        // replaces the default finish-on-back.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Example: with allowBack true and two pages visited, the first press returns one
                // page. Once no history remains, the next press wipes data and closes.
                if (allowBackIfPossible && webView.canGoBack()) {
                    webView.goBack()
                } else {
                    clearWebStorageAndCache()
                    close()
                }
            }
        })
    }

    /**
     * Clears app-wide WebStorage and cookies, then this WebView's cache including disk files, its
     * form data, history and SSL choices.
     */
    internal fun clearWebStorageAndCache() {
        WebStorage.getInstance().deleteAllData()
        // Removal runs without a completion callback, and flush then writes the cookie store to
        // persistent storage.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
        webView.clearCache(true)
        webView.clearFormData()
        webView.clearHistory()
        webView.clearSslPreferences()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The wipe also runs when the activity is destroyed for recreation, such as rotation.
        clearWebStorageAndCache()
    }

    override fun close() {
        // RESULT_OK is set on every close path, whether it starts from the top bar or the back
        // callback.
        setResult(RESULT_OK)
        finish()
    }

    override fun clear() {
        // Lets the web content trigger the same wipe without finishing the activity.
        clearWebStorageAndCache()
    }

    override fun initialise(webView: WebView) {
        this.webView = webView
    }
}
