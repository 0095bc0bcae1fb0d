/*
 * Contract for loading smart-charging savings for a single vehicle, wrapped in a Result.
 */
package io.jalvolia.core.ev.domain

import io.jalvolia.core.ev.domain.model.SmartChargingSaving

interface GetEvChargingSavingUseCase {
    suspend operator fun invoke(vehicleId: Int): Result<SmartChargingSaving>
}
