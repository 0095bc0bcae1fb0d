/*
 * Reads locations through GetLocationUseCase for the my-homes screens. It gives either all of them
 * as a new List, empty when the use case gives null, or one location by id, null when there is
 * none.
 */
package io.jalvolia.core.main_menu.ui.settings.my_homes

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.eliqmodels.location.Location
import javax.inject.Inject

@HiltViewModel
class MyHomeViewModel @Inject constructor(
    private val getLocationUseCase: GetLocationUseCase
) : ViewModel() {

    fun getLocations(): List<Location> = getLocationUseCase.getAllLocations().orEmpty().toList()

    fun getLocation(id: Int): Location? = getLocationUseCase.getLocationFromId(id)
}
