/*
 * Starts a web link fetch for the current location and passes the optional advice through to the
 * repository.
 */
package io.jalvolia.core.advisor.domain.usecase

import io.jalvolia.core.advisor.data.AdvicesRepository
import io.jalvolia.core.consumption.domain.repository.LocationRepository

import javax.inject.Inject

class FetchAdvicesLinkUseCase @Inject constructor(
    private val advicesRepository: AdvicesRepository,
    private val locationRepository: LocationRepository
) {
    suspend operator fun invoke(advice: String?) {
        // Without a location id it returns silently and makes no request.
        advicesRepository.fetchAdvicesWebLink(locationRepository.getLocationId() ?: return, advice)
    }
}
