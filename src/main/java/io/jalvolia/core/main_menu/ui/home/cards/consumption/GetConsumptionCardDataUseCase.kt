package io.jalvolia.core.main_menu.ui.home.cards.consumption

import kotlinx.coroutines.flow.Flow

interface GetConsumptionCardDataUseCase {
    /**
     * Returns a Flow, so callers can receive several card states over time.
     */
    operator fun invoke(): Flow<ConsumptionCardData>
}
