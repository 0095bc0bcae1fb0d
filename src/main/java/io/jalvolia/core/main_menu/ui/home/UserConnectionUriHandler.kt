/*
 * Handles the meter connection URI result. Every result dismisses the loading dialog and tracks
 * OpenEliqConnect, and a Success then opens the URL in the way the home view model's
 * ConnectWebType selects. WEBVIEW starts the in-app web view, INTERNAL_BROWSER and DEFAULT_BROWSER
 * hand off to a browser, and any other type does nothing. Non-Success results show a general error
 * dialog.
 */
package io.jalvolia.core.main_menu.ui.home

import android.content.Intent
import android.net.Uri
import io.jalvolia.analytics.events.OpenEliqConnect
import io.jalvolia.core.connect_meter.domain.model.UserConnectionURIResult
import io.jalvolia.core.ui_components.web.ui.WebViewActivity
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.eliqmodels.connect_meter.ConnectWebType

internal class UserConnectionUriHandler(private val homeFragment: HomeFragment) :
    suspend (UserConnectionURIResult) -> Unit {
    override suspend fun invoke(result: UserConnectionURIResult) {
        homeFragment.dismissLoadingDialog()
        // The event is tracked before the result is inspected, so failures are counted as well.
        homeFragment.trackEvent(OpenEliqConnect())
        when (result) {
            is UserConnectionURIResult.Success -> {
                when (homeFragment.homeViewModel.getConnectWebType()) {
                    ConnectWebType.WEBVIEW -> {
                        homeFragment.startActivity(
                            Intent(
                                homeFragment.requireActivity(),
                                WebViewActivity::class.java
                            ).apply {
                                putExtra("url", result.url)
                                putExtra("title", homeFragment.translation.connect_meter.connect_button)
                                // Unlike the browser branches, only the web view receives the
                                // redirect URI.
                                putExtra("callbackUri", result.redirectURI)
                            }
                        )
                    }
                    ConnectWebType.INTERNAL_BROWSER -> {
                        Utilities.openWebBrowser(
                            homeFragment.requireContext(), result.url
                        )
                    }
                    ConnectWebType.DEFAULT_BROWSER -> {
                        val intent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(result.url)).apply {
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                        // When no activity can handle the view intent, resolveActivity returns
                        // null and nothing is started, which avoids an ActivityNotFoundException.
                        intent.resolveActivity(homeFragment.requireActivity().packageManager)?.let {
                            homeFragment.startActivity(intent)
                        }
                    }
                    else -> {
                        // Do nothing
                    }
                }
            }

            else -> {
                DialogFactory.buildGeneralErrorDialog(
                    homeFragment.requireContext()
                ).show()
            }
        }
    }
}
