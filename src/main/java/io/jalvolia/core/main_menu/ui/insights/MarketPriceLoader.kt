/*
 * Builds a MarketPriceFetcher for the given location and this loader's resolution, then runs it
 * inside the view model's onIO wrapper.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.Location
import io.jalvolia.core.utilities.extensions.onIO

class MarketPriceLoader(private val viewModel: UsageViewModel, private val resolution: Resolution) {
    suspend operator fun invoke(location: Location) {
        viewModel.onIO { MarketPriceFetcher(viewModel, location, resolution)() }
    }
}
