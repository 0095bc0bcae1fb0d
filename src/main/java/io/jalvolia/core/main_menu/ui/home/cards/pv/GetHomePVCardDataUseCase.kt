/*
 * Declares an invokable use case that streams nullable PV home-card data for one mode.
 */
package io.jalvolia.core.main_menu.ui.home.cards.pv

import io.jalvolia.core.consumption.model.PvMode
import kotlinx.coroutines.flow.Flow

interface GetHomePVCardDataUseCase {
    operator fun invoke(
        mode: PvMode,
    ): Flow<HomePVCardData?>
}
