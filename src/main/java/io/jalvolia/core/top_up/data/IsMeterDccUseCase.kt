/*
 * Tells whether any meter of the given fuel is a DCC meter, using only the first meter list that
 * GetMetersUseCase emits.
 */
package io.jalvolia.core.top_up.data

import io.jalvolia.core.consumption.domain.usecase.toRemote
import io.jalvolia.core.consumption.model.FuelType

import javax.inject.Inject

import kotlinx.coroutines.flow.first

class IsMeterDccUseCase @Inject constructor(private val getMeters: GetMetersUseCase) {

    /**
     * Returns null, not false, when no meter has that fuel.
     */
    suspend operator fun invoke(fuel: FuelType): Boolean? = getMeters()
        .first()
        .filter { it.fuel == fuel.toRemote() }
        .takeIf { it.isNotEmpty() }
        ?.any { it.isDcc }
}
