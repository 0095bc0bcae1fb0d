/*
 * Sealed result holding either one Location on success or a UserLocationError on failure.
 */
package io.jalvolia.core.consumption.model

import io.jalvolia.eliqmodels.location.Location

sealed class FetchUserLocationsResult {
    data class Success(val location: Location) : FetchUserLocationsResult()
    data class Error(val error: UserLocationError) : FetchUserLocationsResult()
}
