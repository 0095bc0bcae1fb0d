/*
 * Builds the home screen card list again each time the current location flow emits, with the
 * mapping done on Dispatchers.Default. The configured cards are filtered, and then the
 * CONSUMPTION_SUMMARY slot is replaced by a card chosen from the location's electricity data, or
 * dropped.
 */
package io.jalvolia.core.main_menu.ui.home

import androidx.annotation.VisibleForTesting
import io.jalvolia.appstructure.domain.model.HomeCard
import io.jalvolia.appstructure.domain.usecase.GetHomeCardsUseCase
import io.jalvolia.appstructure.domain.usecase.GetInfoLinkCardsUseCase
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.utilities.extensions.hasPVSystem
import io.jalvolia.eliqmodels.location.FuelSource
import io.jalvolia.eliqmodels.location.Location
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class GetDynamicHomeCardsUseCase @Inject constructor(
    private val getHomeCardsUseCase: GetHomeCardsUseCase,
    private val getLocationUseCase: GetLocationUseCase,
    private val getInfoLinkCardsUseCase: GetInfoLinkCardsUseCase,
) {
    operator fun invoke(): Flow<List<HomeCard>> = getLocationUseCase.getCurrentLocationFlow()
        .map { location -> homeCards(location) }
        .flowOn(Dispatchers.Default)

    @VisibleForTesting
    internal fun homeCards(location: Location): List<HomeCard> = getHomeCards()
        .replace(
            old = HomeCard.CONSUMPTION_SUMMARY,
            new = consumptionCard(location),
        )

    private fun getHomeCards() = getHomeCardsUseCase()
        .filter {
            // Drops INFO_CARD when there are no info link cards. The lookup runs again on every
            // emission.
            !(it == HomeCard.INFO_CARD && getInfoLinkCardsUseCase().isEmpty())
        }

    private fun consumptionCard(location: Location): HomeCard? {
        val electricity = location.fuels?.electricity
        // The order of these checks matters. A PV system always wins. With no PV system but both
        // imported and exported set, the result is PV_DISAGG. With only consumption, the summary
        // stays. With no electricity data, the result is null and the slot is removed.
        return when {
            location.hasPVSystem() -> HomeCard.PV_CARD
            electricity?.consumption?.source == FuelSource.PV_DISAGG -> HomeCard.PV_DISAGG
            electricity?.imported != null && electricity.exported != null -> HomeCard.PV_DISAGG
            electricity?.consumption != null -> HomeCard.CONSUMPTION_SUMMARY
            else -> null
        }
    }

    /**
     * Every occurrence of old is swapped in place. When new is null, filterNotNull removes those
     * entries entirely.
     */
    private fun List<HomeCard>.replace(old: HomeCard, new: HomeCard?): List<HomeCard> {
        val list = this.map {
            when (it) {
                else -> if (it == old) new else it
            }
        }
        return list.filterNotNull()
    }
}
