/*
 * Sets the translation field of an existing WeatherView: each time injectMembers runs, it reads
 * one Translation from the stored provider and hands it to injectTranslation for the assignment.
 */
package io.jalvolia.core.ui_components;

import dagger.MembersInjector;

import io.jalvolia.eliqmodels.translation.Translation;

import javax.inject.Provider;

public final class WeatherView_MembersInjector implements MembersInjector<WeatherView> {
  private final Provider<Translation> translationProvider;

  public WeatherView_MembersInjector(Provider<Translation> translationProvider) {
    this.translationProvider = translationProvider;
  }

  public static MembersInjector<WeatherView> create(Provider<Translation> translationProvider) {
    return new WeatherView_MembersInjector(translationProvider);
  }

  @Override
  public void injectMembers(WeatherView instance) {
    injectTranslation(instance, translationProvider.get());
  }

  public static void injectTranslation(WeatherView instance, Translation translation) {
    // This is a direct field write, so the field must stay non-private; repeated injection
    // replaces the old value.
    instance.translation = translation;
  }
}
