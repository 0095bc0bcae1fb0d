/*
 * Shows the current temperature and condition icon. The Hilt superclass injects translation in its
 * constructor, before this class's initialisers inflate the binding. setValue keeps the last
 * weather it was given, and a click opens the dialog for that weather. A click before any setValue
 * only calls the analytics listener.
 */
package io.jalvolia.core.ui_components

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.core.R
import io.jalvolia.core.databinding.TemperatureViewBinding
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.core.weather.domain.model.Weather
import io.jalvolia.eliqmodels.translation.Translation
import javax.inject.Inject

/**
 * Temperature and condition icon of the current weather. A tap reports to the analytics listener
 * and opens the weather dialog.
 */
@AndroidEntryPoint
class WeatherView(context: Context, attrs: AttributeSet? = null) : Hilt_WeatherView(context, attrs) {

    @Inject
    lateinit var translation: Translation

    /**
     * Inflates the layout with this view as its parent, so its views are attached directly to this
     * view.
     */
    private val binding = TemperatureViewBinding.inflate(LayoutInflater.from(context), this)

    private var weather: Weather? = null

    private var analyticsListener: (() -> Unit)? = null

    init {
        gravity = Gravity.CENTER_VERTICAL
        setOnClickListener {
            analyticsListener?.invoke()
            weather?.let { showDialog(it) }
        }
    }

    /**
     * A weather without temperature and condition hides the view.
     */
    fun setValue(weather: Weather) {
        this.weather = weather
        // The whole view is hidden when both temperature and condition are null.
        visibleIf(weather.temperature != null || weather.condition != null)
        // The text is set to empty when there is no temperature, so a reused view does not keep an
        // old value.
        binding.txtValue.text = weather.temperature?.let { temperatureText(it) } ?: ""
        binding.txtValue.visibleIf(weather.temperature != null)
        val iconUrl = weather.condition?.iconUrl
        binding.weatherIcon.visibleIf(iconUrl != null)
        // Glide runs only when there is a URL; without one the icon is hidden and any image it
        // already holds is left in place.
        if (iconUrl != null) Glide.with(this).load(iconUrl).into(binding.weatherIcon)
    }

    fun setAnalyticsListener(listener: () -> Unit) {
        analyticsListener = listener
    }

    private fun temperatureText(temperature: Double) =
        "${Utilities.getFormattedValue(temperature, 0)} ${context.getString(R.string.temperatureUnit)}"

    private fun showDialog(weather: Weather) {
        // The dialog's temperature and condition texts are null when the stored weather lacks
        // them, and the provider text is always empty.
        DialogFactory.buildWeatherDialog(
            context = context,
            titleText = translation.insight_chart_filter_view.temperature,
            temperatureText = weather.temperature?.let { temperatureText(it) },
            conditionText = weather.condition?.text,
            providerText = ""
        ).show()
    }
}
