/*
 * Contract for a suspending call that returns a stream of PV usage card states.
 */
package io.jalvolia.core.main_menu.ui.pv.domain.usecase

import io.jalvolia.core.main_menu.ui.pv.data.model.PVUsageCardData
import kotlinx.coroutines.flow.Flow

interface GetPVUsageCardDataUseCase {

    suspend operator fun invoke(): Flow<PVUsageCardData>
}
