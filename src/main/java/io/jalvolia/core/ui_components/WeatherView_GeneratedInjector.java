/*
 * Declares a single hook that takes a WeatherView so its fields can be injected.
 */
package io.jalvolia.core.ui_components;

public interface WeatherView_GeneratedInjector {
  void injectWeatherView(WeatherView weatherView);
}
