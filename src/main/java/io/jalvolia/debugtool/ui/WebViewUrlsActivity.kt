/*
 * Shows a list of WebView URL entries under a toolbar whose up arrow closes the screen. onCreate
 * inflates the view binding, sets it as content, then wires the toolbar and a DebugAdapter list
 * that follows the entry flow from WebViewUrlsEntriesHolder.
 */
package io.jalvolia.debugtool.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import io.jalvolia.debugtool.analytics.WebViewUrlsEntriesHolder
import io.jalvolia.debugtool.databinding.ActivityWebviewUrlsBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class WebViewUrlsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityWebviewUrlsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupActionBar(binding)
        setupList(binding)
    }

    private fun setupActionBar(binding: ActivityWebviewUrlsBinding) {
        setSupportActionBar(binding.toolbar)
        // The non-null assertion relies on setSupportActionBar having just installed the toolbar
        // as the action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupList(binding: ActivityWebviewUrlsBinding) {
        val adapter = DebugAdapter()
        binding.list.adapter = adapter

        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED, stops when it is
            // stopped, and restarts on each return, so the list is refreshed from the flow after
            // coming back.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                WebViewUrlsEntriesHolder.observeEntries().collectLatest { entries ->
                    adapter.submitList(entries)
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
