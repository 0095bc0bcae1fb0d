/*
 * Returns true only when a METER_CONNECTION settings item exists, the location's hasNoFuel is
 * true, and the first status emitted by the connection Flow is NOT_CONNECTED.
 */
package io.jalvolia.core.connect_meter.domain.usecase

import io.jalvolia.appstructure.domain.model.SettingsType
import io.jalvolia.appstructure.domain.usecase.GetSettingsItemsUseCase
import io.jalvolia.core.connect_meter.domain.model.LocationConnectionStatus
import io.jalvolia.core.utilities.extensions.hasNoFuel
import io.jalvolia.eliqmodels.location.Location
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class ShouldAskForConnectMeterUseCaseImpl @Inject constructor(
    private val getSettingsItemsUseCase: GetSettingsItemsUseCase,
    private val locationConnectionsUseCase: LocationConnectionsUseCase
) : ShouldAskForConnectMeterUseCase {
    override suspend fun invoke(location: Location): Boolean {
        // The cheap checks come first, so the Flow is never read when the settings item is missing
        // or hasNoFuel is false.
        if (
            getSettingsItemsUseCase.getSettingItem(SettingsType.METER_CONNECTION) == null ||
            !location.hasNoFuel()
        ) return false
        // first() suspends until the Flow emits once. Any status other than NOT_CONNECTED,
        // including LOADING, yields false.
        val locationConnectionsResult = locationConnectionsUseCase.locationConnectionsResult.first()
        return locationConnectionsResult == LocationConnectionStatus.NOT_CONNECTED
    }
}
