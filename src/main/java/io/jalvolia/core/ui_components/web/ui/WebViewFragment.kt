/*
 * Shows a web page in a Compose screen with a top bar, driven by arguments that newInstance packs
 * into the fragment bundle: URL, title, back-navigation flag and location-selector flag. The
 * composed WebComposeView gets this fragment as its WebListener, and initialise keeps the WebView
 * it is handed. That stored WebView is then wiped, together with app-wide web storage and cookies,
 * when the view is destroyed or clear() is called.
 */
package io.jalvolia.core.ui_components.web.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebStorage
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.events.Screen
import io.jalvolia.appstructure.domain.model.WebUrl
import io.jalvolia.appstructure.domain.usecase.GetSettingsItemsUseCase
import io.jalvolia.core.R
import io.jalvolia.core.ui_components.compose.TopBarMainScreen
import javax.inject.Inject

@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment(), WebListener {

    @Inject lateinit var getSettingsItemsUseCase: GetSettingsItemsUseCase
    override val trackableScreen: Screen? = null
    private lateinit var webView: WebView

    companion object {
        private const val URL = "url"
        private const val TITLE = "title"
        private const val ALLOW_BACK = "allowBack"
        private const val SHOW_LOCATION_SELECTOR = "showLocationSelector"
        /**
         * Title defaults to null, and both flags default to false, so a bare URL gives a
         * titled-blank screen with no back handling and no location selector; the WebUrl goes into
         * the bundle as a Serializable, which is how the url getter reads it back.
         */
        fun newInstance(url: WebUrl, title: String? = null, allowBack: Boolean = false, showLocationSelector: Boolean = false) = WebViewFragment().apply {
            arguments = bundleOf(URL to url, TITLE to title, ALLOW_BACK to allowBack, SHOW_LOCATION_SELECTOR to showLocationSelector)
        }
    }

    /**
     * Read from the arguments on every access rather than cached, so it always reflects the bundle
     * restored with the fragment.
     */
    val url: WebUrl
        get() {
            val bundle = requireArguments()
            // The typed getter is only available from API 33 on
            val webUrl: WebUrl? = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable(URL, WebUrl::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable(URL) as? WebUrl
            }
            // A missing URL argument, or one that is not a WebUrl, ends here with a
            // NullPointerException.
            return webUrl!!
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = ComposeView(requireContext()).apply {
        setContent {
            Surface(modifier = Modifier.fillMaxWidth(), color = Color.Transparent) {
                // A missing title shows as an empty string in the top bar.
                Scaffold(modifier = Modifier.fillMaxSize(), containerColor = colorResource(R.color.appBackground), topBar = {
                    TopBarMainScreen(requireArguments().getString(TITLE) ?: "", appStructureRepository.navigationBar, getSettingsItemsUseCase, getLocationUC, refreshDataUC, trackEvent, getLocationIconFlagUseCase, requireArguments().getBoolean(SHOW_LOCATION_SELECTOR, false))
                }) { paddingValues ->
                    WebComposeView(paddingValues, url, allowBackIfPossible = requireArguments().getBoolean(ALLOW_BACK, false), webListener = this@WebViewFragment)
                }
            }
        }
    }

    /**
     * WebStorage and CookieManager are process-wide singletons, so this clears data for every
     * WebView in the app, not just this one; the per-view calls need initialise to have run first,
     * since webView is lateinit.
     */
    private fun clearWebStorageAndCache() {
        WebStorage.getInstance().deleteAllData()
        CookieManager.getInstance().removeAllCookies(null)
        // Cookie removal runs asynchronously with no callback here; flush pushes the cookie
        // store's current state to disk.
        CookieManager.getInstance().flush()
        // true also deletes disk-cached files, not only the in-memory cache.
        webView.clearCache(true)
        webView.clearFormData()
        webView.clearHistory()
        webView.clearSslPreferences()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        clearWebStorageAndCache()
    }

    override fun clear() {
        clearWebStorageAndCache()
    }

    override fun close() {}

    /**
     * Stores the WebView so the clearing steps can reach it.
     */
    override fun initialise(webView: WebView) {
        this.webView = webView
    }
}
