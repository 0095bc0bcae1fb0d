/*
 * Calls the view model's import price use case for the held location and resolution, using the
 * view model's date at call time.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.Location

class MarketPriceFetcher(
    private val viewModel: UsageViewModel,
    private val location: Location,
    private val resolution: Resolution
) {
    suspend operator fun invoke() {
        viewModel.fetchImportPriceUseCase(location, resolution, viewModel.usageDate)
    }
}
