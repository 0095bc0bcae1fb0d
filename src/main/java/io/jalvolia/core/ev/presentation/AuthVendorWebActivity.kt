/*
 * Shows a vendor's authorization page in a web view and closes once navigation reaches a URL
 * containing the vehicle OAuth connection path. Callers build the launch intent with newIntent,
 * which supplies both the URL and a ticket id. On that redirect, the ticket id is saved in
 * preferences under "resolved_ticket_id" before the activity finishes.
 */
package io.jalvolia.core.ev.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.databinding.ActivityAuthVendorWebBinding
import io.jalvolia.core.utilities.WebController

class AuthVendorWebActivity : BaseActivity() {
    override val trackableScreen: Screen = Screen.EV_VENDORS

    private lateinit var binding: ActivityAuthVendorWebBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAuthVendorWebBinding.inflate(layoutInflater)
        setContentView(binding.root)

        hideNotificationIcon()
        setBackArrow()

        openWeb()
    }

    private fun openWeb() {
        // A missing URL extra throws here, so starting the activity without newIntent crashes
        // during onCreate.
        val authUrl = intent.getStringExtra(AUTH_URL) ?: throw IllegalArgumentException("No auth_url provided for VendorAuthWebActivity")
        WebController(this, authUrl,
            binding.webView,
            binding.progressBarWeb) { url ->
            if (url.contains("/vehicle/add_oauth_vendor_connection")) {
                onRedirect()
            }
        }.initWebView()
    }

    private fun onRedirect() {
        // A missing ticket extra stores an empty string rather than skipping the save.
        prefsManager.save("resolved_ticket_id", intent.getStringExtra(TICKET_ID) ?: "")
        finish()
    }

    companion object {
        private const val TICKET_ID = "ticket_id"
        private const val AUTH_URL = "auth_url"

        fun newIntent(ctx: Context, url: String, ticketId: String) = Intent(ctx, AuthVendorWebActivity::class.java).apply {
            putExtra(AUTH_URL, url)
            putExtra(TICKET_ID, ticketId)
        }
    }
}
