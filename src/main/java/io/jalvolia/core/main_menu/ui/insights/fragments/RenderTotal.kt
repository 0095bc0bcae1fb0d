/*
 * Fills the insights subheader with a total, using the combined consumption and production view
 * when an export value is present and the consumption-only view otherwise.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments

import io.jalvolia.core.databinding.InsightsSubheaderBinding
import io.jalvolia.core.main_menu.ui.insights.fragments.monthly.ObserveTotalUseCase
import io.jalvolia.core.utilities.extensions.visibleIf

fun InsightsSubheaderBinding.renderTotal(
    total: ObserveTotalUseCase.Total,
) {
    // Only the combined view receives the estimated flag.
    if (total.productionExport != null) {
        allTotals.setTotal(
            unit = total.unit,
            consumption = total.consumptionImport,
            production = total.productionExport,
            total.mode,
            total.isEstimated,
        )
    } else {
        consumptionTotal.setTotal(
            unit = total.unit,
            consumption = total.consumptionImport,
            total.mode,
        )
    }

    // Visibility uses the same null check as the branch above, so the view that is shown is always
    // the one just filled and the other one is hidden.
    allTotals.visibleIf(total.productionExport != null)
    consumptionTotal.visibleIf(total.productionExport == null)
}
