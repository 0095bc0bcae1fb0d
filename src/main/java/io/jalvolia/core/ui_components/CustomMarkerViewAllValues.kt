/*
 * Chart marker listing consumption, production, forecast, price and temperature for a highlighted
 * point, read from the MarkerData attached to the entry. Each row gets formatted text and is
 * visible only when its value is non-null and non-zero. The whole card is hidden when no value
 * qualifies. The title is taken from labels at the entry's x index. Value and price decimals come
 * from the fixed fractions if given, else from the value's magnitude.
 */
package io.jalvolia.core.ui_components

import android.content.Context
import android.view.View

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.google.android.material.textview.MaterialTextView

import io.jalvolia.core.R
import io.jalvolia.core.manager.MarkerData
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

class CustomMarkerViewAllValues(
    context: Context,
    private val forecastTranslation: String,
    private val labels: List<String>,
    private val unit: ConsumptionUnit,
    private val fractions: Int? = null,
) : MarkerView(context, R.layout.graph_marker_view_all_values) {

    override fun refreshContent(entry: Entry, highlight: Highlight) {
        // Entry data that is not MarkerData yields null, so every value text becomes empty and the
        // card is hidden.
        val data = (entry.data as? MarkerData)

        findViewById<MaterialTextView>(R.id.valueConsumption)?.also {
            it.text = data?.consumption.formatValue()
        }

        findViewById<MaterialTextView>(R.id.valueProduction)?.also {
            it.text = data?.production.formatValue()
        }

        findViewById<MaterialTextView>(R.id.valueForecast)?.also {
            it.text = data?.forecast.formatValue()
        }

        findViewById<MaterialTextView>(R.id.valuePrice)?.also {
            it.text = data?.price.formatPrice(R.string.priceUnit)
        }

        findViewById<MaterialTextView>(R.id.valueTemperature)?.also {
            it.text = data?.temperature.formatTemperature(R.string.temperatureUnit)
        }

        findViewById<MaterialTextView>(R.id.tvForecast)?.also {
            it.text = forecastTranslation
        }

        findViewById<MaterialTextView>(R.id.tvTemperatureForecast)?.also {
            it.text = forecastTranslation
        }

        findViewById<View>(R.id.rowConsumption)?.also {
            it.visibleIf(data?.consumption?.isNonZero())
        }

        findViewById<View>(R.id.rowProduction)?.also {
            it.visibleIf(data?.production?.isNonZero())
        }

        findViewById<View>(R.id.rowForecast)?.also {
            it.visibleIf(data?.forecast?.isNonZero())
        }

        findViewById<View>(R.id.rowPrice)?.also {
            it.visibleIf(data?.price?.isNonZero())
        }

        findViewById<View>(R.id.rowTemperature)?.also {
            it.visibleIf(data?.temperature?.isNonZero())
        }

        // The forecast caption next to temperature follows isFuture from the same data,
        // independent of the temperature value.
        findViewById<View>(R.id.tvTemperatureForecast)?.also {
            it.visibleIf(data?.isFuture)
        }

        findViewById<MaterialTextView>(R.id.tvTitle)?.also {
            // x is truncated to Int. An index outside labels gives an empty title instead of
            // throwing.
            it.text = labels.getOrElse(entry.x.toInt()) { "" }
        }

        // If all five values are null or 0f, every mapped result is false and the card hides; a
        // single value such as 3.5f keeps it visible.
        findViewById<View>(R.id.cardView)?.also {
            it.visibleIf(
                listOf(
                    data?.consumption,
                    data?.production,
                    data?.forecast,
                    data?.price,
                    data?.temperature
                ).map { value -> value.isNonZero() }.contains(true)
            )
        }

        super.refreshContent(entry, highlight)
    }

    /**
     * Decimals: a non-null fractions wins; otherwise getFractions gives 4.2 two, 42 one and 420
     * zero. A null value gives an empty string.
     */
    private fun Float?.formatValue() = this?.let {
        Utilities.getFormattedValue(
            it.toDouble(),
            unit,
            resources,
            this@CustomMarkerViewAllValues.fractions ?: it.getFractions()
        )
    } ?: ""

    /**
     * Formats without a consumption unit, then appends the resource string for the given id after
     * a space.
     */
    private fun Float?.formatPrice(unit: Int) = this?.let {
        "${
            Utilities.getFormattedValue(
                it.toDouble(),
                this@CustomMarkerViewAllValues.fractions ?: it.getFractions()
            )
        } ${resources.getString(unit)}"
    } ?: ""

    /**
     * Temperature always uses zero decimals, whatever fractions holds.
     */
    private fun Float?.formatTemperature(unit: Int) = this?.let {
        "${Utilities.getFormattedValue(it.toDouble(), 0)} ${resources.getString(unit)}"
    } ?: ""

    override fun getOffset(): MPPointF {
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }

    /**
     * Negative values count as non-zero and so keep their row visible.
     */
    private fun Float?.isNonZero() = this != null && this != 0f

    /**
     * Any negative value is below 10, so -500 also gets two decimals.
     */
    private fun Float.getFractions() = if (this < 10) 2 else if (this < 100) 1 else 0
}
