/*
 * Binds a DailyPriceDataWrapper to the daily price card layout. bindData applies the card
 * translation, then picks the average title and a text color from the price level. It shows or
 * removes the average row depending on whether both the price text and the title exist. It then
 * shows or hides the highest and lowest rows, each filled with a formatted price plus unit and an
 * hour range built by getHourText.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.daily.cards.price

import android.content.Context

import androidx.core.content.ContextCompat

import io.jalvolia.core.R
import io.jalvolia.core.databinding.LayoutDailyPriceBinding
import io.jalvolia.core.main_menu.ui.home.cards.price.DailyEnergyPriceDataLimit
import io.jalvolia.core.price.DisplayedFuelPrice
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.extensions.hide
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.show

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DailyPriceViewHolder(
    private val binding: LayoutDailyPriceBinding
) : BaseViewHolder(binding.root) {

    /**
     * Translation strings for this card, read once from the base holder's translation when the
     * holder is created.
     */
    private val cardTranslation = translation.insight_price_per_hour_card

    fun bindData(data: DailyPriceDataWrapper) {
        with(binding) {
            setTranslation(cardTranslation)
            var textColor = 0
            // Each price level chooses both the title text and the color later applied to the
            // average title and value; NONE yields an empty title, which later removes the average
            // row.
            val avgTitle = when (data.avgPriceLimit) {
                DailyEnergyPriceDataLimit.HIGH -> {
                    textColor = ContextCompat.getColor(binding.root.context, R.color.priceHigh)
                    cardTranslation.average_high
                }

                DailyEnergyPriceDataLimit.MEDIUM -> {
                    textColor = ContextCompat.getColor(binding.root.context, R.color.priceMedium)
                    cardTranslation.average_medium
                }

                DailyEnergyPriceDataLimit.LOW -> {
                    textColor = ContextCompat.getColor(binding.root.context, R.color.priceLow)
                    cardTranslation.average_low
                }

                DailyEnergyPriceDataLimit.NONE -> {
                    ContextCompat.getColor(binding.root.context, R.color.darkPrimaryText)
                    ""
                }
            }
            setAverageTitle(avgTitle)

            tvAveragePriceTitle.setTextColor(textColor)
            tvAveragePrice.setTextColor(textColor)
            // A null average gives null text; otherwise the price is formatted by
            // DisplayedFuelPrice and followed by a space and the unit string.
            when (data.avgPrice) {
                null -> {
                    null
                }

                else -> {
                    "${DisplayedFuelPrice(value = data.avgPrice).asString()} ${root.resources.getString(R.string.priceUnit)}"
                }
            }.let { fuelText ->
                when {
                    // averageTitle is the binding value just set through setAverageTitle, so a
                    // missing average or a NONE level removes both average views.
                    fuelText.isNullOrBlank() || averageTitle.isNullOrBlank() -> {
                        tvAveragePriceTitle.remove()
                        tvAveragePrice.remove()
                    }

                    else -> {
                        tvAveragePrice.show()
                        tvAveragePriceTitle.show()
                        tvAveragePriceTitle.text = averageTitle
                        tvAveragePrice.text = fuelText
                    }

                }

            }

            // A missing highest price hides its row; otherwise the row shows the price with unit
            // and the hour it covers.
            data.highPrice?.let {
                llHighest.show()
                tvHighestPrice.text =
                    "${DisplayedFuelPrice(value = it.price).asString()} ${root.resources.getString(R.string.priceUnit)}"

                tvHighestTime.text = getHourText(it.date, root.context)
            } ?: llHighest.hide()

            // Same handling as the highest row, for the lowest price.
            data.lowPrice?.let {
                llLowest.show()
                tvLowestPrice.text =
                    "${DisplayedFuelPrice(value = it.price).asString()} ${root.resources.getString(R.string.priceUnit)}"


                tvLowestTime.text = getHourText(it.date, root.context)
            } ?: llLowest.hide()
        }
    }

    /**
     * Formats the start time and the time one hour later with the same localized pattern and joins
     * them with a dash, e.g. "14:00-15:00" if the pattern renders hours and minutes.
     */
    private fun getHourText(date: Date, context: Context): String {
        val startDate = SimpleDateFormat(
            context.getString(R.string.custom_hour_date_format),
            Locale.getDefault()
        ).format(date)

        val calendar = Calendar.getInstance()
        calendar.time = date
        // Calendar.add carries into the next day, so a start at 23:00 gives an end of 00:00.
        calendar.add(Calendar.HOUR_OF_DAY, 1)

        val endDate = SimpleDateFormat(
            context.getString(R.string.custom_hour_date_format),
            Locale.getDefault()
        ).format(calendar.time)

        return "${startDate}-${endDate}"
    }
}
