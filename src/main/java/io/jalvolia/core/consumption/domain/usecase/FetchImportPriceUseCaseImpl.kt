package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.consumption.domain.repository.MarketPriceRepository
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.Location

import java.time.LocalDate

import javax.inject.Inject

class FetchImportPriceUseCaseImpl @Inject constructor(
    private val marketPriceRepository: MarketPriceRepository) : FetchImportPriceUseCase {

    /**
     * Only DAY, WEEK, MONTH and YEAR are accepted. Others throw IllegalArgumentException.
     */
    override suspend fun invoke(location: Location, resolution: Resolution, from: LocalDate) {
        val to = when(resolution){
            Resolution.DAY -> from.plusDays(1)
            Resolution.WEEK -> from.plusDays(7)
            Resolution.MONTH -> from.plusMonths(1)
            Resolution.YEAR -> from.plusYears(1)
            else -> throw IllegalArgumentException("Resolution $resolution not supported")
        }

        // WEEK is fetched as daily values and YEAR as monthly values.
        val higherResolution = when(resolution){
            Resolution.DAY -> Resolution.DAY
            Resolution.WEEK -> Resolution.DAY
            Resolution.MONTH -> Resolution.MONTH
            Resolution.YEAR -> Resolution.MONTH
            else -> throw IllegalArgumentException("Resolution $resolution not supported")
        }

        // The cache check uses the requested resolution, while the fetch uses the finer one.
        if(shouldFetch(location.id, resolution, from, to)){
            marketPriceRepository.fetchMarketPrice(location.id, higherResolution, from, to)
        }
    }

    private fun shouldFetch(id: Int, resolution: Resolution, from: LocalDate, to: LocalDate): Boolean {
        val now = LocalDate.now()

        val data = marketPriceRepository.getMarketPriceList(id, resolution, from, to)

        // A period starting within the last day, month or year may still be filling, so it is
        // refetched even when cached. WEEK falls to false and fetches only when nothing is cached.
        val requestDateIsDataFree = when(resolution){
            Resolution.DAY -> {
                from.isAfter(now.minusDays(1))
            }
            Resolution.MONTH -> {
                from.isAfter(now.minusMonths(1))
            }
            Resolution.YEAR -> {
                from.isAfter(now.minusYears(1))
            }
            else -> false
        }

        // Periods starting before 1990 are never fetched.
        val yearIsBefore1990 = from.year < 1990

        return (requestDateIsDataFree || data == null) && !yearIsBefore1990
    }
}
