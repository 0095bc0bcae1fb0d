/*
 * Reads the repository's vehicle state flow once, without suspending or collecting. It returns the
 * data only on Success, so any other Outcome looks the same as having no vehicles.
 */
package io.jalvolia.core.ev.domain

import io.jalvolia.core.ev.data.EvRepository
import io.jalvolia.core.ev.domain.model.Vehicle
import io.jalvolia.core.ui_components.Outcome
import javax.inject.Inject

internal class GetEVsUseCaseImpl @Inject constructor(
    private val evRepository: EvRepository,
) : GetEVsUseCase {

    override operator fun invoke(): List<Vehicle> {
        return when (val state = evRepository.vehiclesFlow.value) {
            is Outcome.Success -> state.data
            else -> emptyList()
        }
    }
}
