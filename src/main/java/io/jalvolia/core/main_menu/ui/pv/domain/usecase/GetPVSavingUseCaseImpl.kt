/*
 * Returns the repository's LiveData for the requested type unchanged and starts no fetch; filling
 * it is left to calls of fetchSavings, such as those in FetchPVSavingUseCaseImpl.
 */
package io.jalvolia.core.main_menu.ui.pv.domain.usecase

import androidx.lifecycle.LiveData
import io.jalvolia.core.main_menu.ui.pv.data.model.PVSavingsDataType
import io.jalvolia.core.main_menu.ui.pv.domain.PVSavingRepository
import io.jalvolia.eliqmodels.consumption.PVSavingsData
import javax.inject.Inject

class GetPVSavingUseCaseImpl @Inject constructor(
    private val pvSavingRepository: PVSavingRepository,
) : GetPVSavingUseCase {

    override fun invoke(dataType: PVSavingsDataType): LiveData<PVSavingsData> =
        pvSavingRepository.getSavingsData(dataType)
}
