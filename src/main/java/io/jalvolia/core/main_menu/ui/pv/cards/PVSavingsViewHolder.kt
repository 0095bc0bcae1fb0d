/*
 * Shows PV savings for this month, this year and lifetime: a loading flag swaps the spinner and
 * the data view, each present period is written bold as currency, each missing one shows
 * not-available text, and all three then get one colour.
 */
package io.jalvolia.core.main_menu.ui.pv.cards

import androidx.core.content.ContextCompat
import io.jalvolia.core.R
import io.jalvolia.core.databinding.ViewholderSavingsCardBinding
import io.jalvolia.core.main_menu.ui.pv.data.model.PVSavingCardData
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.extensions.hideIf
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.translation.PVSavingsCard

/**
 * View holder for the PV savings card.
 */
class PVSavingsViewHolder(
    private val binding: ViewholderSavingsCardBinding
) : BaseViewHolder(binding.root) {

    /**
     * Read once at construction, so every later bind reuses the same card texts.
     */
    private val pvTranslation = translation.pv_savings_card

    /**
     * Bind PV Savings data into card. Display data in money field.
     * @param pvSavingCardData savings data for this month, this year and lifetime.
     */
    fun bindData(pvSavingCardData: PVSavingCardData) {
        binding.translation = pvTranslation

        val notAvailTextColor = ContextCompat.getColor(binding.root.context, R.color.lightPrimaryText)

        binding.progressBar.loading.visibleIf(pvSavingCardData.loading)
        binding.dataView.hideIf(pvSavingCardData.loading)

        // A null period gives the normal-weight not-available text; year and lifetime follow the
        // same rule.
        pvSavingCardData.month?.let {
            binding.tvThisMonth.setBold(Utilities.getCurrencyFormattedValue(it.monetary_value, 0))
        } ?: binding.tvThisMonth.setNormal(pvTranslation.not_available)

        pvSavingCardData.year?.let {
            binding.tvThisYear.setBold(Utilities.getCurrencyFormattedValue(it.monetary_value, 0))
        } ?: binding.tvThisYear.setNormal(pvTranslation.not_available)

        pvSavingCardData.lifetime?.let {
            binding.tvLifetime.setBold(Utilities.getCurrencyFormattedValue(it.monetary_value, 0))
        } ?: binding.tvLifetime.setNormal(pvTranslation.not_available)

        // Set after the texts, so a field's colour is the same whether it shows a value or not
        // available.
        binding.tvThisMonth.setTextColorRes(notAvailTextColor)
        binding.tvThisYear.setTextColorRes(notAvailTextColor)
        binding.tvLifetime.setTextColorRes(notAvailTextColor)

    }
}
