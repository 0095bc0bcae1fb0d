/*
 * Builds the similar-homes comparison card from the user's own data and the similar-homes result.
 * An unusable input or a cost unit gives NoData. Otherwise the similar-homes points are grouped
 * with the view model's key selector, and the group for the model's current key is summed and set
 * against the sum of the user's own consumption.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.consumption.model.SimilarHomesDataWrapper
import io.jalvolia.core.consumption.model.SimilarHomesErrorStatus
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
internal fun comparisonForSimilarHomes(
    model: UsageViewModel,
    current: LocationDataWrapper,
    wrapper: SimilarHomesDataWrapper,
): ComparisonDataWrapper {
    // Similar-homes energy values are divided by 1000 before grouping, and other units pass
    // through unchanged.
    val divider = if (current.unit == ConsumptionUnit.ENERGY) 1000 else 1
    return if (current is LocationDataWrapper.NoData || wrapper.error != SimilarHomesErrorStatus.NO_ERROR || current.unit == ConsumptionUnit.COST) {
        ComparisonDataWrapper.NoData(
            unit = current.unit,
            hideCard = current.unit == ConsumptionUnit.COST || current.fuel == FuelType.GAS,
            null,
            errorStatus = if (current is LocationDataWrapper.NoData && wrapper.error == SimilarHomesErrorStatus.NO_ERROR) SimilarHomesErrorStatus.NOT_ENOUGH_CONTRIBUTORS else wrapper.error
        )
    } else {
        val similarHomesData = wrapper.data.toConsumptionDateMapList(divider, true)
        val similarHomesGrouped = similarHomesData.groupBy { model.keySelector(it) }
        val similarHomesCurrent = similarHomesGrouped[model.key]
        // A missing group, or one whose consumption sums to zero, gives a plain NoData card
        // instead of a comparison.
        if (similarHomesCurrent.isNullOrEmpty() || similarHomesCurrent.sumOf { it.consumption } == 0.0) {
            ComparisonDataWrapper.NoData(
                unit = current.unit
            )
        } else {
            val usage = similarHomesCurrent.sumOf { it.consumption }
            val myUsage = current.data.sumOf { it.consumption }
            ComparisonDataWrapper.Data(
                unit = current.unit,
                hideCard = false,
                null,
                comparisonConsumption = usage,
                consumption = myUsage,
                0.0
            )
        }
    }
}
