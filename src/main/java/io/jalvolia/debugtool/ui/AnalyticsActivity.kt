/*
 * Shows analytics entries in a list under a toolbar with an up button. onCreate inflates the
 * binding, sets up the toolbar, then connects a DebugAdapter to the entries from
 * AnalyticsEntriesHolder. Entries are collected only while the activity is started.
 */
package io.jalvolia.debugtool.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import io.jalvolia.debugtool.analytics.AnalyticsEntriesHolder
import io.jalvolia.debugtool.databinding.ActivityAnalyticsBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AnalyticsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityAnalyticsBinding.inflate(layoutInflater)

        setContentView(binding.root)
        setupActionBar(binding)
        setupList(binding)
    }

    private fun setupActionBar(binding: ActivityAnalyticsBinding) {
        setSupportActionBar(binding.toolbar)
        // The !! relies on setSupportActionBar, just above, having installed the toolbar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupList(binding: ActivityAnalyticsBinding) {
        val analyticsAdapter = DebugAdapter()
        binding.list.adapter = analyticsAdapter

        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and relaunched when it
            // starts again, so no list is submitted while it is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                AnalyticsEntriesHolder.observeEntries().collectLatest {
                    analyticsAdapter.submitList(it)
                }
            }
        }
    }

    /**
     * Up navigation only finishes this activity.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
