/*
 * Configures a WebView with JavaScript, DOM storage and page-fit settings, then installs two
 * clients. One forwards page-start URLs and the other drives the progress bar. Nothing loads until
 * initWebView is called; the constructor only stores its arguments.
 */
package io.jalvolia.core.utilities

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.show

/**
 * Loads [url] in [webView] with a progress bar, and hands every page url that starts loading to
 * [onUrlLoading], so the caller can react to its redirects.
 */
class WebController(
    private val context: Context,
    private val url: String,
    private val webView: WebView,
    private val progressBarWeb: ProgressBar,
    private val onUrlLoading: (String) -> Unit,
) {
    fun initWebView() {
        webView.apply {
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                // Together with useWideViewPort, this loads wide pages zoomed out to fit the
                // view's width.
                loadWithOverviewMode = true
                useWideViewPort = true
            }
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // Fires for each page start, including redirects; null URLs are dropped.
                    url?.let(onUrlLoading)
                }
            }
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    // Example: progress 10 after a finished load brings the bar back; 100 sets the
                    // bar to 100 and then removes it.
                    if (newProgress < 100 && progressBarWeb.visibility == View.GONE) {
                        progressBarWeb.show()
                    }
                    progressBarWeb.progress = newProgress
                    if (newProgress == 100) {
                        progressBarWeb.remove()
                    }
                }
            }
        }
        // Loaded after both clients are set, so the first page start is reported.
        webView.loadUrl(url)
    }
}
