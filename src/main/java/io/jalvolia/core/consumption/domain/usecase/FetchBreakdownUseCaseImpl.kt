/*
 * Produces breakdown data for the insights screen as a flow of wrappers. Meter sources yield one
 * fixed wrapper. Any other source combines the unit setting with the current location, derives a
 * date range from the requested period and the last date with consumption data, fetches from the
 * repository and maps the response to a DTO. The work runs on the default dispatcher.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.core.consumption.domain.repository.BreakdownRepository
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.ui.insights.BreakDownDataWrapper
import io.jalvolia.core.main_menu.ui.insights.BreakdownResult
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates
import io.jalvolia.core.utilities.extensions.getFuel
import io.jalvolia.eliqmodels.breakdown.BreakdownError
import io.jalvolia.eliqmodels.breakdown.BreakdownErrorCode
import io.jalvolia.eliqmodels.breakdown.BreakdownResponse

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Month
import java.time.YearMonth

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class FetchBreakdownUseCaseImpl @Inject constructor(
    private val breakdownRepository: BreakdownRepository,
    private val insightsToggleRepository: InsightsFilterStates,
    private val getLocationUseCase: GetLocationUseCase
): FetchBreakdownUseCase {

    override fun invoke(
        source: InsightsFilterStates.Source,
        date: LocalDate,
        period: InsightsPeriod
    ): Flow<BreakDownDataWrapper> {
        // Meter sources short-circuit to one wrapper with true and no result, so the repository is
        // never called for them. Every other source goes through the private overload with its
        // fuel and the date moved to start of day.
        return (source
            .takeIf { it is InsightsFilterStates.Source.Meter }
            ?.let { flowOf(BreakDownDataWrapper(true, null)) }
            ?: invoke(
                insightsPeriod = period,
                date = date.atStartOfDay(),
                fuel = source.fuel
            ).map { response -> response.buildBreakDownData() })
            .flowOn(Dispatchers.Default)
    }

    /**
     * Recomputes on each emission of either the unit flow or the location flow once both have
     * emitted, so a change of unit or location repeats the range calculation and the fetch.
     */
    private operator fun invoke(
        insightsPeriod: InsightsPeriod,
        date: LocalDateTime,
        fuel: FuelType
    ): Flow<BreakdownResult<BreakdownResponseDto>> =
        insightsToggleRepository.unitState()
            .combine(
                getLocationUseCase.getCurrentLocationFlow()
            ) { unit, location ->
                val locationFuel = location.getFuel(fuel)
                // Last day with consumption data for this fuel, falling back to today
                val eucFinalDate = locationFuel
                    ?.consumption
                    ?.to
                    ?.toLocalDate()
                    ?: LocalDate.now()

                // A null range means the requested month lies after the last data month. It
                // becomes an error with an empty message, and the fetch is skipped.
                val (from, to) = dateRange(
                    date = date.toLocalDate(),
                    period = insightsPeriod,
                    eucFinalDate = eucFinalDate
                ) ?: return@combine BreakdownResult.Error(
                    BreakdownError(BreakdownErrorCode.EUC_FOR_CURRENT_MONTH_IS_NOT_SUPPORTED, "")
                )

                val resp = breakdownRepository.fetchBreakdown(
                    locationId = location.id,
                    unit = unit,
                    fuel = fuel,
                    insightsPeriod = insightsPeriod,
                    from = from.atStartOfDay(),
                    to = to.atStartOfDay(),
                )

                // The requested date, not the range, decides isCurrentMonth.
                return@combine resp.mapToDto(date, eucFinalDate)
            }

    /**
     * Errors pass through unchanged. isCurrentMonth compares both the month and the year.
     */
    private fun BreakdownResult<BreakdownResponse>.mapToDto(
        date: LocalDateTime,
        eucFinalDate: LocalDate
    ): BreakdownResult<BreakdownResponseDto> = when (this) {
        is BreakdownResult.Error -> this
        is BreakdownResult.Success -> BreakdownResult.Success(
            data = BreakdownResponseDto(
                breakdown = this.data.breakdown,
                total = this.data.total_value,
                unit = this.data.unit,
                isCurrentMonth = YearMonth.from(date) == YearMonth.from(eucFinalDate)
            )
        )
    }

    private fun dateRange(
        date: LocalDate,
        period: InsightsPeriod,
        eucFinalDate: LocalDate
    ): Pair<LocalDate, LocalDate>? = when (period) {
        // A day D yields D to D+1, both sent as midnight.
        InsightsPeriod.DAY -> date to date.plusDays(1)
        InsightsPeriod.MONTH -> when {
            // For the month that holds the last data, a rolling window is used instead. Last data
            // on the 10th gives the 28 days before it up to the 10th, reaching into the previous
            // month.
            YearMonth.from(eucFinalDate) == YearMonth.from(date) -> {
                val from = eucFinalDate.minusDays(28)
                Pair(from, eucFinalDate)
            }
            YearMonth.from(eucFinalDate) < YearMonth.from(date) -> {
               null
            }
            else -> {
                // Earlier months span their first day to the first day of the next month, whatever
                // day was requested.
                val firstDayOfMonth = date.withDayOfMonth(1)
                firstDayOfMonth to firstDayOfMonth.plusMonths(1)
            }
        }
        InsightsPeriod.YEAR -> {
            // The year comes from the requested date alone, with no check against the last data
            // date.
            val firstDayOfYear = date.withMonth(Month.JANUARY.value).withDayOfMonth(1)
            firstDayOfYear to firstDayOfYear.plusYears(1)
        }
    }

    private fun BreakdownResult<BreakdownResponseDto>.buildBreakDownData(): BreakDownDataWrapper {
        // The flag is true only for an Error whose code is NO_ERROR; any Success gives false.
        val noError = this is BreakdownResult.Error &&
                this.error.code == BreakdownErrorCode.NO_ERROR
        return BreakDownDataWrapper(noError, this)
    }
}
