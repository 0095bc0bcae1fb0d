/*
 * Declares a stream of import price series for one location at a given resolution, starting from
 * the from date.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.eliqmodels.insights.Resolution
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

interface GetImportPriceUseCase {
    operator fun invoke(
        locationId: Int,
        resolution: Resolution,
        from: LocalDate
    ): Flow<List<ConsumptionDateMap>>
}
