/*
 * Supplies IsAwaitingDataSyncUseCaseImpl instances to Dagger: get() pulls a GetLocationUseCase
 * from the held provider and hands it to newInstance, which calls the constructor.
 */
package io.jalvolia.core.data;

import dagger.internal.Factory;

import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase;

import javax.inject.Provider;

public final class IsAwaitingDataSyncUseCaseImpl_Factory implements Factory<IsAwaitingDataSyncUseCaseImpl> {
  private final Provider<GetLocationUseCase> locationUseCaseProvider;

  public IsAwaitingDataSyncUseCaseImpl_Factory(
      Provider<GetLocationUseCase> locationUseCaseProvider) {
    this.locationUseCaseProvider = locationUseCaseProvider;
  }

  @Override
  public IsAwaitingDataSyncUseCaseImpl get() {
    // The provider is asked again on each call, so a new use case object is built every time, and
    // whether the location use case is shared depends on that provider.
    return newInstance(locationUseCaseProvider.get());
  }

  public static IsAwaitingDataSyncUseCaseImpl_Factory create(
      Provider<GetLocationUseCase> locationUseCaseProvider) {
    return new IsAwaitingDataSyncUseCaseImpl_Factory(locationUseCaseProvider);
  }

  public static IsAwaitingDataSyncUseCaseImpl newInstance(GetLocationUseCase locationUseCase) {
    return new IsAwaitingDataSyncUseCaseImpl(locationUseCase);
  }
}
