/*
 * Builds the rows for the PV system screen from the first PV system of the stored location. Row
 * titles come from a translation loaded once, when the view model is constructed. getDataModel
 * returns a new list on every call, with values formatted for display.
 */
package io.jalvolia.core.main_menu.ui.settings.pv_system

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.appstructure.domain.repository.AppStructureRepository
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.eliqmodels.location.PVSystem
import io.jalvolia.eliqmodels.translation.Translation
import javax.inject.Inject

@HiltViewModel
class PVSystemViewModel @Inject constructor(
    private val locationRepository: LocationRepository,
    translationUseCase: GetTranslationUseCase,
    private val appStructureRepository: AppStructureRepository
) : ViewModel() {
    private val translation: Translation = translationUseCase.invoke()

    private fun getPVSystem(): PVSystem? {
        // Returns null when there is no location, when pv_systems is null, or when the list is
        // empty. Any further systems after the first are never shown.
        return locationRepository.getLocation()?.pv_systems?.firstOrNull()
    }

    fun getDataModel(): List<PVSystemDataModel> {
        val data = mutableListOf<PVSystemDataModel>()
        // Without a PV system the list stays empty and the screen shows no rows. Otherwise it
        // holds exactly three rows: ID, installation date and size.
        getPVSystem()?.let {
            data.add(
                PVSystemDataModel(
                    translation.settings_pv_system.id, it.ext_ref
                )
            )
            // The installation date is shortened using the date format from the app structure
            // repository.
            data.add(
                PVSystemDataModel(
                    translation.settings_pv_system.installation_date,
                    EliqDateTimeFormatter.getShortDate(it.installation_date, appStructureRepository.dateFormat)
                )
            )
            // The size value goes through Utilities.getFormattedValue and gets a " kWp" unit
            // suffix appended.
            data.add(
                PVSystemDataModel(
                    translation.settings_pv_system.installation_size_kwp,
                    "${Utilities.getFormattedValue(it.installation_size_kwp, 2)} kWp"
                )
            )
        }
        return data
    }
}
