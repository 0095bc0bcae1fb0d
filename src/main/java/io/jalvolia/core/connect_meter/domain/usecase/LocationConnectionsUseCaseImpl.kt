/*
 * Requests a location's connections only when the connect-meter feature is offered somewhere, and
 * passes the repository's status Flow through unchanged.
 */
package io.jalvolia.core.connect_meter.domain.usecase

import io.jalvolia.appstructure.domain.model.HomeCard
import io.jalvolia.appstructure.domain.model.SettingsType
import io.jalvolia.appstructure.domain.usecase.GetHomeCardsUseCase
import io.jalvolia.appstructure.domain.usecase.GetSettingsItemsUseCase
import io.jalvolia.core.connect_meter.domain.model.LocationConnectionStatus
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class LocationConnectionsUseCaseImpl @Inject constructor(
    private val locationRepository: LocationRepository,
    private val getHomeCardsUseCase: GetHomeCardsUseCase,
    private val getSettingsItemsUseCase: GetSettingsItemsUseCase
) : LocationConnectionsUseCase {
    override suspend fun fetchLocationConnections(locationId: Int) {
        val shouldBuildConnectMeterCard =
            getHomeCardsUseCase().contains(HomeCard.CONNECT_METER)
        // The fetch runs if the home cards include CONNECT_METER or a METER_CONNECTION settings
        // item exists. Because || short-circuits, the settings lookup is skipped when the card is
        // present. If neither condition holds, nothing is requested.
        if(
            shouldBuildConnectMeterCard ||
            getSettingsItemsUseCase.getSettingItem(SettingsType.METER_CONNECTION) != null
        ) locationRepository.getLocationConnections(locationId)
    }

    /**
     * This is a getter, so each read delegates to the repository's Flow instead of keeping a copy.
     */
    override val locationConnectionsResult: Flow<LocationConnectionStatus>
        get() = locationRepository.locationConnectionsResult
}
