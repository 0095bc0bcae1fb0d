/*
 * Observes the renewal link from ContractRenewalViewModel and loads it into the screen's web view.
 * The progress bar hides when the page finishes loading. It also hides when no link comes back,
 * and an error dialog then shows instead.
 */
package io.jalvolia.core.main_menu.ui.settings.contract_renewal.ui

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.databinding.ActivitySettingMyAgreementsBinding
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.visibleIf

/**
 * Opens the contract renewal page from the backend in a web view.
 */
class SettingContractRenewalActivity : BaseActivity() {

    private lateinit var binding: ActivitySettingMyAgreementsBinding
    private val viewModel: ContractRenewalViewModel by viewModels()
    override val trackableScreen = Screen.WEB_VIEW_CONTRACT_RENEWAL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingMyAgreementsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setBackArrow()
        hideNotificationIcon()
        setTitle(translation.settings_menu_options.contract_renewal)
        with(binding.webView) {
            // JavaScript is enabled for whatever page the web view loads here.
            settings.javaScriptEnabled = true
            // The client only hides the progress bar. onPageFinished can fire again for later
            // navigation inside the view, which just hides it again.
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    binding.progressBarWeb.visibleIf(false)
                }
            }
        }
        viewModel.contractUrl.observe(this) { url ->
            if (url != null) {
                binding.webView.loadUrl(url)
            } else {
                binding.progressBarWeb.visibleIf(false)
                DialogFactory.buildErrorDialog(this).show()
            }
        }
    }
}
