/*
 * Picks the reason a usage view has nothing to show, or null when some data can be shown or
 * loading is still in progress.
 */
package io.jalvolia.core.main_menu.ui.insights

import java.time.LocalDate

fun noDataReason(
    date: LocalDate,
    loading: Boolean,
    supportedResolution: Boolean,
    consumption: LocationDataWrapper,
    production: LocationDataWrapper?,
    forecast: List<ConsumptionDateMap>,
    price: FilterData?,
    now: LocalDate = LocalDate.now(),
): NoDataReason? {
    // Branches are checked in order, so a future date wins even while loading, and an unsupported
    // resolution still returns null when a price filter is on and has data.
    return when {
        date.isAfter(now) -> NoDataReason.NoFutureData
        loading -> null
        !supportedResolution -> if (price?.filterOn == true && price.data.isNotEmpty()) {
            null
        } else {
            NoDataReason.UnsupportedResolution
        }
        consumption is LocationDataWrapper.Data || production is LocationDataWrapper.Data -> null
        price?.filterOn == true -> null
        forecast.isNotEmpty() -> null
        else -> NoDataReason.NotEnoughData
    }
}
