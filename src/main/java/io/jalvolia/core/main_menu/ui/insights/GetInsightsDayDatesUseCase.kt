/*
 * Contract that turns a location into the full list of slider days plus the index to open on.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.eliqmodels.location.Location
import java.time.LocalDate

fun interface GetInsightsDayDatesUseCase {
    operator fun invoke(loc: Location): Dates

    data class Dates(
        val all: List<LocalDate>,
        val initialIndex: Int,
    )
}
