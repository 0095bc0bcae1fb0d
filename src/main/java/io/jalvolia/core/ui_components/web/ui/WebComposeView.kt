/*
 * Hosts an Android WebView inside Compose and drives it from a WebViewModel taken from the view
 * tree's store owner. On entering composition it calls refreshSsoTicket, then collects the flow
 * that updatedUrl(webUrl) returns and loads each emitted URL that differs from the page shown. A
 * WebViewClient checks every navigation against callbackUri and then against the current page's
 * host. History updates set canGoBack, which gates the Back handler that acts on the WebView
 * remembered from the factory.
 */
package io.jalvolia.core.ui_components.web.ui

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import io.jalvolia.appstructure.domain.model.WebUrl

/**
 * Shows [webUrl] in a WebView once [WebViewModel] has filled in its location and SSO ticket.
 * Reaching [callbackUri] closes the host; with [newHostInBrowser], a page on another host opens
 * through it instead. With [allowBackIfPossible], Back steps through the page history first.
 */
@Composable
fun WebComposeView(
    innerPadding: PaddingValues,
    webUrl: WebUrl,
    callbackUri: String? = null,
    allowBackIfPossible: Boolean,
    webListener: WebListener,
    supportMultipleWindows: Boolean = true,
    newHostInBrowser: ((Uri) -> Unit)? = null,
) {
    // The !! requires a ViewModelStoreOwner in the view tree; without one this throws.
    val owner = LocalView.current.findViewTreeViewModelStoreOwner()!!
    // Keyed on owner, so the same provider and WebViewModel instance are reused across
    // recompositions.
    val viewModel = remember(owner) { ViewModelProvider(owner)[WebViewModel::class.java] }
    // Keyed on the view model, so it runs once per instance and not on every recomposition.
    LaunchedEffect(viewModel) { viewModel.refreshSsoTicket() }
    // Remembering the flow per webUrl keeps one collection across recompositions; url stays null
    // until the first emission, and nothing loads before then.
    val url by remember(webUrl) { viewModel.updatedUrl(webUrl) }.collectAsState(null)
    var canGoBack by remember { mutableStateOf(false) }
    var webView by remember { mutableStateOf<WebView?>(null) }

    // Enabled only when it is allowed and the page has history; otherwise Back goes to the
    // enclosing handler.
    BackHandler(enabled = allowBackIfPossible && canGoBack) { webView?.goBack() }

    // The update block reruns when url changes; comparing it with view.url stops the page already
    // shown from loading again.
    AndroidView(
        modifier = Modifier.padding(innerPadding).fillMaxSize(),
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                settings.setSupportMultipleWindows(supportMultipleWindows)
                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                        val target = request.url
                        // This is a prefix match, so any path or query after the callback prefix
                        // still closes the host, and that URL is never loaded.
                        if (callbackUri != null && target.toString().startsWith(callbackUri)) {
                            webListener.close()
                            return true
                        }
                        // When view.url is null or has no host, the host check below is skipped
                        // and the URL loads normally.
                        val currentHost = view.url?.let { Uri.parse(it).host }
                        // Example: the page is on host a and the link is on host b, so the link
                        // goes to newHostInBrowser and is not loaded. A target with no host, such
                        // as a mailto: URI, also counts as another host.
                        if (newHostInBrowser != null && currentHost != null && target.host != currentHost) {
                            newHostInBrowser(target)
                            return true
                        }
                        // Returning false lets the WebView load the URL itself.
                        return false
                    }

                    override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
                        super.doUpdateVisitedHistory(view, url, isReload)
                        // Reading this after each history change keeps the Back handler's enabled
                        // state in step with the page stack.
                        canGoBack = view.canGoBack()
                    }
                }
                // The listener receives the view before any URL is loaded, because update runs
                // only after the factory.
                webListener.initialise(this)
                // Stored so that the Back handler can reach the view created inside the factory.
                webView = this
            }
        },
        update = { view -> url?.let { if (view.url != it) view.loadUrl(it) } }
    )
}
