/*
 * Builds the daily energy price card's state as a flow for the home screen. If that card is not
 * among the home cards, it emits a single null. Otherwise it follows the current location and, for
 * each location, emits Loading and then Loaded with today's price summary. The first summary value
 * becomes the card data, and any empty or failed fetch becomes NoData. The injected clock only
 * decides which price slot counts as current.
 */
package io.jalvolia.core.main_menu.ui.home.cards.price

import androidx.annotation.VisibleForTesting

import io.jalvolia.appstructure.domain.model.HomeCard
import io.jalvolia.appstructure.domain.usecase.GetHomeCardsUseCase
import io.jalvolia.core.Loadable
import io.jalvolia.core.consumption.data.LocationsDataSource
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.consumption.domain.usecase.toDomain
import io.jalvolia.core.consumption.model.PriceSummaryValue
import io.jalvolia.core.consumption.model.PriceValue
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.network.service.map
import io.jalvolia.network.service.takeOrNull

import java.time.LocalDate
import java.time.LocalDateTime

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

class GetEnergyPriceCardDataUseCaseImpl(
    private val getHomeCardsUseCase: GetHomeCardsUseCase,
    private val dataSource: LocationsDataSource,
    private val locationRepository: LocationRepository,
    private val now: () -> LocalDateTime
): GetEnergyPriceCardDataUseCase {

    /**
     * Used for injection; it supplies the system clock, while the primary constructor lets a fixed
     * clock be passed in.
     */
    @Inject
    constructor(
        getHomeCardsUseCase: GetHomeCardsUseCase,
        dataSource: LocationsDataSource,
        locationRepository: LocationRepository,
    ) : this(
        getHomeCardsUseCase,
        dataSource,
        locationRepository,
        now = { LocalDateTime.now() }
    )

    override fun invoke(context: CoroutineContext) =
        when {
            // The card check runs once, when invoke is called, so enabling the card later does not
            // change a flow that is already returned.
            HomeCard.DAILY_ENERGY_PRICE !in getHomeCardsUseCase() -> flowOf(null)
            else ->
                locationRepository.getCurrentLocationFlow()
                    .flatMapLatest { location ->
                        flow<Loadable<DailyEnergyPrice>> {
                            // flatMapLatest cancels the fetch for a previous location when a new
                            // one arrives, so a stale price cannot follow a newer Loading.
                            emit(Loadable.Loading)
                            emit(Loadable.Loaded(dailyEnergyPrice(location.id)))
                        }
                    }
                    .flowOn(context)
        }

    @VisibleForTesting
    suspend fun dailyEnergyPrice(locationId: Int) = fetchData(locationId)
        .map {
            // Only the first summary value is used; an empty list gives NoData rather than null.
            it.values.getOrNull(0)?.toDomain()?.toCardData()
                ?: DailyEnergyPrice.NoData
        }
        .takeOrNull()
        ?: DailyEnergyPrice.NoData

    /**
     * The window runs from today's midnight to tomorrow's midnight at day resolution, using the
     * system date.
     */
    private suspend fun fetchData(locationId: Int) = dataSource.getMarketPriceSummary(
        locationId = locationId,
        resolution = Resolution.DAY,
        fromDate = LocalDate.now().atStartOfDay(),
        toDate = LocalDate.now().plusDays(1).atStartOfDay()
    )

    /**
     * currentPrice is null when no slot has started yet; for example, with slots at 00:00, 06:00
     * and 12:00 and now at 10:00, it picks 06:00 at index 1.
     */
    fun PriceSummaryValue.toCardData() =
        DailyEnergyPrice.Data(
            graphData = values,
            currentPrice = values.currentPrice(),
            avgPrice = avgPriceKwh,
            avgPriceLimit = this.priceLevel
        )

    // The current slot is the last one that has already started.
    private fun Iterable<PriceValue>.currentPrice(): DailyEnergyPrice.Data.CurrentPrice? =
        withIndex()
            .findLast { (_, price) -> price.periodStart <= now() }
            ?.let { (index, value) ->
                DailyEnergyPrice.Data.CurrentPrice(
                    index = index,
                    time = value.periodStart.toLocalTime(),
                    priceKwh = value.priceKwh
                )
            }
}
