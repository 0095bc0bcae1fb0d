/*
 * Suspending callback that hands each weather value directly to the given weather view for
 * display.
 */
package io.jalvolia.core.main_menu.ui.home

import io.jalvolia.core.ui_components.WeatherView
import io.jalvolia.core.weather.domain.model.Weather

internal class WeatherViewHandler(private val weatherView: WeatherView) : suspend (Weather) -> Unit {
    override suspend fun invoke(weather: Weather) {
        weatherView.setValue(weather)
    }
}
