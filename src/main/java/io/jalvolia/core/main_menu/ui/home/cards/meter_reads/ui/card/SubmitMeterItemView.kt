/*
 * Draws one meter row on the meter-read card. The row inflates its layout into itself when it is
 * built. initData then fills the texts from the HomeSMRCard translation, picks the icon by fuel
 * type and sends row clicks to the listener.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import io.jalvolia.core.R
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.databinding.MeterReadItemBinding
import io.jalvolia.core.listener.MeterReadCardListener
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.SMRDeviceUI
import io.jalvolia.eliqmodels.translation.HomeSMRCard

class SubmitMeterItemView(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

  /**
   * attachToRoot is true, so the inflated layout becomes a child of this view without a separate
   * addView.
   */
  private val binding = MeterReadItemBinding.inflate(LayoutInflater.from(context), this, true)

  fun initData(
      translation: HomeSMRCard,
      item: SMRDeviceUI,
      meterReadCardListener: MeterReadCardListener
  ) {
    binding.apply {
      // The whole row reports the item to the listener, and btnSubmit gets no click handler of its
      // own here.
      root.setOnClickListener { meterReadCardListener.onMeterReadItemClicked(item) }
      btnSubmit.text = translation.submit_read

      // When meterPointId is null, tvMeterId keeps whatever text the layout gives it.
      item.meterPointId?.let {
        binding.tvMeterId.text = "${translation.id} $it"
      }

      when (item.fuelType) {
        FuelType.ELECTRICITY -> icon.setBackgroundResource(R.drawable.elec)
        FuelType.GAS -> icon.setBackgroundResource(R.drawable.gas)
        else -> icon.visibility = View.INVISIBLE
      }

      // Fuel types without a translated title fall back to the enum constant's name, so every row
      // gets some type label.
      tvType.text =
          when (item.fuelType) {
            FuelType.ELECTRICITY -> translation.electricity_title
            FuelType.GAS -> translation.gas_title
            else -> item.fuelType.name
          }
    }
  }
}
