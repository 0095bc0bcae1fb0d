/*
 * Contract exposing submit-read results as a Flow of SubmitReadUIResponse values.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase

import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.SubmitReadUIResponse
import kotlinx.coroutines.flow.Flow

interface GetMetersUseCase {
	operator fun invoke(): Flow<SubmitReadUIResponse>
}
