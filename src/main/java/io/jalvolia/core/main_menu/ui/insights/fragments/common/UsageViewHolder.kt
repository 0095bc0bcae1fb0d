/*
 * Binds one usage chart card from a ChartUsageDataWrapper. bindData shows or hides the no-data
 * panel, the filter chips and the axis titles, then hands the series to the subclass's
 * initBarChart. When a no-data reason is set, every series passed to initBarChart is an empty
 * list. Subclasses supply the chip group and the chart drawing, and can use the protected helpers
 * to turn ConsumptionDateMap or Double lists into BarEntry values and to find the first future
 * point. Whenever getFilterGroup returns a group, its chips are rebuilt on each bind, so their
 * checked state follows the latest data.filter.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.common

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.BarEntry
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textview.MaterialTextView
import io.jalvolia.appstructure.domain.model.SelectableGraph
import io.jalvolia.core.FALLBACK_CURRENCY
import io.jalvolia.core.R
import io.jalvolia.core.main_menu.ui.insights.ChartUsageDataWrapper
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.core.main_menu.ui.insights.NoDataReason
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.translation.Translation

/**
 * The translated strings are chosen by translateNoDataText according to the no-data reason and
 * unit. The view must contain llNoData; the other looked-up views are optional.
 */
abstract class UsageViewHolder(
        private val translation: Translation,
        private val view: View,
        private val notEnoughCostTranslation: String,
        private val notEnoughEnergyTranslation: String,
        private val notEnoughVolumeTranslation: String,
        private val noFutureDataTranslation: String,
        private val resolutionNotAvailableTranslation: String,
) {

    /**
     * Returning null skips both the filter visibility toggle and chip building in bindData.
     */
    abstract fun getFilterGroup(): ChipGroup?

    abstract fun initBarChart(unit: ConsumptionUnit,
                              consumption: List<ConsumptionDateMap>,
                              forecast: List<ConsumptionDateMap>,
                              production: List<ConsumptionDateMap>,
                              price: List<Double>,
                              temperature: List<ConsumptionDateMap>)

    /**
     * Steps run in this order: panel and filter visibility, titles, chart, then chips. With a null
     * filterListener the chips get no click listener.
     */
    fun bindData(data: ChartUsageDataWrapper,
                 filters: List<SelectableGraph>,
                 filterListener: ((SelectableGraph, Boolean) -> Unit)? = null) {

        // Unlike the views below, this lookup has no ?.let, so a layout without llNoData fails
        // here.
        val noDataView = view.findViewById<View>(R.id.llNoData)
        noDataView.visibility = if (data.noDataReason != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Filters stay visible while there is data, or while price data can still be shown
        getFilterGroup()?.let { group ->
            group.visibility = when (data.noDataReason == null || data.priceDataAvailable) {
                true -> View.VISIBLE
                else -> View.GONE
            }
        }
        view.findViewById<MaterialTextView>(R.id.tvNoData)?.let { noData ->
            noData.text = translateNoDataText(data = data)
        }
        view.findViewById<MaterialTextView>(R.id.barChartStartTitle)?.let { barChartStartTitle ->
            barChartStartTitle.text = when (data.unit) {
                // VOLUME and any other unit fall through to an empty start title.
                ConsumptionUnit.COST -> FALLBACK_CURRENCY.symbol
                ConsumptionUnit.ENERGY -> view.resources.getString(R.string.energyUnit)
                else -> ""
            }
        }
        // Price wins over temperature: if both lists are non-empty, only the price unit is shown.
        // This check reads the lists even when a no-data reason is set.
        val endTitle = when {
            data.price.isNotEmpty() -> view.resources.getString(R.string.priceUnit)
            data.temperature.isNotEmpty() -> view.resources.getString(R.string.temperatureUnit)
            else -> ""
        }

        view.findViewById<MaterialTextView>(R.id.barChartEndTitle)?.let {
            it.text = endTitle
        }
        // The end title is hidden when neither price nor temperature data exists.
        view.findViewById<MaterialTextView>(R.id.barChartEndTitle)?.visibleIf(endTitle.isNotEmpty())

        drawChart(data)

        getFilterGroup()?.let { group -> initFilterButtons(group, filters, data.filter, filterListener) }
    }

    private fun drawChart(data: ChartUsageDataWrapper,) {

        // initBarChart is called in both branches, so the subclass always redraws. With a no-data
        // reason it gets only empty series and can clear the chart.
        when (data.noDataReason) {
            null -> {
                initBarChart(
                        unit = data.unit,
                        consumption = data.consumption,
                        forecast = data.forecast,
                        production = data.production,
                        price = data.price,
                        temperature = data.temperature
                )
            }
            else -> {
                initBarChart(
                        unit = data.unit,
                        emptyList(),
                        emptyList(),
                        emptyList(),
                        emptyList(),
                        emptyList()
                )
            }
        }
    }

    /**
     * A null reason gives empty text. For NotEnoughData, a unit other than COST, ENERGY or VOLUME
     * throws IllegalArgumentException, which propagates out of bindData.
     */
    private fun translateNoDataText(data: ChartUsageDataWrapper): String {
        return when (data.noDataReason) {
            null -> ""
            NoDataReason.NotEnoughData -> {
                when (data.unit) {
                    ConsumptionUnit.COST -> notEnoughCostTranslation
                    ConsumptionUnit.ENERGY -> notEnoughEnergyTranslation
                    ConsumptionUnit.VOLUME -> notEnoughVolumeTranslation
                    else -> throw IllegalArgumentException("unit [${data.unit}] not allowed in usage vh.")
                }
            }
            NoDataReason.NoFutureData -> {
                noFutureDataTranslation
            }
            NoDataReason.UnsupportedResolution -> {
                resolutionNotAvailableTranslation
            }
        }
    }

    private fun initFilterButtons(
            chipGroup: ChipGroup,
            filters: List<SelectableGraph>,
            selectedFilter: SelectableGraph?,
            filterListener: ((SelectableGraph, Boolean) -> Unit)?
    ) {
        // Clearing first keeps repeated binds from stacking duplicate chips.
        chipGroup.removeAllViews()
        // Chip order follows the order of the filters list.
        val chips: List<Chip> = filters.map { graph ->
            buildChip(
                    context = chipGroup.context,
                    filter = graph,
                    checked = graph == selectedFilter,
                    filterListener = filterListener
            )
        }
        chips.forEach { chipGroup.addView(it) }
    }

    private fun buildChip(
            context: Context,
            filter: SelectableGraph,
            checked: Boolean,
            filterListener: ((SelectableGraph, Boolean) -> Unit)?
    ): Chip {
        return Chip(context).apply {
            isCheckable = true
            isCheckedIconVisible = false
            isChecked = checked
            // The tag holds the enum name, so a chip can be found by its filter.
            tag = filter.name
            // This when lists both SelectableGraph values with no else branch.
            text = when (filter) {
                SelectableGraph.TEMPERATURE -> translation.insight_chart_filter_view.temperature
                SelectableGraph.ELECTRICITY_PRICE -> translation.insight_chart_filter_view.electricity_price
            }
            chipStrokeWidth = context.resources.getDimension(R.dimen.chipStroke)
            setChipStrokeColorResource(R.color.filter_outline_states)
            setChipBackgroundColorResource(R.color.filter_bg_states)
            setTextColor(ContextCompat.getColorStateList(context, R.color.filter_text_states))
            filterListener?.let {
                // By the time the listener runs, the click has already toggled the chip, so the
                // listener receives the new checked state.
                setOnClickListener { view ->
                    filterListener.invoke(filter, (view as Chip).isChecked)
                }
            }
        }
    }


    /**
     * Uses the map's own index as x, so gaps in the indices stay gaps on the chart.
     */
    protected fun toBarEntriesConsumptionDateMap(
            consumptionDateMaps: List<ConsumptionDateMap>,
    ): List<BarEntry> {
        return consumptionDateMaps.map { consumptionDateMap ->
            BarEntry(
                    consumptionDateMap.index.toFloat(),
                    consumptionDateMap.consumption.toFloat()
            )
        }
    }

    /**
     * The x value is the list position. For example, [0.5, 1.2] becomes (0, 0.5) and (1, 1.2).
     */
    protected fun toBarEntriesDouble(
            dataList: List<Double>,
    ): List<BarEntry> {
        return dataList.mapIndexed { index, data ->
            BarEntry(
                    index.toFloat(),
                    data.toFloat()
            )
        }
    }

    /**
     * Returns the position of the first entry dated after the current time, or -1 if the list is
     * empty or all dates are past. For example, with entries at 10:00, 12:00 and 14:00 and the
     * time now 13:00, the result is 2.
     */
    protected fun getTodayIndex(consumptionDateMaps: List<ConsumptionDateMap>): Int {
        val currentTimeInMillis = System.currentTimeMillis()
        return consumptionDateMaps.indexOfFirst { consumptionWithDate ->
            consumptionWithDate.date.time > currentTimeInMillis
        }
    }

    /**
     * Only strictly positive values count as data, so a list of zeros or negatives, or an empty
     * list, gives false.
     */
    fun hasDataConsumptionDateMap(data: List<ConsumptionDateMap>): Boolean {
        return data.any { it.consumption > 0.0 }
    }

    /**
     * Uses the same strictly-positive rule as hasDataConsumptionDateMap, applied to plain Double
     * lists.
     */
    fun hasDataDouble(data: List<Double>): Boolean {
        return data.any { it > 0.0 }
    }

    /**
     * Open for subclasses to override. bindData sets llNoData's visibility directly and does not
     * call this.
     */
    protected open fun setVisibility(noDataView: View, noDataVisible: Boolean) {
        noDataView.visibility = if (noDataVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
