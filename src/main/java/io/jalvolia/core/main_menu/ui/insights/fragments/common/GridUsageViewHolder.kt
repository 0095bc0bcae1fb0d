/*
 * Fills one grid and solar insights card from a GridDataWrapper and decides which of its sections
 * are shown. bindData first runs setValues, which writes the title, net production, grid flows and
 * solar share as text. It then runs handleVisibility, which hides sections whose data is missing
 * or zero. Both steps use the same hasFullData test: consumption and production must both be
 * finite and not NaN. Only the COST and ENERGY units are handled, and any other unit stops binding
 * with an exception.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.common

import androidx.core.text.HtmlCompat
import io.jalvolia.core.FALLBACK_CURRENCY
import io.jalvolia.core.R
import io.jalvolia.core.databinding.GridCardBinding
import io.jalvolia.core.main_menu.ui.insights.GridDataWrapper
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.translation.InsightsPvCard

internal class GridUsageViewHolder(private val binding: GridCardBinding) :
    BaseViewHolder(binding.root) {

    private val translations: InsightsPvCard = translation.insights_pv_card

    /**
     * Call once per bind. setOnClickListener replaces the previous listener, so only the latest
     * openInfoListener is kept.
     */
    fun bindData(data: GridDataWrapper, openInfoListener: (String) -> Unit) {
        setValues(data, openInfoListener)
        handleVisibility(data)
    }

    private fun setValues(data: GridDataWrapper, openInfoListener: (String) -> Unit) {
        // If either total is infinite or NaN, the data counts as incomplete, and the net value and
        // its description show "-" instead of numbers.
        val hasFullData = !data.consumption.isInfinite()
                && !data.consumption.isNaN()
                && !data.production.isInfinite()
                && !data.production.isNaN()

        // Zero and NaN both count as not positive, so neither gets a plus sign. NaN also fails the
        // == 0.0 test below, so it falls through to the "less" titles.
        val isPositiveNet = data.netProduction > 0.0

        val unitStr = when (data.unit) {
            ConsumptionUnit.COST -> FALLBACK_CURRENCY.symbol
            ConsumptionUnit.ENERGY -> binding.root.resources.getString(R.string.energyUnit)
            // CO2 and VOLUME throw IllegalStateException through error(), so this card must only
            // be bound with COST or ENERGY data.
            ConsumptionUnit.CO2, ConsumptionUnit.VOLUME -> error("${data.unit} not supported")
        }
        // Only the plus is added here. For example, 12.5 becomes "+" followed by the formatted
        // number, with the unit text removed and whitespace trimmed.
        val positiveSign = if (isPositiveNet) "+" else ""
        // The unit is shown in its own view, so it is stripped from the formatted value
        val netProductionStr =
            positiveSign +
                    Utilities.getFormattedValue(data.netProduction, data.unit, binding.root.resources)
                        .replace(unitStr, "")
                        .trim()

        // Rounds to a whole percent and adds a literal % sign, so 37.6 becomes "38%". The result
        // replaces {{percentage}} in the net_production text.
        val netProductionPercentStr = "%.0f%%".format(data.netProductionPercent)

        val poweredBySolarStr =
            "%.0f%%".format(data.poweredBySolar)
                .replace("<b>", "")
                .replace("</b>", "")
                .trim()

        // The branches are checked in order: exactly zero picks the "same" text, above zero picks
        // "more", and anything else, negative or NaN, picks "less". ENERGY uses the produced texts
        // and COST uses the exported texts.
        binding.tvGridTitle.text = when {
            data.unit == ConsumptionUnit.ENERGY && data.netProduction == 0.0
            -> translations.you_produced_same

            data.unit == ConsumptionUnit.ENERGY && isPositiveNet
            -> translations.you_produced_more

            data.unit == ConsumptionUnit.ENERGY && !isPositiveNet
            -> translations.you_produced_less

            data.unit == ConsumptionUnit.COST && data.netProduction == 0.0
            -> translations.you_exported_same

            data.unit == ConsumptionUnit.COST && isPositiveNet
            -> translations.you_exported_more

            data.unit == ConsumptionUnit.COST && !isPositiveNet
            -> translations.you_exported_less

            else -> ""
        }

        if (hasFullData) {
            binding.tvUnit.text = unitStr
            binding.tvNetProduction.text = netProductionStr
            // The translation is parsed as HTML in compact mode, so tags inside it are rendered as
            // styling rather than shown as text.
            binding.tvNetProductionDescription.text = HtmlCompat.fromHtml(
                translations.net_production.replace("{{percentage}}", netProductionPercentStr),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        } else {
            binding.tvNetProduction.text = "-"
            binding.tvNetProductionDescription.text = "-"
        }

        // Grid flows are written even when hasFullData is false. handleVisibility hides this
        // section only when both flows are zero or less.
        binding.tvToGridValue.text =
            Utilities.getFormattedValue(data.toGrid, data.unit, binding.root.resources)

        binding.tvFromGridValue.text =
            Utilities.getFormattedValue(data.fromGrid, data.unit, binding.root.resources)

        binding.tvSolarPercent.text = HtmlCompat.fromHtml(
            translations.powered_by_solar.replace("{{percentage}}", poweredBySolarStr),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )

        binding.imgInfo.setOnClickListener {
            // The listener always receives the fixed key "SolarInfo" from this card.
            openInfoListener.invoke("SolarInfo")
        }
    }

    /**
     * showSolar and showSolarPercentage use the same test, so the header and the solar share
     * appear or hide together. Separators appear only between two visible sections. For example,
     * production 0 with toGrid 3 shows only the grid section and no separators.
     */
    private fun handleVisibility(data: GridDataWrapper) {
        val hasFullData = !data.consumption.isInfinite()
                && !data.consumption.isNaN()
                && !data.production.isInfinite()
                && !data.production.isNaN()

        val showSolar = hasFullData && data.production > 0.0 && data.consumption > 0.0
        val showGrid = data.toGrid > 0.0 || data.fromGrid > 0.0
        val showSolarPercentage = hasFullData && data.production > 0.0 && data.consumption > 0.0
        val showEnergyText = data.unit == ConsumptionUnit.ENERGY

        binding.pvHeader.visibleIf(showSolar)
        binding.pvGrid.visibleIf(showGrid)
        binding.pvSolar.visibleIf(showSolarPercentage)
        binding.separator1.line.visibleIf(showSolar && (showGrid || showSolarPercentage))
        binding.separator2.line.visibleIf(showSolarPercentage && showGrid)
        // The net production description is shown only for ENERGY. For COST, the title and value
        // stand alone.
        binding.tvNetProductionDescription.visibleIf(showEnergyText)
    }
}
