/*
 * Contract for observing the stored PV savings of one PVSavingsDataType, such as the current
 * month.
 */
package io.jalvolia.core.main_menu.ui.pv.domain.usecase

import androidx.lifecycle.LiveData
import io.jalvolia.core.main_menu.ui.pv.data.model.PVSavingsDataType
import io.jalvolia.eliqmodels.consumption.PVSavingsData

interface GetPVSavingUseCase {

    operator fun invoke(dataType: PVSavingsDataType): LiveData<PVSavingsData>
}
