/*
 * Emits CO2 savings for the current location, but only when the CO2 home card is configured. Each
 * non-null location id from the repository starts a fetch that emits Loading and then Loaded with
 * the mapped result, and a new id cancels any fetch still in progress. The work runs on
 * Dispatchers.Default.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.appstructure.domain.model.HomeCard
import io.jalvolia.appstructure.domain.usecase.GetHomeCardsUseCase
import io.jalvolia.core.Loadable
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.eliqmodels.consumption.CO2Emission
import io.jalvolia.network.service.ApiResult

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

internal class ObserveCo2SavingUseCaseImpl @Inject constructor(
    internal val locationRepo: LocationRepository,
    private val getHomeCardsUseCase: GetHomeCardsUseCase,
) : ObserveCo2SavingUseCase {
    /**
     * The home cards are checked once per invoke call. Without the CO2 card the flow completes
     * without emitting, so collectors never see Loading.
     */
    override fun invoke(): Flow<Loadable<ObserveCo2SavingUseCase.Result>> =
        if (HomeCard.CO2_CARD !in getHomeCardsUseCase()) flow { }
        else locationRepo
            .getCurrentLocationIdFlow()
            .filterNotNull()
            .transformLatest { locationId ->
                val loadable = flow<Loadable<ObserveCo2SavingUseCase.Result>> {
                    emit(Loadable.Loading)
                    val result = locationRepo
                        .fetchCO2Data(locationId)
                        .toResult()
                    emit(Loadable.Loaded(result))
                }

                emitAll(loadable)
            }.flowOn(Dispatchers.Default)

    /**
     * A successful response with null data maps to NotAvailable, while SuccessEmpty is treated as
     * Error.
     */
    private fun ApiResult<CO2Emission?>.toResult() = when (this) {
        is ApiResult.Error -> ObserveCo2SavingUseCase.Result.Error
        is ApiResult.Success -> data?.let { ObserveCo2SavingUseCase.Result.Available(it) }
            ?: ObserveCo2SavingUseCase.Result.NotAvailable
        ApiResult.SuccessEmpty -> ObserveCo2SavingUseCase.Result.Error
    }
}
