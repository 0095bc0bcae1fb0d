/*
 * Binds a whole list of estimates into one summary row with a fixed annual-consumption title and
 * icon. The row shows either last year's consumption text or the add button. A tap hands the full
 * list to onEstimateListInteraction rather than a single estimate.
 */
package io.jalvolia.core.main_menu.ui.settings.home_profile.estimate

import androidx.core.view.isVisible
import io.jalvolia.core.R
import io.jalvolia.core.databinding.HomeProfileListItemBinding
import io.jalvolia.core.main_menu.ui.settings.home_profile.OnListItemInteractionListener
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.eliqmodels.estimate.Estimate
import java.time.Year

class EstimateViewHolder(val binding: HomeProfileListItemBinding) : BaseViewHolder(binding.root) {

    fun bindData(
        item: List<Estimate>,
        addTranslation: String,
        listener: OnListItemInteractionListener
    ) {
        binding.tvTitle.text = translation.annual_consumption.info_title
        binding.ivItem.setImageResource(R.drawable.yearly_consumption)

        binding.btnAdd.text = addTranslation
        val previousYearEstimate = previousYearEstimate(item)
        // Exactly one of the button and the text is visible: the button when last year has no
        // estimate with energyWh set, the text otherwise.
        binding.btnAdd.isVisible = previousYearEstimate == null
        binding.tvName.isVisible = previousYearEstimate != null
        // Null when the button is shown, which clears text left over from an earlier bind of a
        // recycled view.
        binding.tvName.text = previousYearEstimate?.let { consumptionFormatted(it) }

        itemView.setOnClickListener {
            listener.onEstimateListInteraction(item)
        }
    }

    private fun previousYearEstimate(items: Iterable<Estimate>): Estimate? {
        // With current year Y, only entries whose year is Y-1 and whose energyWh is non-null
        // match, and the first such entry in list order wins.
        val year = Year.now().minusYears(1).value
        return items.firstOrNull { it.year == year && it.energyWh != null }
    }

    private fun consumptionFormatted(estimate: Estimate): String {
        val energyUnit = itemView.context.getString(R.string.energyUnit)
        // Yields the value, one space, then the unit string from resources.
        return "${estimate.energyKWh!!} $energyUnit"
    }
}
