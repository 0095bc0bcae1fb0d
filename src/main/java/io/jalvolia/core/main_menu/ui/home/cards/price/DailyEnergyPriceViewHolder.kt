/*
 * Shows today's hourly energy prices on a home card, switching between a progress bar, a no-data
 * message and the data layout according to the Loadable given to bindData. The constructor sets
 * the fixed texts and listeners and configures the chart once. Each bind then updates only the
 * state-dependent views: the current price and its hour, the average coloured by its limit, and a
 * chart of up to 24 prices built by getValues, whose Y range is fitted after the next layout.
 */
package io.jalvolia.core.main_menu.ui.home.cards.price

import android.view.View
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import io.jalvolia.core.R
import io.jalvolia.core.Loadable
import io.jalvolia.core.consumption.model.PriceValue
import io.jalvolia.core.databinding.CardEnergyPriceBinding
import io.jalvolia.core.price.DisplayedFuelPrice
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.eliqmodels.translation.HomePricePerHourCard
import java.time.format.DateTimeFormatter

class DailyEnergyPriceViewHolder(
    private val binding: CardEnergyPriceBinding,
    private val linkListener: View.OnClickListener,
    private val openInfoListener: (String) -> Unit,
) : BaseViewHolder(binding.root) {
    /**
     * Read once, on first use during init, then shared with showData.
     */
    private val itemTranslation: HomePricePerHourCard by lazy {
        translation.home_price_per_hour_card
    }

    /**
     * Number of hourly slots: getValues keeps only indices 0 to 23 and the X axis ends at 24.
     */
    private val dataSize = 24

    init {
        binding.apply {
            tvTitle.text = itemTranslation.header
            // The info button always sends this fixed key to openInfoListener.
            imgInfo.setOnClickListener { openInfoListener.invoke("DailyEnergyPriceInfo") }
            cardNoData.text = itemTranslation.no_data
            tvLink.setOnClickListener(linkListener)
            tvLink.text = itemTranslation.view_detail_title

            priceChart.setup()
        }
    }

    private fun LineChart.setup() {
        // The chart is display only, with no touch, description, legend or visible axes.
        isTouchEnabled = false
        description.isEnabled = false
        legend.isEnabled = false

        xAxis.isEnabled = false
        // A fixed X maximum means a day with fewer prices leaves space on the right instead of
        // stretching the line.
        xAxis.axisMaximum = dataSize.toFloat()
        axisLeft.isEnabled = false
        axisRight.isEnabled = false

        minOffset = 0f
        // The padding dimension is converted to dp by getDimensionDp and used as the horizontal
        // offset on both sides.
        val dimensionDp = context.resources.getDimensionDp(R.dimen.energy_price_card_chart_padding)
        extraLeftOffset = dimensionDp
        extraRightOffset = dimensionDp
    }

    /**
     * Loaded Data goes to showData, Loaded NoData to showNoData and Loading to showLoading; any
     * other value leaves the views as they are.
     */
    fun bindData(data: Loadable<DailyEnergyPrice>) {
        when {
            data is Loadable.Loaded ->
                when (val price = data.data) {
                    is DailyEnergyPrice.Data -> showData(price)
                    DailyEnergyPrice.NoData -> showNoData()
                }
            data == Loadable.Loading -> showLoading()
        }
    }

    private fun showLoading() {
        binding.apply {
            progressBar.visibility = View.VISIBLE
            cardData.visibility = View.GONE
            cardNoData.visibility = View.GONE
        }
    }

    private fun showNoData() {
        binding.apply {
            progressBar.visibility = View.GONE
            cardData.visibility = View.GONE
            cardNoData.visibility = View.VISIBLE
        }
    }

    private fun showData(data: DailyEnergyPrice.Data) {
        binding.apply {
            progressBar.visibility = View.GONE
            cardData.visibility = View.VISIBLE
            cardNoData.visibility = View.GONE

            // Without a current price, the price shows "-" and the description is cleared.
            data.currentPrice?.let {
                tvPrice.text = DisplayedFuelPrice(it.priceKwh).asString()

                val formatter = DateTimeFormatter.ofPattern(
                    binding.root.context.getString(R.string.custom_hour_date_format)
                )
                val formattedDate = formatter.format(it.time)
                // If price_at contains {{value}}, the formatted hour replaces it; otherwise the
                // hour is appended after a space.
                tvPriceDescription.text =
                    if (itemTranslation.price_at.contains("{{value}}")) {
                        itemTranslation.price_at.replace("{{value}}", formattedDate)
                    } else {
                        "${itemTranslation.price_at} $formattedDate"
                    }
            } ?: let {
                tvPrice.text = "-"
                tvPriceDescription.text = ""
            }

            // The limit picks both the colour of the average texts and their description; limits
            // other than LOW, MEDIUM and HIGH use darkPrimaryText, and NONE gets an empty
            // description.
            val color = ContextCompat.getColor(
                root.context,
                when (data.avgPriceLimit) {
                    DailyEnergyPriceDataLimit.LOW -> R.color.priceLow
                    DailyEnergyPriceDataLimit.MEDIUM -> R.color.priceMedium
                    DailyEnergyPriceDataLimit.HIGH -> R.color.priceHigh
                    else -> R.color.darkPrimaryText
                }
            )

            tvAvgPrice.setTextColor(color)
            tvAvgPriceUnit.setTextColor(color)
            tvAvgPrice.text = DisplayedFuelPrice(data.avgPrice).asString()
            tvAvgPriceDescription.setTextColor(color)
            tvAvgPriceDescription.text = when (data.avgPriceLimit) {
                DailyEnergyPriceDataLimit.LOW -> itemTranslation.today_average_low
                DailyEnergyPriceDataLimit.MEDIUM -> itemTranslation.today_average_medium
                DailyEnergyPriceDataLimit.HIGH -> itemTranslation.today_average_high
                DailyEnergyPriceDataLimit.NONE -> ""
            }

            val chartData = getValues(data.graphData)
            priceChart.apply {
                // The chart height is only known after layout, so the Y range is set later by
                // setNonClippingPaddingVertical.
                setNonClippingPaddingVertical(
                    chartData.minOf { it.y },
                    chartData.maxOf { it.y },
                    R.dimen.energy_price_card_chart_padding
                )
                // The current point is added as a second dataset only when currentPriceIndex falls
                // inside the entries.
                priceChart.data = chartData.getOrNull(data.currentPriceIndex)?.let {
                    LineData(
                        binding.allPricesDataSet(chartData),
                        binding.currentPriceDataset(it)
                    )
                }
                    ?: LineData(binding.allPricesDataSet(chartData))
            }
        }
    }

    private fun CardEnergyPriceBinding.allPricesDataSet(
        entries: List<Entry>
    ) = LineDataSet(entries, null).apply {
        // Smoothed line without value labels or point circles; the label is null because the
        // legend is disabled.
        mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        lineWidth = 2.5f
        color = ContextCompat.getColor(priceChart.context, R.color.priceLine)
        setDrawValues(false)
        setDrawCircles(false)
    }

    private fun CardEnergyPriceBinding.currentPriceDataset(
        entry: Entry
    ) = LineDataSet(listOf(entry), null).apply {
        setDrawValues(false)
        circleRadius = 8f
        circleHoleRadius = 4f
        circleColors = listOf(
            ContextCompat.getColor(
                priceChart.context,
                R.color.homePricePerHourOuterCircle
            )
        )
        circleHoleColor = ContextCompat.getColor(
            priceChart.context,
            R.color.priceLine
        )
    }

    // Widens the Y axis range after the next layout so the line is not clipped by the padding.
    private fun LineChart.setNonClippingPaddingVertical(
        minY: Float,
        maxY: Float,
        @DimenRes padding: Int,
    ) {
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int,
            ) {
                // The listener removes itself, so it runs only on the first layout change after
                // this bind.
                removeOnLayoutChangeListener(this)

                val dimension = context.resources.getDimension(padding)
                val height = measuredHeight - 2 * dimension
                val range = maxY - minY
                // Converts the padding from pixels into price units: a range of 10, padding of 20
                // px and a measured height of 240 give height 200 and extra 1, so 12 units span
                // 240 px and 20 px stays free above and below the line.
                val extra = (range * dimension) / height
                axisLeft.axisMinimum = minY - extra
                axisRight.axisMinimum = minY - extra
                axisLeft.axisMaximum = maxY + extra
                axisRight.axisMaximum = maxY + extra
            }
        })
    }

    /**
     * Maps the price at index i to an Entry at x = i; prices past dataSize are dropped, and a
     * shorter list yields fewer entries.
     */
    private fun getValues(prices: List<PriceValue>): List<Entry> {
        return (0 until dataSize).map { index ->
            prices.getOrNull(index)?.let { value ->
                Entry(
                    index.toFloat(),
                    value.priceKwh.toFloat()
                )
            }
        }.filterNotNull()
    }
}
