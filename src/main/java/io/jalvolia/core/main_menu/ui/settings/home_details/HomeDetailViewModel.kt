/*
 * Gives the home details screen access to locations and to the list of home-detail fields by
 * passing each call straight to an injected use case, with no logic or state of its own.
 */
package io.jalvolia.core.main_menu.ui.settings.home_details

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.appstructure.domain.model.HomeDetail
import io.jalvolia.appstructure.domain.usecase.GetHomeDetailsUseCase
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.eliqmodels.location.Location
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

@HiltViewModel
class HomeDetailViewModel @Inject constructor(
    private val getLocationUseCase: GetLocationUseCase,
    private val getHomeDetailsUseCase: GetHomeDetailsUseCase
) : ViewModel() {


    /**
     * A null result here is what makes the activity follow the current location instead.
     */
    fun getLocation(locationId: Int): Location? {
        return getLocationUseCase.getLocationFromId(locationId)
    }

    fun getCurrentLocationFlow(): Flow<Location?> {
        return getLocationUseCase.getCurrentLocationFlow()
    }

    fun getHomeDetailItems(): List<HomeDetail> {
        return getHomeDetailsUseCase()
    }
}
