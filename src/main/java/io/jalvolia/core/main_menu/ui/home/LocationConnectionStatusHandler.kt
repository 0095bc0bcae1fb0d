/*
 * Reloads the home view model's locations when a location connection status of OK arrives; every
 * other status is ignored.
 */
package io.jalvolia.core.main_menu.ui.home

import io.jalvolia.core.connect_meter.domain.model.LocationConnectionStatus

internal class LocationConnectionStatusHandler(private val homeFragment: HomeFragment) :
    suspend (LocationConnectionStatus) -> Unit {
    override suspend fun invoke(status: LocationConnectionStatus) {
        when {
            status == LocationConnectionStatus.OK -> {
                homeFragment.homeViewModel.fetchLocations()
            }
        }
    }
}
