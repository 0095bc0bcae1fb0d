/*
 * Builds the budget screen state for one period and fuel. Consumption and, for a period happening
 * now, a forecast are each fetched once, while the limit comes from the cached budget flow.
 * combine turns every budget emission into a new state. Consumption becomes running totals, the
 * forecast continues from the last total, and both become chart entries, highlights and labels.
 * Failures become an error state, a not-enough-data state or a navigate-back state, and the work
 * runs on Dispatchers.Default.
 */
package io.jalvolia.core.main_menu.budget.data

import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import dev.forkhandles.result4k.Failure
import dev.forkhandles.result4k.Result
import dev.forkhandles.result4k.Success
import dev.forkhandles.result4k.flatMap
import dev.forkhandles.result4k.get
import dev.forkhandles.result4k.map
import dev.forkhandles.result4k.mapFailure
import dev.forkhandles.result4k.valueOrNull
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.main_menu.budget.domain.BudgetPeriod
import io.jalvolia.eliqmodels.budget.Budgets
import io.jalvolia.eliqmodels.budget.extract
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.fuel.FuelType
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.translation.Translation
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.handleError
import io.jalvolia.network.service.handleResponse
import io.jalvolia.network.service.takeOrNull
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.parcelize.Parcelize

/**
 * Each value becomes an Entry at x = index + offset; with offset 4, a two-item list gives points
 * at x 4 and 5.
 */
internal fun Iterable<Number>.toChartEntries(offset: Int = 0) = mapIndexed { i, number ->
    Entry((i + offset).toFloat(), number.toFloat())
}

/**
 * Builds highlights for dataset indices 0 (consumption), 1 (forecast) and 2 (limit at x 0); the
 * forecast highlight is left out when forecast is null. consumption must be non-empty, because
 * last() throws on an empty list.
 */
internal fun highlights(
    consumption: List<Double>,
    forecast: List<Double>?,
    limit: Float
) = listOfNotNull(
    Highlight(consumption.lastIndex.toFloat(), consumption.last().toFloat(), 0),
    forecast?.let {
        // The forecast point is placed at the end of the forecast line. With lastIndex 4 and 3
        // forecast values, it lands at x = 6.
        Highlight((consumption.lastIndex + it.lastIndex).toFloat(), it.last().toFloat(), 1)
    },
    Highlight(0f, limit, 2)
)

class GetBudgetScreenStateUseCase @Inject internal constructor(
    private val translation: Translation,
    private val api: EliqApi,
    private val locationRepository: LocationRepository,
    private val fetchBudget: FetchBudgetWithCacheUseCase
) {
    // The consumption and forecast flows each emit once, so later states come only from budget
    // refreshes, which reuse the same consumption and forecast results.
    operator fun invoke(period: BudgetPeriod, fuel: FuelType): Flow<BudgetScreenState> {
        val consumption = flow { emit(fetchConsumption(period, fuel)) }
        val forecast = flow { emit(fetchForecast(period, fuel)) }
        val budget = fetchBudget().map { it.mapToLimits(period, fuel) }

        // The limits are checked first, so a missing budget wins over a consumption failure. A
        // failed or absent forecast is reduced to null and never fails the state.
        return combine(consumption, forecast, budget) { consumptionResult, forecastResult, limitsResult ->
            limitsResult.flatMap { limits ->
                consumptionResult.flatMap { rawConsumption ->
                    prepareConsumptionAndForecast(period, rawConsumption, forecastResult?.valueOrNull())
                        .map { (consumption, forecast) ->
                            createState(period, consumption, forecast, limits)
                        }
                }
            }
        }.map { result ->
            result.mapFailure { error ->
                when (error) {
                    // Every Error maps to a state here, so get() below always yields a
                    // BudgetScreenState.
                    Error.Common -> errorState()
                    Error.IncompleteData -> incompleteDataState()
                    Error.BudgetNotSet -> navigateBackState()
                }
            }.get()
        }.flowOn(Dispatchers.Default)
    }

    // Running totals; the forecast continues from the last consumption total.
    private fun prepareConsumptionAndForecast(
        period: BudgetPeriod,
        rawConsumption: List<Double?>,
        rawForecast: List<Double?>?
    ): Result<Pair<List<Double>, List<Double>?>, Error> =
        filterConsumption(period, rawConsumption)
            .map { consumption ->
                val chartedConsumption = consumption.runningReduce { acc, i -> acc + i }
                // Drops the forecast days already covered by consumption. For example, totals [2,
                // 5] and a raw forecast [x, y, 4, 1] leave [4, 1].
                val filteredForecast = filterForecast(rawForecast, chartedConsumption)
                // scan is seeded with the last total, so [4, 1] after a total of 5 gives [5, 9,
                // 10]; the first forecast value repeats the last consumption total.
                val chartedForecast = filteredForecast?.scan(chartedConsumption.last()) { acc, i -> acc + i }

                chartedConsumption to chartedForecast
            }

    private fun createState(
        period: BudgetPeriod,
        consumption: List<Double>,
        forecast: List<Double>?,
        limits: Limits
    ): BudgetScreenState {
        // Compares the last running total with the current limit; a total equal to the limit
        // counts as within budget.
        val inLimit = consumption.last() <= limits.current
        val message = message(period, inLimit)
        val chartEntries = consumption.toChartEntries()
        // The limit is a single entry at x 0; its value is the current limit.
        val chartLimit = listOf(Entry(0f, limits.current.toFloat()))
        val highlights = highlights(consumption, forecast, limits.current.toFloat())
        val chartMarkerLabels = markerLabels(period)
        // The axis labels are the day numbers, 1 to the month's length for a month period or 1 to
        // 7 for a week period.
        val chartLabels = when (period) {
            is BudgetPeriod.Month -> 1..period.month.lengthOfMonth()
            is BudgetPeriod.Week -> 1..7
        }.map { it.toString() }
        // Offsetting by consumption.lastIndex makes the forecast start on the last consumption
        // point: totals [2, 5] with forecast [5, 9, 10] give forecast x values 1, 2 and 3.
        val chartForecast =
            forecast?.toChartEntries(consumption.lastIndex) ?: emptyList()
        val chartData = ChartData(
            consumption = chartEntries,
            limit = chartLimit,
            highlightValues = highlights,
            markerLabels = chartMarkerLabels,
            labels = chartLabels,
            forecast = chartForecast
        )
        return BudgetScreenState(
            message,
            chartData
        )
    }

    // Any failure of the budget fetch becomes Error.Common. A budget with no item for this period
    // type and fuel becomes BudgetNotSet; otherwise limit is used as current and suggested_limit
    // as suggested.
    @VisibleForTesting
    internal fun Result<Budgets, Unit>.mapToLimits(
        period: BudgetPeriod,
        fuel: FuelType
    ): Result<Limits, Error> =
        mapFailure { Error.Common }
            .flatMap { budget ->
                val item = budget.extract(period.toType(), fuel)
                    ?: return@flatMap Failure(Error.BudgetNotSet)

                Success(Limits(item.limit, item.suggested_limit))
            }

    private suspend fun fetchConsumption(
        period: BudgetPeriod,
        fuel: FuelType
    ): Result<List<Double?>, Error> {
        // The location lookup sits inside the try, so an exception it throws also goes through
        // handleError. A missing location gives Error.Common.
        val apiResult = try {
            val locationId = locationRepository.getLocationId() ?: return Failure(Error.Common)
            handleResponse(
                api.getLocationConsumption(
                    locationId,
                    fuel,
                    ConsumptionUnit.COST,
                    Resolution.DAY,
                    period.start,
                    period.end,
                    false
                )
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }
        // Null values in the returned list are kept, because filterConsumption decides how to
        // treat them.
        val remote = apiResult.takeOrNull() ?: return Failure(Error.Common)
        return Success(remote.data)
    }

    private suspend fun fetchForecast(
        period: BudgetPeriod,
        fuel: FuelType
    ): Result<List<Double?>, Error>? {
        // Returns null rather than Failure for periods not happening now; the caller treats null
        // and a failure alike and shows no forecast.
        if (!period.isHappeningNow()) return null

        val apiResult = try {
            val locationId = locationRepository.getLocationId() ?: return Failure(Error.Common)
            handleResponse(
                api.getLocationForecast(
                    locationId,
                    fuel,
                    ConsumptionUnit.COST,
                    Resolution.DAY,
                    period.start,
                    period.end
                )
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }
        // A failed or empty response gives Error.Common.
        val locationForecast = apiResult.takeOrNull() ?: return Failure(Error.Common)
        return Success(locationForecast.forecast)
    }

    // Keeps the values before the first null. A current period needs at least one value, while a
    // past period needs every value: [1, 2, null, 3] passes as [1, 2] now but is IncompleteData
    // for a past period.
    private fun filterConsumption(period: BudgetPeriod, data: List<Double?>): Result<List<Double>, Error> =
        data
            .takeWhile { it != null }
            .requireNoNulls()
            .takeIf { if (period.isHappeningNow()) it.isNotEmpty() else it.size == data.size }
            ?.let { Success(it) }
            ?: Failure(Error.IncompleteData)

    // Skips one forecast entry per consumption value; if any remaining entry is null, the whole
    // forecast is dropped and null is returned.
    private fun filterForecast(raw: List<Double?>?, consumption: List<Double>): List<Double>? =
        raw?.drop(consumption.size)
            ?.takeIf { remaining -> remaining.all { it != null } }
            ?.requireNoNulls()

    // The label order matches the highlight dataset indices: consumption, forecast, then budget.
    private fun markerLabels(period: BudgetPeriod): List<String> =
        listOf(
            if (period.isHappeningNow()) translation.budget.current else translation.budget.total,
            translation.budget.forecast,
            translation.budget.budget
        )

    // Picks the message by three choices: current or past period, within or over the limit, and
    // week or month.
    private fun message(period: BudgetPeriod, inLimit: Boolean): String =
        if (period.isHappeningNow()) {
            if (inLimit) {
                when (period) {
                    is BudgetPeriod.Week -> translation.budget.budget_week_below
                    is BudgetPeriod.Month -> translation.budget.budget_month_below
                }
            } else {
                when (period) {
                    is BudgetPeriod.Week -> translation.budget.budget_week_exceeded
                    is BudgetPeriod.Month -> translation.budget.budget_month_exceeded
                }
            }
        } else {
            if (inLimit) {
                when (period) {
                    is BudgetPeriod.Week -> translation.budget.previous_budget_week_below
                    is BudgetPeriod.Month -> translation.budget.previous_budget_month_below
                }
            } else {
                when (period) {
                    is BudgetPeriod.Week -> translation.budget.previous_budget_week_exceeded
                    is BudgetPeriod.Month -> translation.budget.previous_budget_month_exceeded
                }
            }
        }

    internal fun incompleteDataState() =
        BudgetScreenState(translation.budget.not_enough_data, chart = null)

    internal fun errorState() =
        BudgetScreenState(translation.common.error, chart = null)

    // This state carries no message and no chart; it only signals that the screen should close,
    // which is used when no budget is set.
    internal fun navigateBackState() =
        BudgetScreenState(
            message = "",
            chart = null,
            navigateBack = true
        )

    // current is the limit that is set, and suggested is the suggested limit from the budget item.
    @Parcelize
    data class Limits(
        val current: Double,
        val suggested: Double
    ) : Parcelable

    data class BudgetScreenState(
        val message: String,
        val chart: ChartData?,
        val navigateBack: Boolean = false
    )

    // createState never sets markers, so the set stays empty for every state built here.
    data class ChartData(
        val consumption: List<Entry>,
        val limit: List<Entry>,
        val markers: Set<Marker> = setOf(),
        val highlightValues: List<Highlight>,
        val markerLabels: List<String>,
        val labels: List<String>,
        val forecast: List<Entry>
    ) {
        data class Marker(
            val label: String,
            val value: String,
            val position: Int
        )
    }

    // Each value maps to one fallback state in invoke: Common to the error state, IncompleteData
    // to the not-enough-data state, and BudgetNotSet to the navigate-back state.
    enum class Error {
        Common,
        IncompleteData,
        BudgetNotSet
    }
}
