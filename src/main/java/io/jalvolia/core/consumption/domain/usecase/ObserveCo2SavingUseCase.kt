/*
 * Contract for observing CO2 savings as loadable results that tell an error, no data and available
 * emission data apart.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.Loadable
import io.jalvolia.eliqmodels.consumption.CO2Emission

import kotlinx.coroutines.flow.Flow

interface ObserveCo2SavingUseCase {
    operator fun invoke(): Flow<Loadable<Result>>

    sealed interface Result {
        object Error : Result
        object NotAvailable : Result
        data class Available(val data: CO2Emission) : Result
    }
}
