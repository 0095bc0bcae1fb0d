/*
 * Turns location JSON into Meter rows, tagging each row with its location's id, and hands them all
 * to MeterDao.insert in a single call.
 */
@file:JvmName("MeterDaoKt")

package io.jalvolia.core.meter

import io.jalvolia.eliqmodels.location.LocationJson

// Flattens the meters of all given locations and stores them in one insert.
fun MeterDao.insertMeters(locations: Iterable<LocationJson>) {
    insert(buildList<Meter> {
        // A location whose meters is null adds no rows; with no locations at all, insert still
        // runs with an empty list.
        locations.forEach { location ->
            addAll(
                location.meters?.map { meter ->
                    Meter(
                        location = location.id,
                        id = meter.id,
                        fuel = meter.fuel,
                        isSubmeter = meter.isSubmeter,
                        suggestedName = meter.suggestedName,
                        direction = meter.direction
                    )
                } ?: emptyList()
            )
        }
    })
}
