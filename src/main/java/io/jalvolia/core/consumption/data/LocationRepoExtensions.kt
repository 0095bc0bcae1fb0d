/*
 * Mapping helpers between remote models and local models for location consumption and
 * similar-homes comparisons. One copies a remote consumption payload into the domain type. One
 * turns a similar-homes action code into an error status. One expands a similar-homes response
 * into database rows, where each value gets a date stepped from a start date by the chosen
 * resolution.
 */
package io.jalvolia.core.consumption.data

import io.jalvolia.core.consumption.model.LocationData
import io.jalvolia.core.consumption.model.SimilarHomesErrorStatus
import io.jalvolia.core.database.similarhomes.SimilarHomes
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.consumption.LocationDataRemote
import io.jalvolia.eliqmodels.fuel.FuelType
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.similar_homes.ResultStatus
import io.jalvolia.eliqmodels.similar_homes.SimilarHomesResponse
import java.util.Calendar

/**
 * Copies the fields one for one, with no conversion.
 */
fun LocationDataRemote.toDomain() = LocationData(
    data = data,
    co2emission = co2emission,
    from = from,
    fuel = fuel,
    resolution = resolution,
    to = to,
    unit = unit
)

fun ResultStatus?.toSimilarHomesErrorStatus(): SimilarHomesErrorStatus {
    // A null receiver, a null action or a code not listed here all give NO_ERROR. Codes must match
    // exactly, spelling included.
    return when (this?.action?.code) {
        "sh_no_matching_group" -> SimilarHomesErrorStatus.NO_MATCHING_GROUP
        "sh_home_profile_insufficent" -> SimilarHomesErrorStatus.HOME_PROFILE_INSUFFICIENT
        "sh_not_enough_contributers" -> SimilarHomesErrorStatus.NOT_ENOUGH_CONTRIBUTORS
        else -> SimilarHomesErrorStatus.NO_ERROR
    }
}

fun SimilarHomesResponse.toSimilarHomesValues(
    resolution: Resolution,
    fromDate: Calendar,
    locationId: Int,
    unit: ConsumptionUnit,
    fuelType: FuelType
): List<SimilarHomes> {
    // Only DAY and MONTH are accepted. Any other resolution throws before any row is built.
    val calendarField = when (resolution) {
        Resolution.DAY -> Calendar.DAY_OF_MONTH
        Resolution.MONTH -> Calendar.MONTH
        else -> {
            throw IllegalArgumentException("Resolution = $resolution, not supported for forecast")
        }
    }
    // A null result or null consumption gives an empty list.
    val data = result?.consumption ?: emptyList()
    // Works on a copy so the caller's fromDate Calendar is not advanced by the loop.
    val date = Calendar.getInstance().apply { time = fromDate.time }
    return data.map {
        val similarHomes = SimilarHomes(
            dataPoint = it,
            date = date.time,
            locationId = locationId,
            unit = unit,
            fuel = fuelType,
            resolution = resolution
        )
        // The calendar advances after the row is built, so the first value gets fromDate itself.
        date.add(calendarField, 1)
        similarHomes
    }
}
