package io.jalvolia.core.consumption.domain.repository

import io.jalvolia.core.consumption.model.MarketPriceSummary
import io.jalvolia.eliqmodels.insights.Resolution
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

interface MarketPriceRepository {
    /**
     * Both the Flow and its value are nullable, so handle a missing flow and a missing summary.
     */
    fun getMarketPrice(
        locationId: Int,
        resolution: Resolution,
        fromDate: LocalDate,
        toDate: LocalDate
    ): Flow<MarketPriceSummary?>?

    suspend fun fetchMarketPrice(
        locationId: Int,
        resolution: Resolution,
        fromDate: LocalDate,
        toDate: LocalDate
    )

    /**
     * Non-Flow variant that returns a single summary or null.
     */
    fun getMarketPriceList(
        locationId: Int,
        resolution: Resolution,
        fromDate: LocalDate,
        toDate: LocalDate
    ): MarketPriceSummary?
}
