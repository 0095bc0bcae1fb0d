/*
 * Binds one EvCardData state to the EV card layout. The loading label, the connect prompt and the
 * vehicle data are each shown only for Loading, NoCarConnected or Connected. For a Connected card,
 * cached VehicleInfo fills the status and battery views. Without it, a message shows either
 * loading or error text depending on loadingInfo. Clicks go to EvCardListener.
 */
package io.jalvolia.core.ev.presentation

import android.view.View
import io.jalvolia.core.databinding.CardEvBinding
import io.jalvolia.core.ev.domain.model.EvCardData
import io.jalvolia.core.ev.domain.model.EvCardData.Connected
import io.jalvolia.core.ev.domain.model.EvCardData.Loading
import io.jalvolia.core.ev.domain.model.EvCardData.NoCarConnected
import io.jalvolia.core.ev.domain.model.VehicleInfo
import io.jalvolia.core.ev.domain.model.toTitle
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.extensions.visibleIf
import kotlin.math.roundToInt

class EvCardViewHolder(
    private val binding: CardEvBinding,
    private val evCardListener: EvCardListener,
) : BaseViewHolder(binding.root) {

    fun bindData(data: EvCardData) {

        binding.connectCarLayout.visibleIf(data is NoCarConnected)

        binding.loading.visibleIf(data is Loading)

        // Only a Connected card shows vehicle data.
        val canLoad = data is Connected

        binding.vehicleData.visibleIf(canLoad)

        binding.tvTitle.text = data.getTitle()

        binding.txtLoading.text = translation.ev_card.loadingMessage

        when (data) {
            // These states need nothing beyond the visibility and title set above.
            Loading, NoCarConnected -> {}
            is Connected -> {
                val cachedVehicleInfo = data.vehicleInfo
                if (cachedVehicleInfo != null) {
                    binding.loadingData.visibility = View.GONE
                    binding.status.visibility = View.VISIBLE
                    binding.progressBattery.visibility = View.VISIBLE
                    updateCarInfo(cachedVehicleInfo)
                } else {
                    // A true loadingInfo means the request is still running, while false with no
                    // cached info is shown as the error message.
                    if (data.loadingInfo) {
                        binding.loadingData.visibility = View.VISIBLE
                        binding.txtContactingCar.text = translation.ev_card.loadingMessage
                        binding.status.visibility = View.GONE
                        binding.progressBattery.visibility = View.GONE
                    } else {
                        binding.loadingData.visibility = View.VISIBLE
                        binding.txtContactingCar.text = translation.ev_card.errormessage
                        binding.status.visibility = View.GONE
                        binding.progressBattery.visibility = View.GONE
                    }
                }

                // This listener stays on the view if the holder is later bound to another state,
                // but vehicleData is hidden then.
                binding.vehicleData.setOnClickListener {
                    evCardListener.onVehicleClicked(data.vehicle.id, data.vehicle.toTitle())
                }
            }
        }

        binding.btnConnect.text = translation.ev_card.link
        // Reattached on every bind, so a recycled holder always calls the current listener.
        binding.btnConnect.setOnClickListener {
            evCardListener.onConnectClicked()
        }

        binding.tvInfo.text = translation.ev_card.info
    }

    private fun updateCarInfo(vehicleInfo: VehicleInfo) {
        binding.status.setStatus(vehicleInfo.status)
        // The fractional battery value is rounded, for example 72.4 becomes 72.
        binding.progressBattery.setBatteryLevel(vehicleInfo.battery.roundToInt(), vehicleInfo.updatedAt)
    }

    /**
     * Loading reuses the loading message as the card title.
     */
    private fun EvCardData.getTitle(): String {
        return when (this) {
            is Connected -> vehicle.toTitle()
            Loading -> translation.ev_card.loadingMessage
            NoCarConnected -> translation.ev_card.headerNotConnected
        }
    }
}
