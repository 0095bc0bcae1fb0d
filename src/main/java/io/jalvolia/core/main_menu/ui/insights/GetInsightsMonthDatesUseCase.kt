package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.eliqmodels.location.Location
import java.time.LocalDateTime

/**
 * Create a list of all time periods, and the index of the most recent data point
 * to use for the slider in the UI
 *
 * @return (List of Date, index of last Date for slider)
 */
fun interface GetInsightsMonthDatesUseCase {
    /**
     * The Int is the position the slider starts on within the list.
     */
    operator fun invoke(loc: Location, fuelType: FuelType): Pair<List<LocalDateTime>, Int>
}
