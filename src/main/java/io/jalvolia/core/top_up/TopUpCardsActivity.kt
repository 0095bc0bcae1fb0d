/*
 * Shows a top-up screen that hosts a navigation graph and keeps the toolbar title in step with the
 * current destination. onCreate sets the layout and toolbar first, then starts a collector that
 * turns each back-stack entry into a translated title.
 */
package io.jalvolia.core.top_up

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.findNavController
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class TopUpCardsActivity : BaseActivity() {
    override val trackableScreen = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_top_up_cards)
        setBackArrow()
        hideNotificationIcon()

        setupTitle()
    }

    private fun setupTitle() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and restarts on each
            // return to that state, so the title is not updated in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                findNavController(R.id.nav_host_fragment)
                    .currentBackStackEntryFlow
                    .map(::screenTitle)
                    .collectLatest(::setTitle)
            }
        }
    }

    /**
     * Any destination other than these two throws IllegalStateException, so a destination added to
     * the graph needs its own branch here.
     */
    private fun screenTitle(entry: NavBackStackEntry) = when (entry.destination.id) {
        R.id.fragment_top_up_cards -> translation.settings_menu_options.topUpCards
        R.id.fragment_top_up_barcode -> translation.payInStore.barcode
        else -> error("Incorrect destination")
    }
}
