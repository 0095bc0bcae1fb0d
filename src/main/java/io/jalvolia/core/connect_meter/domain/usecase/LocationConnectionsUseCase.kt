/*
 * Separates a suspend fetch trigger from a Flow that exposes the resulting connection statuses.
 */
package io.jalvolia.core.connect_meter.domain.usecase

import io.jalvolia.core.connect_meter.domain.model.LocationConnectionStatus
import kotlinx.coroutines.flow.Flow

interface LocationConnectionsUseCase {
    suspend fun fetchLocationConnections(locationId: Int)
    val locationConnectionsResult: Flow<LocationConnectionStatus>
}
