/*
 * Shows a pair of totals, either consumption and production or import and export depending on the
 * mode. It also shows a note about estimated values, which fades in when needed, and an info
 * button that always shows the default message. Translation is injected directly and read in init,
 * and the info text does not depend on any sources.
 */
package io.jalvolia.core.ui_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.core.FALLBACK_CURRENCY
import io.jalvolia.core.R
import io.jalvolia.core.databinding.TotalsViewBinding
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates.Mode
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.translation.Translation
import javax.inject.Inject

@AndroidEntryPoint
class TotalsView(
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_TotalsView(context, attrs) {

    @Inject
    lateinit var translation: Translation

    private val binding: TotalsViewBinding =
        TotalsViewBinding.inflate(
            LayoutInflater.from(context),
            this
        )

    /**
     * Reads translation during construction, so it relies on Hilt having injected it in the
     * generated superclass constructor before this block runs.
     */
    init {
        binding.estimatedInfo.text = translation.insight.valuesAreEstimated
    }

    fun setInfoButton(show: Boolean) {
        binding.imgInfo.visibleIf(show)
        // The listener is set whatever the value of show, and the dialog is built anew on each
        // click.
        binding.imgInfo.setOnClickListener {
            DialogFactory.buildInfoSimpleDialog(
                context,
                translation.insight.info_dialog_title,
                translation.insight.infoDialogDefault,
            ).show()
        }
    }

    fun setTotal(
        unit: ConsumptionUnit,
        consumption: Double?,
        production: Double?,
        mode: Mode,
        isEstimated: Boolean
    ) {
        // Animates only when the state changes, so repeated setTotal calls with the same flag do
        // not restart the fade.
        binding.estimatedInfo.isVisibleAnimating(isEstimated)
        binding.titleConsumption.text = when (mode) {
            Mode.ConsumptionProduction -> translation.insight.total_consumption_energy
            Mode.ImportExport -> translation.home_pv_card.import
        }
        binding.titleProduction.text = when (mode) {
            Mode.ConsumptionProduction -> translation.insight.total_production_energy
            Mode.ImportExport -> translation.home_pv_card.export
        }
        // Both values use the same unit, and each null value falls back to the dash placeholder on
        // its own.
        binding.valueConsumption.text =
            consumption?.let { Utilities.getFormattedValue(it, unit, resources) } ?: getNoValueString(unit)

        binding.valueProduction.text =
            production?.let { Utilities.getFormattedValue(it, unit, resources) } ?: getNoValueString(unit)
    }

    private fun View.isVisibleAnimating(visible: Boolean) {
        // The early return keeps an already visible view from being reset to transparent and faded
        // in again.
        if (isVisible == visible) return
        if (visible) {
            // Alpha is zeroed before the view becomes visible, so it does not flash fully opaque
            // before fading to 1. Hiding happens at once, with no animation.
            alpha = 0f
            this.visibility = View.VISIBLE
            animate().alpha(1f).start()
        } else {
            visibility = View.GONE
        }
    }

    /**
     * Only COST and ENERGY get a unit suffix here. VOLUME and every other unit get a bare dash.
     */
    private fun getNoValueString(unit: ConsumptionUnit): String = when (unit) {
        ConsumptionUnit.COST -> "- ${FALLBACK_CURRENCY.symbol}"
        ConsumptionUnit.ENERGY -> "- ${resources.getString(R.string.energyUnit)}"
        else -> "-"
    }
}
