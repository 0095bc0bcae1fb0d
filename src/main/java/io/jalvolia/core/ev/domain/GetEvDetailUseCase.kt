/*
 * Contract for loading one vehicle's detail, wrapped in a Result.
 */
package io.jalvolia.core.ev.domain

import io.jalvolia.core.ev.domain.model.VehicleDetail

interface GetEvDetailUseCase {
    suspend operator fun invoke(vehicleId: Int): Result<VehicleDetail>
}
