/*
 * Resolves the location to show for the stored user. It fetches the user's locations and maps a
 * failure to a no-user, offline or no-location error. On success it prefers the location the
 * repository already holds over the first fetched one.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.consumption.model.FetchUserLocationsResult
import io.jalvolia.core.consumption.model.UserLocationError
import io.jalvolia.core.database.user.UserDAO
import io.jalvolia.core.main_menu.ui.home.model.LocationsResult
import io.jalvolia.network.service.NoInternetException

import javax.inject.Inject

class FetchUserLocationUseCaseImpl @Inject constructor(
  private val locationRepository: LocationRepository,
  private val userDAO: UserDAO
) : FetchUserLocationUseCase {

  override suspend fun invoke(): FetchUserLocationsResult {
    val userId = userDAO.getUser()?.id ?: return FetchUserLocationsResult.Error(UserLocationError.NO_USER)
    return when (val result = locationRepository.fetchLocations(userId)) {
      is LocationsResult.Error -> {
        // Offline is detected by comparing the error type string with the fully qualified name of
        // NoInternetException; any other type counts as no location.
        val error = if (result.data.type == NoInternetException::class.qualifiedName) {
          UserLocationError.OFFLINE
        } else {
          UserLocationError.NO_LOCATION
        }
        FetchUserLocationsResult.Error(error)
      }
      is LocationsResult.Success -> {
        val location = locationRepository.getLocation() ?: result.location.first()

        FetchUserLocationsResult.Success(
          location = location
        )
      }
    }
  }

}
