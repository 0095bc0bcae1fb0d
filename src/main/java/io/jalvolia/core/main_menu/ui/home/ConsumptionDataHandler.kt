/*
 * Suspending callback that passes each consumption card data value unchanged to the home cards
 * view model.
 */
package io.jalvolia.core.main_menu.ui.home

import io.jalvolia.core.main_menu.ui.home.cards.consumption.ConsumptionCardData

internal class ConsumptionDataHandler(private val homeCardsViewModel: HomeCardsViewModel) :
    suspend (ConsumptionCardData) -> Unit {
    override suspend fun invoke(data: ConsumptionCardData) {
        homeCardsViewModel.addConsumptionData(data)
    }
}
