/*
 * Contract exposing vehicle card data as a state flow, refreshed by calling update.
 */
package io.jalvolia.core.ev.domain

import io.jalvolia.core.ev.domain.model.EvCardData
import kotlinx.coroutines.flow.StateFlow

interface GetEvCardDataUseCase {
    val cardData: StateFlow<EvCardData>

    suspend fun update()
}
