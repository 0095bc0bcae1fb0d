/*
 * Synchronous contract that returns the user's vehicles as a plain list.
 */
package io.jalvolia.core.ev.domain

import io.jalvolia.core.ev.domain.model.Vehicle

interface GetEVsUseCase {
    operator fun invoke(): List<Vehicle>
}
