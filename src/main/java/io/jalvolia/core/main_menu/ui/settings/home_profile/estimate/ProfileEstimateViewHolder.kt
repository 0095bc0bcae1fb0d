/*
 * Binds a single estimate into a row titled with its year, showing either the consumption with its
 * unit or the add button. A tap passes that one estimate to onEstimateInteraction.
 */
package io.jalvolia.core.main_menu.ui.settings.home_profile.estimate

import io.jalvolia.core.R
import io.jalvolia.core.databinding.HomeProfileListItemBinding
import io.jalvolia.core.main_menu.ui.settings.home_profile.OnListItemInteractionListener
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.eliqmodels.estimate.Estimate

class ProfileEstimateViewHolder(val binding: HomeProfileListItemBinding) :
    BaseViewHolder(binding.root) {

    fun bindData(
        item: Estimate,
        addTranslation: String,
        listener: OnListItemInteractionListener
    ) {
        binding.apply {
            // Every occurrence of the {{value}} placeholder in the translated title becomes the
            // year. A title without the placeholder is shown unchanged.
            tvTitle.text = translation.annual_consumption.add_title.replace("{{value}}", item.year.toString())
            ivItem.setBackgroundResource(R.drawable.yearly_consumption)
            btnAdd.text = addTranslation
            // Both branches set both views because a recycled row keeps the visibility from its
            // previous bind.
            if (item.energyKWh != null) {
                tvName.show()
                btnAdd.remove()
                val energyUnit = itemView.context.getString(R.string.energyUnit)
                tvName.text = "${item.energyKWh} $energyUnit".trim()
            } else {
                tvName.remove()
                btnAdd.show()
            }
        }
        // The listener is set again on each bind so that it refers to the estimate this row
        // currently shows.
        itemView.setOnClickListener {
            listener.onEstimateInteraction(item)
        }
    }
}
