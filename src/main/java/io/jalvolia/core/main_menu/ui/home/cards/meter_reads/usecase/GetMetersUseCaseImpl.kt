/*
 * Turns the repository's submittable-meter stream into UI responses, one per upstream emission,
 * keeping the upstream timing.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase

import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data.MeterReadRepository
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.SubmitReadUIResponse
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.SubmittableMeterResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetMetersUseCaseImpl @Inject constructor(
	private val meterReadRepo: MeterReadRepository,
) : GetMetersUseCase {

	override fun invoke(): Flow<SubmitReadUIResponse> =
		meterReadRepo.getSubmittableMeters().map {
			// Success data is converted by toUI(), and an error keeps only its message. Used as an
			// expression, this when must be exhaustive, so a new response subtype will not compile
			// until it is handled here.
			when (it) {
				is SubmittableMeterResponse.Success -> SubmitReadUIResponse.Success(it.data.toUI())
				is SubmittableMeterResponse.Error -> SubmitReadUIResponse.Error(it.message)
			}
		}
}
