/*
 * Declares the contract for loading the tariff agreements of one billing account.
 */
package io.jalvolia.core.main_menu.ui.settings.usecase

import dev.forkhandles.result4k.Result
import io.jalvolia.eliqmodels.tariff.TariffModel

interface FetchAgreementsUseCase {
	/**
	 * Success carries the agreement list; failure carries no detail.
	 */
	suspend operator fun invoke(billingAccountId: String): Result<List<TariffModel>, Unit>
}
