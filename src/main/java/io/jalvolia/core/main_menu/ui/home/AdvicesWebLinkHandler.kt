/*
 * Reacts to an advices web link result by hiding the loading dialog. A Success link then opens in
 * the in-app web view, and IsError shows a general error dialog; any other result only hides the
 * dialog.
 */
package io.jalvolia.core.main_menu.ui.home

import android.content.Intent
import io.jalvolia.core.advisor.domain.model.AdvicesWebLinkResult
import io.jalvolia.core.ui_components.web.ui.WebViewActivity
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.getOrKey

internal class AdvicesWebLinkHandler(private val homeFragment: HomeFragment) :
    suspend (AdvicesWebLinkResult) -> Unit {
    override suspend fun invoke(result: AdvicesWebLinkResult) {
        // Dismissed first so the dialog closes whatever the result variant is.
        homeFragment.dismissLoadingDialog()
        when {
            result is AdvicesWebLinkResult.Success -> {
                homeFragment.startActivity(
                    Intent(
                        homeFragment.requireContext(),
                        WebViewActivity::class.java
                    ).apply {
                        // The link gets a language parameter through an extension available in the
                        // fragment's scope, hence the with block.
                        putExtra("url", with(homeFragment) { result.link.addLanguageParameter() })
                        putExtra("allowBack", false)
                        putExtra("title", homeFragment.translation.energy_advisor.getOrKey("view_new_tips"))
                        putExtra("newHostInBrowser", true)
                        putExtra("typeSupportMultipleWindows", false)
                    }
                )
            }
            result is AdvicesWebLinkResult.IsError -> {
                DialogFactory.buildGeneralErrorDialog(
                    homeFragment.requireContext()
                ).show()
            }
            else -> {}
        }
    }
}
