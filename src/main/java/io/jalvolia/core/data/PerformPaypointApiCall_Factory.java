/*
 * Same shape for PerformPaypointApiCall: get() resolves the Translation provider on each call, and
 * newInstance constructs a fresh PerformPaypointApiCall with it, so no instance is cached here.
 */
package io.jalvolia.core.data;

import dagger.internal.Factory;

import io.jalvolia.eliqmodels.translation.Translation;

import javax.inject.Provider;

public final class PerformPaypointApiCall_Factory implements Factory<PerformPaypointApiCall> {
  private final Provider<Translation> translationProvider;

  public PerformPaypointApiCall_Factory(Provider<Translation> translationProvider) {
    this.translationProvider = translationProvider;
  }

  @Override
  public PerformPaypointApiCall get() {
    return newInstance(translationProvider.get());
  }

  public static PerformPaypointApiCall_Factory create(Provider<Translation> translationProvider) {
    // create only wraps the provider; nothing is resolved until get() runs.
    return new PerformPaypointApiCall_Factory(translationProvider);
  }

  public static PerformPaypointApiCall newInstance(Translation translation) {
    return new PerformPaypointApiCall(translation);
  }
}
