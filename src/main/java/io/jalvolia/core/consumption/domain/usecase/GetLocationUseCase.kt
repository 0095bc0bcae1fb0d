/*
 * Declares location access both as snapshots and as observable streams (LiveData or Flow), plus
 * selecting the current location by position.
 */
package io.jalvolia.core.consumption.domain.usecase

import androidx.lifecycle.LiveData
import io.jalvolia.eliqmodels.location.Location
import kotlinx.coroutines.flow.Flow

/**
 * Use case for calling [LocationRepository] methods
 */
interface GetLocationUseCase {

    /**
     * Observed current location; the value may be null.
     */
    operator fun invoke(): LiveData<Location?>

    fun getCurrentLocation(): Location?

    fun getAllLocationsFlow(): Flow<Array<Location>?>

    fun getCurrentLocationFlow(): Flow<Location>

    /**
     * Emits whether more than one location exists.
     */
    fun getHasMultipleLocationsFlow(): Flow<Boolean>

    fun getLocationFromId(id: Int): Location?

    fun getAllLocations(): Array<Location>?

    fun setCurrentLocation(position: Int)
}
