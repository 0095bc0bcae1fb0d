/*
 * Declares how daily price card data for a location and date is produced as a Flow.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.daily.cards.price

import java.util.Date

import kotlinx.coroutines.flow.Flow

interface GetDailyPriceCardDataUseCase {
    operator fun invoke(locationId: Int, date: Date): Flow<DailyPriceDataWrapper>
}
