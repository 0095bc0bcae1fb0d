/*
 * Suspending contract whose outcome is a FetchUserLocationsResult.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.consumption.model.FetchUserLocationsResult

interface FetchUserLocationUseCase {
    suspend operator fun invoke(): FetchUserLocationsResult
}
