/*
 * Builds PerformApiCall for Dagger by reading a Translation from its provider on every get() and
 * passing it to the constructor through newInstance.
 */
package io.jalvolia.core.data;

import dagger.internal.Factory;

import io.jalvolia.eliqmodels.translation.Translation;

import javax.inject.Provider;

public final class PerformApiCall_Factory implements Factory<PerformApiCall> {
  private final Provider<Translation> translationProvider;

  public PerformApiCall_Factory(Provider<Translation> translationProvider) {
    this.translationProvider = translationProvider;
  }

  @Override
  public PerformApiCall get() {
    return newInstance(translationProvider.get());
  }

  public static PerformApiCall_Factory create(Provider<Translation> translationProvider) {
    return new PerformApiCall_Factory(translationProvider);
  }

  /**
   * This is the plain constructor path, usable without a provider when a Translation is already at
   * hand.
   */
  public static PerformApiCall newInstance(Translation translation) {
    return new PerformApiCall(translation);
  }
}
