/*
 * Internal contract for loading one vehicle's smart-charging savings as a Result.
 */
package io.jalvolia.core.ev.domain

import io.jalvolia.core.ev.domain.model.SmartChargingSaving

internal interface GetSmartChargeSavingUseCase {
    suspend operator fun invoke(vehicleId: Int): Result<SmartChargingSaving>
}
