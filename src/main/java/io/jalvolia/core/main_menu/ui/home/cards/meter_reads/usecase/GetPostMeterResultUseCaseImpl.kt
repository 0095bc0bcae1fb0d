/*
 * Returns the repository's post-result stream directly and passes validateOnly through. Nothing is
 * mapped or filtered here, so emissions and errors are exactly the repository's.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase

import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data.MeterReadRepository
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.PostMeterReadResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetPostMeterResultUseCaseImpl @Inject constructor(
	private val meterReadRepo: MeterReadRepository,
) : GetPostMeterResultUseCase {

	override fun invoke(validateOnly: Boolean): Flow<PostMeterReadResult> =
		meterReadRepo.getPostMeterReadResult(validateOnly)
}
