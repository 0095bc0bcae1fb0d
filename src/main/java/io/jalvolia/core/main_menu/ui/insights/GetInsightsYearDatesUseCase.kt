/*
 * Contract returning the years to show and the slider's starting index.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.eliqmodels.location.Location

fun interface GetInsightsYearDatesUseCase {
    operator fun invoke(loc: Location, fuelType: FuelType): Pair<List<Int>, Int>
}
