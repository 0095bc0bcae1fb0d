package io.jalvolia.core.main_menu.ui.pv.cards

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.text.HtmlCompat
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import io.jalvolia.core.R
import io.jalvolia.core.databinding.ViewHolderProductionCardBinding
import io.jalvolia.core.listener.OnMoveTabListener
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.core.main_menu.ui.pv.data.model.PVUsageCardData
import io.jalvolia.core.manager.ChartFactory
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.extensions.hide
import io.jalvolia.core.utilities.extensions.hideIf
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.core.utilities.extensions.toLocalDate
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.translation.PVProductionCard
import io.jalvolia.eliqui.bar_chart.custom.ImageLineChartRenderer
import java.util.Date

/**
 * Handles the binding in pv card.
 *
 * @param binding View binding for container layout.
 * @param onMoveTabListener [OnMoveTabListener] used to move to the daily insights tab.
 */
class PVUsageViewHolder(
    private val binding: ViewHolderProductionCardBinding,
    private val onMoveTabListener: OnMoveTabListener?
) : BaseViewHolder(binding.root) {

    private val pvTranslation = translation.pv_production_card
    /**
     * Stays -1 until setDataSize runs, and also for resolutions without a fixed count per day.
     */
    private var dataSize: Int = -1

    /**
     * Bind data into pv views.
     * @param pvUsageCardData [PVUsageCardData]
     */
    fun bindData(pvUsageCardData: PVUsageCardData) = with(binding) {

        translation = pvTranslation

        progressBar.loading.visibleIf(pvUsageCardData.loading)
        dataView.hideIf(pvUsageCardData.loading)

        // region current title

        val todayProduction = pvUsageCardData.todayProduction
        // Today's value is shown only when its date is still today. An older entry falls back to
        // "not available".
        if (todayProduction != null) {
            if (Utilities.isToday(todayProduction.date)) {
                tvCurrentValue.setBold(
                    Utilities.getEnergyFormattedValue(
                        todayProduction.consumption,
                        resources = binding.root.context.resources
                    )
                )
            } else {
                tvCurrentValue.setNormal(pvTranslation.not_available)
            }
        } else {
            tvCurrentValue.setNormal(pvTranslation.not_available)
        }

        // endregion

        // region previous day title

        // Display previous day card if exists.
        val yesterdayProduction = pvUsageCardData.yesterdayProduction
        // The previous-day row is made visible here. The latest-day region below hides it again
        // when present.
        if (yesterdayProduction != null) {
            llPreviousDay.show()

            if (Utilities.isYesterday(yesterdayProduction.date)) {
                tvPreviousValue.setBold(
                    Utilities.getEnergyFormattedValue(
                        yesterdayProduction.consumption,
                        resources = binding.root.context.resources
                    )
                )
            } else {
                tvPreviousValue.setNormal(pvTranslation.not_available)
            }
        } else {
            tvPreviousValue.setNormal(pvTranslation.not_available)
        }

        // endregion

        // region substitute with latest day

        // When only latest day exists
        // (only one card will be visible).
        val latestProduction = pvUsageCardData.latestProduction
        // This region must stay after the today and yesterday regions. It overwrites the current
        // title and value and hides the previous-day row, so only one card is left.
        if (latestProduction != null) {
            tvCurrentTitle.setText(EliqDateTimeFormatter.getFormattedDayMonth(latestProduction.date))
            tvCurrentValue.setBold(
                Utilities.getEnergyFormattedValue(
                    latestProduction.consumption,
                    resources = binding.root.context.resources
                )
            )

            llPreviousDay.hide()
        }
        // endregion

        // region graph info

        // Set graph title, title is based on existence of production values of current day.
        val todayProductionList = pvUsageCardData.todayProductionList
        // The subtitle uses only today's list. A null list counts as empty and removes the
        // subtitle.
        setGraphTitle(todayProductionList ?: listOf())

        // Set graph information based on production data availability.
        val previousDayProductionList = pvUsageCardData.previousDayProductionList
        // The chart is shown when either day has data. Only when both are empty does the no-data
        // text appear.
        if ((todayProductionList.isNullOrEmpty() && previousDayProductionList.isNullOrEmpty())) {
            lineChart.hide()
            tvNoData.show()
            llDayData.remove()
        } else {
            llDayData.show()
            tvNoData.remove()
            lineChart.show()
            initLineChart(
                productionDateList = todayProductionList ?: listOf(),
                previousProductionDateList = previousDayProductionList ?: listOf(),
                resolution = pvUsageCardData.resolution
            )
        }
        // endregion

        // region init card click
        if (!pvUsageCardData.loading) {
            // The click date falls back from today to yesterday to latest, then to the current
            // time. No listener is set while loading.
            initCardClick(
                date = pvUsageCardData.todayProduction?.date
                    ?: pvUsageCardData.yesterdayProduction?.date
                    ?: pvUsageCardData.latestProduction?.date
                    ?: Date()
            )
        }
        // endregion
    }

    /**
     * Set text for graph title.
     * Title is based on availability of production data.
     * This title is a formatted string to display energy consumption at a specific time.
     *
     * @param filteredProductionList Filtered list of today's production.
     */
    private fun setGraphTitle(filteredProductionList: List<ConsumptionDateMap>) = with(binding) {
        if (filteredProductionList.isEmpty()) {
            tvSubTitle.remove()
        } else {
            // Both placeholders come from the last entry of today's list. The result is parsed as
            // HTML, so the translation may carry markup.
            val currentValueTitle = pvTranslation.value_at_time.replace(
                "{{value}}",
                Utilities.getEnergyFormattedValue(
                    filteredProductionList.last().consumption,
                    resources = binding.root.context.resources
                )
            )
                .replace("{{time}}", EliqDateTimeFormatter.getHourMinute(filteredProductionList.last().date))

            tvSubTitle.show()
            tvSubTitle.text = HtmlCompat.fromHtml(currentValueTitle, HtmlCompat.FROM_HTML_MODE_COMPACT)
        }
    }

    /**
     * Initializes click listener for pv card.
     *
     * @param date [Date]
     */
    private fun initCardClick(
        date: Date?
    ) {
        binding.root.setOnClickListener {
            // A null date is passed on as a null LocalDate.
            onMoveTabListener?.onTabMovedToDailyInsights(date?.toLocalDate())
        }
    }

    /**
     * Initialize line chart.
     *
     * @param productionDateList List of [ConsumptionDateMap].
     * @param previousProductionDateList List of [ConsumptionDateMap].
     * @param resolution [Resolution]
     */
    private fun initLineChart(
        productionDateList: List<ConsumptionDateMap>,
        previousProductionDateList: List<ConsumptionDateMap>,
        resolution: Resolution
    ) {
        // Must run before getVisibleIndexList, whose fallback branch reads dataSize.
        setDataSize(resolution)

        val labelsList: List<String> = getDailyLabelsList(
            productionDateList = when {
                // Labels come from the longer list so the x axis covers both series. When the
                // lengths are equal, today's list is used.
                productionDateList.size >= previousProductionDateList.size -> productionDateList
                else -> previousProductionDateList
            }
        )

        // X values are list positions, not times, so the two days line up by index.
        val values = getValues(productionDateList)
        val previousValues = getValues(previousProductionDateList)

        val chartFactory = ChartFactory(context = binding.root.context)

        chartFactory.createPVLineChart(
            binding.lineChart,
            labels = labelsList,
            visibleIndexList = getVisibleIndexList(resolution = resolution)
        )
            .addEntries(
                previousValues = previousValues,
                mainValues = values,
                lineWidth = 2f
            )

        // Only today's last point is highlighted and marked with the arrow bitmap through the
        // image renderer. Without today's data, the renderer is not replaced.
        if (productionDateList.isNotEmpty()) {
            with(binding.lineChart) {
                val highlight = getHighLight(values)
                highlight?.let {
                    highlightValue(it)

                    val drawable = ContextCompat.getDrawable(context, R.drawable.chart_arrow_down)

                    renderer = ImageLineChartRenderer(
                        this,
                        animator,
                        viewPortHandler,
                        drawable?.toBitmap()
                    )
                }
                invalidate()
            }
        }
    }

    /**
     * Set total number of data.
     *
     * @param resolution [Resolution]
     */
    private fun setDataSize(resolution: Resolution) {
        dataSize = when (resolution) {
            // Entries per day, each covering 24 hours: 96 × 15 min, 240 × 6 min, 48 × 30 min.
            Resolution.FOURTH_HOUR -> 96
            Resolution.TENTH_HOUR -> 240
            Resolution.HALF_HOUR -> 48
            else -> -1
        }
    }

    /**
     * Retrieve values for entry.
     *
     * @param consumptionDateList List of [ConsumptionDateMap]
     * @return List of [Entry].
     */
    private fun getValues(
        consumptionDateList: List<ConsumptionDateMap>
    ): List<Entry> {

        val indices = consumptionDateList.indices
        val values = mutableListOf<Entry>()

        indices.forEach { index ->
            values.add(Entry(index.toFloat(), consumptionDateList[index].consumption.toFloat()))
        }

        return values
    }

    /**
     * Retrieve hour labels for each entry, followed by a closing "24" label.
     *
     * @param productionDateList List of [ConsumptionDateMap]
     * @return List of [String]
     */
    private fun getDailyLabelsList(
        productionDateList: List<ConsumptionDateMap>
    ): List<String> {
        val labels: MutableList<String> = mutableListOf()

        productionDateList.forEach {
            labels.add(
                EliqDateTimeFormatter.getHourMinute(it.date).replace(":00", "")
            )
        }
        // The closing label makes one more label than entries. For example, 96 quarter-hour
        // entries give 97 labels, at indices 0 to 96.
        labels.add("24")
        return labels
    }

    /**
     * Get x axis indexes for retrieving grid lines.
     * For quarter-hour, tenth-hour and half-hour resolutions, lines are placed every 6 hours.
     * For others, every index up to the data size.
     *
     * @param resolution [Resolution]
     * @return List of [Int].
     */
    private fun getVisibleIndexList(resolution: Resolution): List<Int> {

        return when (resolution) {

            // Steps of 24, 60 and 12 entries are six hours at 15, 6 and 30 minutes. Each list ends
            // on the closing "24" label.
            Resolution.FOURTH_HOUR -> listOf(0, 24, 48, 72, 96)
            Resolution.TENTH_HOUR -> listOf(0, 60, 120, 180, 240)
            Resolution.HALF_HOUR -> listOf(0, 12, 24, 36, 48)
            else -> List(dataSize.coerceAtLeast(0)) { it }
        }
    }

    /**
     * Get highlight from list of [Entry].
     *
     * @param entryList List of [Entry].
     * @return [Highlight]
     */
    private fun getHighLight(entryList: List<Entry>): Highlight? {
        return entryList.lastOrNull()?.let {
            // Highlights the entry's own x and y on dataset index 0.
            Highlight(it.x, it.y, 0)
        }
    }
}
