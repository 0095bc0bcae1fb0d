/*
 * Shows one total with a title that depends on the mode, plus an optional info button whose dialog
 * text depends on the location's sources. setTotal writes the title and the amount. setInfoButton
 * wires the button to showInfoDialog, which launches a coroutine that builds the message through
 * infoMessage. infoMessage suspends on hasSubmeters before reading the selected source from
 * filterStates.
 */
package io.jalvolia.core.ui_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.core.FALLBACK_CURRENCY
import io.jalvolia.core.R
import io.jalvolia.core.consumption.domain.usecase.GetCurrentLocationSourcesUseCase
import io.jalvolia.core.databinding.TotalConsumptionViewBinding
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates.Mode
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.translation.Translation
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TotalConsumptionView(
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_TotalConsumptionView(context, attrs) {

    @Inject
    lateinit var filterStates: InsightsFilterStates

    @Inject
    lateinit var getCurrentLocationSources: GetCurrentLocationSourcesUseCase

    @Inject
    lateinit var getTranslationUseCase: GetTranslationUseCase

    /**
     * Inflated with attachToParent true, so the layout's views become children of this view during
     * construction.
     */
    private val binding: TotalConsumptionViewBinding =
        TotalConsumptionViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Lazy, so the use case runs on first access rather than during construction, and its result
     * is reused by both the dialog and setTotal.
     */
    val translation: Translation by lazy { getTranslationUseCase() }

    fun setInfoButton(show: Boolean) {
        binding.imgInfo.visibleIf(show)
        // Each call replaces the previous listener, and the listener is set even when show is
        // false and the button is hidden.
        binding.imgInfo.setOnClickListener {
            showInfoDialog()
        }
    }

    private fun showInfoDialog() {
        // If no lifecycle owner is found in the view tree, for example before attachment, the ?.
        // chain skips the launch and no dialog appears.
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            DialogFactory.buildInfoSimpleDialog(
                context,
                translation.insight.info_dialog_title,
                infoMessage(),
            ).show()
        }
    }

    /**
     * Example: if the sources include a Meter and the selected source is Fuel, the fuel text is
     * shown. With no Meter source, the default text is shown whatever source is selected.
     */
    private suspend fun infoMessage(): String =
        if (hasSubmeters()) {
            when (filterStates.sourceState().value) {
                is InsightsFilterStates.Source.Fuel -> translation.insight.infoDialogFuel
                is InsightsFilterStates.Source.Meter -> translation.insight.infoDialogSubmeter
            }
        } else {
            translation.insight.infoDialogDefault
        }

    /**
     * Takes only the first emission of the sources flow, suspending until it arrives, and returns
     * true if any source is a Meter.
     */
    private suspend fun hasSubmeters(): Boolean =
        getCurrentLocationSources().first().any { it is InsightsFilterStates.Source.Meter }

    fun setTotal(unit: ConsumptionUnit, consumption: Double?, mode: Mode) {
        binding.tvTotalTitle.text = when (mode) {
            Mode.ConsumptionProduction -> translation.insight.total_consumption_energy
            Mode.ImportExport -> translation.home_pv_card.import
        }
        // A null consumption shows a dash with the unit's symbol instead of a formatted number.
        binding.tvTotalAmount.text =
            consumption?.let { Utilities.getFormattedValue(it, unit, resources) } ?: getNoValueString(unit)
    }

    /**
     * COST uses the fallback currency's symbol, so a missing cost reads as a dash plus that
     * symbol. Units other than the three listed get a bare dash.
     */
    private fun getNoValueString(unit: ConsumptionUnit): String = when (unit) {
        ConsumptionUnit.COST -> "- ${FALLBACK_CURRENCY.symbol}"
        ConsumptionUnit.ENERGY -> "- ${resources.getString(R.string.energyUnit)}"
        ConsumptionUnit.VOLUME -> "- ${resources.getString(R.string.volumeUnit)}"
        else -> "-"
    }
}
