/*
 * One chart point: a value, its timestamp stored as a legacy Date, and a mutable x-axis index; the
 * secondary constructor and localDate convert to and from java.time.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.utilities.extensions.toLegacyDate
import io.jalvolia.core.utilities.extensions.toLocalDate
import io.jalvolia.utils.Energy

import java.io.Serializable
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.Date

data class ConsumptionDateMap(
    val consumption: Double,
    val date: Date,
    var index: Int = 0,
) : Serializable {

    constructor(consumption: Double, date: LocalDateTime, index: Int): this(
        consumption = consumption,
        date = date.toLegacyDate(),
        index = index
    )

    val localDate: LocalDate
        get() = date.toLocalDate()

    /**
     * Wraps the stored value as it is, with no unit scaling.
     */
    fun energy() = Energy(consumption)

}
