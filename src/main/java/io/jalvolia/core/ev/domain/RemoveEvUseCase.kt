/*
 * Declares a suspending call that removes one vehicle, given its ID.
 */
package io.jalvolia.core.ev.domain

interface RemoveEvUseCase {
    suspend operator fun invoke(vehicleId: Int)
}
