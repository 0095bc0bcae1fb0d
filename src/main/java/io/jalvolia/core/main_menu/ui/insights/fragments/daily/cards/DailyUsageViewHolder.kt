/*
 * Renders the day view's line chart and its no-data view inside a UsageViewHolder, passing
 * day-specific not-enough-data and no-future-data texts to the base class. initBarChart first sets
 * maxDataSize from the longest input series. It then builds hour labels and range markers from
 * that size and resamples every series onto that many points before handing them to a ChartFactory
 * line chart. The no-data view appears only after a cancellable delay, while hiding it is
 * immediate.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.daily.cards

import android.view.View

import com.github.mikephil.charting.data.Entry
import com.google.android.material.chip.ChipGroup

import io.jalvolia.core.databinding.DailyUsageViewBinding
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.core.main_menu.ui.insights.fragments.common.UsageViewHolder
import io.jalvolia.core.manager.ChartFactory
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.translation.Translation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DailyUsageViewHolder(
        private val binding: DailyUsageViewBinding,
        translations: Translation,
        private val coroutineScope: CoroutineScope
) : UsageViewHolder(translations, binding.root,
                    translations.insights_comparison_day.chart_not_enough_data,
                    translations.insights_comparison_day.chart_not_enough_data,
                    translations.insights_comparison_day.chart_not_enough_data,
                    translations.insights_comparison_day.chart_no_future_data,
                    translations.insights_comparison.resolution_not_available) {

    /**
     * Number of chart points per day, which is 24 for hourly data, 48 for half-hourly data, or the
     * largest series size above that. Both the label builder and getValues read it, so it must be
     * set before either runs.
     */
    private var maxDataSize = 24

    /**
     * Pending delayed reveal of the no-data view, cancelled at the start of every setVisibility
     * call.
     */
    private var showNoDataJob: Job? = null

    /**
     * A show followed within 500 ms by a hide or another show cancels the earlier reveal, so only
     * the latest request takes effect.
     */
    override fun setVisibility(noDataView: View, noDataVisible: Boolean) {
        showNoDataJob?.cancel()
        if (noDataVisible)
            showNoDataJob = coroutineScope.launch(Dispatchers.Main) {
                delay(500)
                noDataView.visibility = View.VISIBLE
            }
        else noDataView.visibility = View.GONE
    }

    override fun initBarChart(
            unit: ConsumptionUnit,
            consumption: List<ConsumptionDateMap>,
            forecast: List<ConsumptionDateMap>,
            production: List<ConsumptionDateMap>,
            price: List<Double>,
            temperature: List<ConsumptionDateMap>) {
        val maxCount = listOf(consumption.size, forecast.size, production.size, price.size).maxOrNull()

        if (maxCount != null)
            // Example: a longest series of 10 values gives 24, 30 gives 48, and 96 stays 96.
            maxDataSize = if (maxCount <= 24) 24 else if (maxCount <= 48) 48 else maxCount

        // Labels and markers depend on maxDataSize, so they must be built after the update above.
        val xValues = getDailyLabelsList()
        val marker = getDailyMarkerLabelsList(xValues)

        binding.lineChart.let { lineChart ->
            val manager = ChartFactory(binding.root.context).createDayConsumptionLineChart(lineChart, xValues, marker, unit)
            manager.addEntries(
                    consumption.map { it.consumption }.getValues(),
                    production.map { it.consumption }.getValues(),
                    forecast.map { it.consumption }.getValues(),
                    price.getValues()
            )
            // Touch is enabled only when consumption, production, forecast or price has data, as
            // reported by hasDataConsumptionDateMap and hasDataDouble.
            lineChart.isTouchEnabled = hasDataConsumptionDateMap(consumption) || hasDataConsumptionDateMap(production) || hasDataConsumptionDateMap(forecast) || hasDataDouble(price)
            lineChart.invalidate()
        }
    }

    override fun getFilterGroup(): ChipGroup = binding.chartFilterButtons

    /**
     * Below 47 points this gives 25 labels "00" to "23" plus "24". Otherwise it gives 49 labels
     * alternating whole and half hours, "00", "00.30", "01" up to "23.30" and "24", even when
     * maxDataSize exceeds 48.
     */
    private fun getDailyLabelsList(): MutableList<String> =
            if (maxDataSize < 47)
                (0..23).toList().map { num -> num.toString().padStart(2, '0') }.toMutableList().apply { add("24") }
            else
                (0..23).toList().map { num -> num.toString() }.zip((0..23).toList().map { num -> "$num.30" }).flatMap { hourLabels -> arrayOf(hourLabels.first.padStart(2, '0'), hourLabels.second.padStart(5, '0')).toList() }.toMutableList().apply { add("24") }

    /**
     * Builds one marker per gap between neighbouring labels, appending ".00" to whole hours, so
     * "00","01" gives "00.00-01.00" and "00","00.30" gives "00.00-00.30". The last label yields
     * none, leaving one marker fewer than labels.
     */
    private fun getDailyMarkerLabelsList(labels: List<String>): List<String> =
            labels.mapIndexedNotNull { index, label ->
                if (index < labels.size - 1) {
                    var startLabel = label
                    if (!startLabel.contains(".30"))
                        startLabel += ".00"
                    var endLabel = labels[index + 1]
                    if (!endLabel.contains(".30"))
                        endLabel += ".00"
                    "$startLabel-$endLabel"
                } else
                    null
            }

    // Resamples the raw values onto maxDataSize chart entries, missing ones become 0.
    private fun List<Double>.getValues(): List<Entry> {
        // Each slot reads index floor(slot * size / maxDataSize). With 96 values on 24 slots,
        // every fourth value is taken (slot 1 reads index 4). With 12 values on 24 slots, each
        // value is repeated twice.
        val multiplier = size.toDouble() / maxDataSize
        return (0 until maxDataSize).map { slot ->
            val index = (slot * multiplier).toInt()
            Entry(slot.toFloat(), if (index >= 0 && index <= lastIndex) this[index].toFloat() else 0.0f)
        }
    }
}
