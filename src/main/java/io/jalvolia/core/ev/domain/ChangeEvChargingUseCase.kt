/*
 * Declares a suspending call that starts or stops charging for one vehicle and reports through
 * Result.
 */
package io.jalvolia.core.ev.domain

interface ChangeEvChargingUseCase {
    suspend operator fun invoke(startCharge: Boolean, vehicleId: Int): Result<Boolean>
}
