/*
 * Deletes cached electricity, district heating, forecast, gas, temperature, market price and bill
 * breakdown rows. It then refreshes location data and clears home profile data. clearCache does
 * only those last two steps.
 */
package io.jalvolia.core.login.domain.usecase

import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.database.EliqDB
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepository
import javax.inject.Inject

internal class RefreshDataUseCaseImpl @Inject constructor(
    private val locationRepository: LocationRepository,
    private val homeProfileRepository: HomeProfileRepository,
    private val eliqDB: EliqDB,
) : RefreshDataUseCase {
    override suspend operator fun invoke() {
        eliqDB.electricityDAO().deleteAll()
        eliqDB.districtHeatingDAO().deleteAll()
        eliqDB.forecastDAO().deleteAll()
        eliqDB.gasDAO().deleteAll()
        eliqDB.temperatureDAO().deleteAll()
        eliqDB.marketPriceDAO().deleteAll()
        eliqDB.billBreakdownDAO().delete()

        // Runs only after every delete call above has returned.
        locationRepository.refreshData()
        homeProfileRepository.clearData()
    }

    /**
     * Leaves all database tables untouched.
     */
    override suspend fun clearCache() {
        locationRepository.refreshData()
        homeProfileRepository.clearData()
    }
}
