/*
 * Declares market price access: fetchMarketPrice loads a range, getMarketPrice streams the
 * summary, and getMarketPriceList returns it once.
 */
package io.jalvolia.core.consumption.domain.repository

import io.jalvolia.core.consumption.model.MarketPriceSummary
import io.jalvolia.eliqmodels.insights.Resolution
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

interface MarketPriceRepository {
    /**
     * The value is nullable, so handle a missing summary.
     */
    fun getMarketPrice(
        locationId: Int,
        resolution: Resolution,
        fromDate: LocalDate,
        toDate: LocalDate
    ): Flow<MarketPriceSummary?>

    /**
     * Ranges here are LocalDate values, not the LocalDateTime used by the fuel and temperature
     * repositories.
     */
    suspend fun fetchMarketPrice(
        locationId: Int,
        resolution: Resolution,
        fromDate: LocalDate,
        toDate: LocalDate
    )

    fun getMarketPriceList(
        locationId: Int,
        resolution: Resolution,
        fromDate: LocalDate,
        toDate: LocalDate
    ): MarketPriceSummary?
}
