/*
 * Removes an EV by deleting its vendor connection. The connection id is looked up in the
 * repository's current vehicle list, and the delete runs only when both that id and the current
 * user id are known.
 */
package io.jalvolia.core.ev.domain

import io.jalvolia.core.ev.data.EvRepository
import io.jalvolia.core.ev.domain.model.Vehicle
import io.jalvolia.core.ui_components.Outcome
import io.jalvolia.core.user.domain.UserRepository
import javax.inject.Inject

class RemoveEvUseCaseImpl @Inject constructor(
    private val evRepository: EvRepository,
    private val userRepository: UserRepository,
): RemoveEvUseCase {

    override suspend fun invoke(vehicleId: Int) {
        val vendorConnectionId = getVendorConnectionId(vehicleId)
        val userId = userRepository.getCurrentUserId()

        if(userId == null || vendorConnectionId == null) {
            return
        }

        evRepository.deleteVendorConnection(userId, vendorConnectionId)
    }

    private fun getVendorConnectionId(vehicleId: Int): Int? {
        // Reads whatever value the flow holds now, without fetching; any non-success outcome
        // counts as no vehicles, so the lookup yields null.
        val vehicles: List<Vehicle> = when (val outcome = evRepository.vehiclesFlow.value) {
            is Outcome.Success -> outcome.data
            else -> emptyList()
        }

        return vehicles.find { it.id == vehicleId }?.vendorConnectionId
    }
}
