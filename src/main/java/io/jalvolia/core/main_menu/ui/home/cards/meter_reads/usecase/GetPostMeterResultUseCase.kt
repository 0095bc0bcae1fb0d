/*
 * Contract for a stream of PostMeterReadResult values, selected by a validateOnly flag.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase

import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.PostMeterReadResult
import kotlinx.coroutines.flow.Flow

interface GetPostMeterResultUseCase {
	operator fun invoke(validateOnly: Boolean): Flow<PostMeterReadResult>
}
