/*
 * Loads agreements for a billing account through the tariff repository. It first reads the stored
 * user id. Only when that id is present does it call the repository's agreement fetch, and the
 * repository result is converted to a Result.
 */
package io.jalvolia.core.main_menu.ui.settings.usecase

import dev.forkhandles.result4k.Failure
import dev.forkhandles.result4k.Result
import io.jalvolia.core.main_menu.ui.settings.tariff.domain.TariffRepository
import io.jalvolia.eliqmodels.tariff.TariffModel
import io.jalvolia.network.service.toResult
import javax.inject.Inject

internal class FetchAgreementsUseCaseImpl @Inject constructor(
	private val tariffRepository: TariffRepository,
) : FetchAgreementsUseCase {
	override suspend fun invoke(billingAccountId: String): Result<List<TariffModel>, Unit> {
		// A null user id short-circuits to Failure(Unit), so no agreement request is made.
		return tariffRepository
			.getUserId()
			?.let { userId -> tariffRepository.fetchAgreements(billingAccountId, userId).toResult() }
			?: Failure(Unit)
	}
}
