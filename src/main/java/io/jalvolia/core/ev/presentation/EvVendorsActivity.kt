/*
 * Shows vendors from EvVendorsModel as a plain text list, with a spinner while loading and a
 * message on error. onCreate binds the layout, launches two collectors in lifecycleScope and then
 * asks the model to refresh. vendorsState redraws the list, and a later ticketState value ends the
 * screen. A tapped row goes to the model with this activity as listener, and the model answers
 * through vendorAuthUrl.
 */
package io.jalvolia.core.ev.presentation

import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.databinding.ActivityEvVehiclesBinding
import io.jalvolia.core.ev.domain.model.Vendor
import io.jalvolia.core.ui_components.Outcome
import io.jalvolia.core.utilities.extensions.visibleIf
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * Lists the EV vendors; a tap opens the vendor's auth page. Once a new connection ticket is
 * resolved the screen closes with RESULT_OK.
 */
class EvVendorsActivity : BaseActivity(), EvVendorsModel.VendorAuthListener {
    override val trackableScreen: Screen = Screen.EV_VENDORS

    private lateinit var binding: ActivityEvVehiclesBinding
    private val viewModel: EvVendorsModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEvVehiclesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setTitle(translation.ev_settings.add)
        setBackArrow()
        hideNotificationIcon()

        // position is the row index in the adapter, which lists names in the order of the last
        // Success data.
        binding.lstVendors.setOnItemClickListener { _, _, position, _ ->
            viewModel.authorizeAtVendorAtPos(position, this)
        }
        lifecycleScope.launch { viewModel.vendorsState.collect(::updateVendorsUi) }
        lifecycleScope.launch {
            // The first value is the ticket already stored; only a newly resolved one closes this.
            viewModel.ticketState.drop(1).collect {
                setResult(RESULT_OK)
                finish()
            }
        }
        viewModel.refreshVendors()
    }

    private fun updateVendorsUi(state: Outcome<List<Vendor>>) {
        // Each state sets both views, so Success hides the spinner and any earlier error, while
        // Loading leaves the old list in place.
        binding.loadingVendors.visibleIf(state is Outcome.Loading)
        binding.txtError.visibleIf(state is Outcome.Error)
        when (state) {
            is Outcome.Loading -> {}
            is Outcome.Error -> binding.txtError.text = state.failure.localizedMessage
            is Outcome.Success -> binding.lstVendors.adapter =
                ArrayAdapter(this, android.R.layout.simple_list_item_1, state.data.map { it.name })
        }
    }

    override fun vendorAuthUrl(vendor: String, url: String, ticketId: String) {
        // runOnUiThread starts the page at once when already on the main thread and posts it
        // otherwise, so the model may call back from any thread.
        runOnUiThread { startActivity(AuthVendorWebActivity.newIntent(this, url, ticketId)) }
    }
}
