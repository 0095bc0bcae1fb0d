/*
 * Contract for a stream of Loadable daily energy prices that may emit null. The coroutine context
 * defaults to Dispatchers.IO.
 */
package io.jalvolia.core.main_menu.ui.home.cards.price

import io.jalvolia.core.Loadable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

interface GetEnergyPriceCardDataUseCase {
    operator fun invoke(context: CoroutineContext = Dispatchers.IO): Flow<Loadable<DailyEnergyPrice>?>
}
