/*
 * Declares access to similar-homes comparison data: one fuel at a given unit and resolution as a
 * stream of nullable wrappers, or all fuels at once as a list of SimilarHomes records.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.consumption.model.SimilarHomesDataWrapper
import io.jalvolia.core.database.similarhomes.SimilarHomes
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import kotlinx.coroutines.flow.Flow

interface GetSimilarHomesDataUseCase {

    operator fun invoke(
        fuel: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
    ): Flow<SimilarHomesDataWrapper?>

    fun getAllFuels(
        unit: ConsumptionUnit,
        resolution: Resolution
    ): Flow<List<SimilarHomes>>
}
