/*
 * Hosts the payment card screens and keeps the toolbar title matched to the navigation
 * destination. On create it inflates the layout, sets the back arrow, hides the notification icon
 * and starts a coroutine that maps each back stack entry to a translated title through
 * screenTitle.
 */
package io.jalvolia.core.payment_cards

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.findNavController
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.databinding.ActivityPaymentCardsBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class PaymentCardsActivity : BaseActivity() {

    /**
     * Null, so this activity gives no screen to track.
     */
    override val trackableScreen: Nothing? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityPaymentCardsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setBackArrow()
        hideNotificationIcon()
        setupTitle()
    }

    // Keeps the title in sync with the current navigation destination while resumed.
    private fun setupTitle() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // repeatOnLifecycle stops the collection when the activity leaves RESUMED and
                // starts it again on resume.
                findNavController(R.id.nav_host_fragment).currentBackStackEntryFlow
                    .map { screenTitle(it) }
                    .collectLatest { setTitle(it) }
            }
        }
    }

    fun screenTitle(entry: NavBackStackEntry): String {
        // Any destination not listed throws IllegalStateException inside the title coroutine, so
        // each new fragment in the graph needs a case here.
        return when (entry.destination.id) {
            R.id.fragment_payment_cards -> translation.paymentCard.paymentCards
            R.id.fragment_payment_card_details -> translation.paymentCard.cardDetails
            R.id.fragment_add_payment_card -> translation.paymentCard.addCard
            R.id.fragment_confirm_address -> translation.settings_account_details.address
            else -> error("Incorrect destination")
        }
    }
}
