/*
 * Shows a connection status card by rendering ConnectMeterView with that status and the
 * constructor's listener inside the card's Compose host.
 */
package io.jalvolia.core.connect_meter.view

import io.jalvolia.core.connect_meter.domain.model.LocationConnectionStatus
import io.jalvolia.core.databinding.ConnectMeterCardBinding
import io.jalvolia.core.ui_components.BaseViewHolder

class ConnectMeterViewHolder(
    private val binding: ConnectMeterCardBinding,
    private val connectMeterCardListener: ConnectMeterCardListener
) : BaseViewHolder(binding.root) {

    fun bindData(status: LocationConnectionStatus) {
        // Each call replaces the previous composable content, so a reused holder shows only the
        // latest status.
        binding.connectMeterCompose.setContent {
            ConnectMeterView(
                status,
                translation.connect_meter,
                connectMeterCardListener
            )
        }
    }
}
