/*
 * Contract for one observable holding the PV savings card state.
 */
package io.jalvolia.core.main_menu.ui.pv.domain.usecase

import androidx.lifecycle.LiveData
import io.jalvolia.core.main_menu.ui.pv.data.model.PVSavingCardData

interface GetPVSavingCardDataUseCase {

    operator fun invoke(): LiveData<PVSavingCardData>
}
