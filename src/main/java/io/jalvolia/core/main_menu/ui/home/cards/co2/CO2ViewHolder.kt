/*
 * Binds the home screen's CO2 card from a CO2Emission. The Loadable overload sets visibility first
 * and then hands a loaded value to the nullable overload. The nullable overload fills the heading
 * and description from translated templates, or falls back to no-data texts.
 */
package io.jalvolia.core.main_menu.ui.home.cards.co2

import android.graphics.drawable.GradientDrawable

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import io.jalvolia.core.Loadable
import io.jalvolia.core.Loadable.Loaded
import io.jalvolia.core.Loadable.Loading
import io.jalvolia.core.R
import io.jalvolia.core.databinding.CardCo2Binding
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.eliqmodels.consumption.CO2Emission
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

class CO2ViewHolder(
    private val binding: CardCo2Binding
) : BaseViewHolder(binding.root) {
    /**
     * The gradient background is built once per holder. Its colours are resolved with the root
     * view's context, so bindData calls never rebuild it.
     */
    init {
        binding.dataView.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                ContextCompat.getColor(binding.root.context, R.color.homeCo2GradientStart),
                ContextCompat.getColor(binding.root.context, R.color.homeCo2GradientEnd)
            )
        )
    }

    fun bindData(data: Loadable<CO2Emission?>) {
        with(binding) {
            // The texts are visible only for Loaded, and the progress bar only for Loading. Any
            // other state hides all three.
            tvHeading.isVisible = data is Loaded
            tvCO2Description.isVisible = data is Loaded
            progressBar.isVisible = data is Loading
        }

        when (data) {
            is Loaded -> {
                bindData(data.data)
            }
            // Loading needs no text changes because its texts are already hidden above.
            Loading -> {}
        }
    }

    fun bindData(co2Data: CO2Emission?) {
        with(binding) {
            // Data counts as present when either value is above zero. For example, 0.0 kg with 3.2
            // km still takes this branch. Null, or both values at or below zero, shows the no-data
            // texts.
            if (co2Data != null && (co2Data.co2_in_kg > 0.0 || co2Data.car_gas_emission_in_km > 0.0)) {

                // The formatted kilogram value replaces the {{value}} placeholder. Amounts up to
                // 10 pass 1 as the last formatting argument, and larger ones pass 0.
                tvHeading.text = translation.home_co2_card.co2_heading.replace(
                    "{{value}}",
                    Utilities.getFormattedValue(
                        co2Data.co2_in_kg,
                        ConsumptionUnit.CO2,
                        itemView.context.resources,
                        if (co2Data.co2_in_kg <= 10) 1 else 0
                    )
                )

                tvCO2Description.text = translation.home_co2_card.description.replace(
                    "{{value}}",
                    Utilities.getFormattedValue(
                        co2Data.car_gas_emission_in_km,
                        ConsumptionUnit.CO2,
                        itemView.context.resources,
                        0
                    )
                )
            } else {
                tvHeading.text = translation.home_co2_card.no_data_title
                tvCO2Description.text = translation.home_co2_card.no_data_description
            }
        }
    }
}
