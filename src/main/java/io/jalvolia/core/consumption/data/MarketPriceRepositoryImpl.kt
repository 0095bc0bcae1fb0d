/*
 * Bridges a remote market-price source and a local DAO cache. fetchMarketPrice requests a summary
 * for a location, resolution and date span, then inserts it into the DAO tagged with that
 * location. getMarketPrice and getMarketPriceList only read back from the DAO, so callers see new
 * data only after a fetch has stored it, and the flow variant updates as the cache changes.
 */
package io.jalvolia.core.consumption.data

import io.jalvolia.core.consumption.domain.repository.MarketPriceRepository
import io.jalvolia.core.consumption.domain.usecase.toCache
import io.jalvolia.core.consumption.domain.usecase.toDomain
import io.jalvolia.core.consumption.model.MarketPriceSummary
import io.jalvolia.core.database.marketprice.MarketPriceDao
import io.jalvolia.eliqmodels.consumption.MarketPriceSummaryRemote
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.network.service.ApiResult

import java.time.LocalDate

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull

import timber.log.Timber

internal class MarketPriceRepositoryImpl @Inject constructor(
    private val dataSource: LocationsDataSource,
    private val marketPriceDao: MarketPriceDao
) : MarketPriceRepository {

    override suspend fun fetchMarketPrice(
        locationId: Int,
        resolution: Resolution,
        fromDate: LocalDate,
        toDate: LocalDate
    ) {
        // Both dates are widened to midnight of their day before the request. A failure is only
        // logged and any other result is ignored, so nothing is cached and no exception reaches
        // the caller.
        when (
            val response = dataSource.getMarketPriceSummary(
                locationId = locationId,
                resolution = resolution,
                fromDate = fromDate.atStartOfDay(),
                toDate = toDate.atStartOfDay()
            )
        ) {
            is ApiResult.Success -> storeResult(response.data, locationId)
            is ApiResult.Error -> Timber.tag("marketPriceFetch").d(response.message)
            else -> {}
        }
    }

    /**
     * Null rows are skipped, so the flow stays silent until a cached summary exists, and
     * consecutive equal summaries are emitted once.
     */
    override fun getMarketPrice(
        locationId: Int,
        resolution: Resolution,
        fromDate: LocalDate,
        toDate: LocalDate
    ): Flow<MarketPriceSummary> =
        marketPriceDao.getMarketPriceSummary(
            locationId = locationId,
            resolution = resolution,
            fromDate = fromDate,
            toDate = toDate,
        )
            .mapNotNull { it?.toDomain() }
            .distinctUntilChanged()

    /**
     * Synchronous read that yields the first row mapping to a non-null summary, or null when the
     * list is empty.
     */
    override fun getMarketPriceList(
        locationId: Int,
        resolution: Resolution,
        fromDate: LocalDate,
        toDate: LocalDate
    ): MarketPriceSummary? = marketPriceDao.getMarketPriceSummaryList(
        locationId = locationId,
        resolution = resolution,
        fromDate = fromDate,
        toDate = toDate,
    ).firstNotNullOfOrNull { it?.toDomain() }

    private fun storeResult(
        data: MarketPriceSummaryRemote,
        locationId: Int,
    ) {
        marketPriceDao.insert(
            data.toCache(locationId),
        )
    }
}
