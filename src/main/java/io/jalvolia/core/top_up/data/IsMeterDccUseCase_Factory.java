/*
 * Creates IsMeterDccUseCase instances that depend only on GetMetersUseCase; get() resolves that
 * provider and passes the result to newInstance.
 */
package io.jalvolia.core.top_up.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsMeterDccUseCase_Factory implements Factory<IsMeterDccUseCase> {
  private final Provider<GetMetersUseCase> getMetersProvider;

  public IsMeterDccUseCase_Factory(Provider<GetMetersUseCase> getMetersProvider) {
    this.getMetersProvider = getMetersProvider;
  }

  @Override
  public IsMeterDccUseCase get() {
    // A new IsMeterDccUseCase is built on every call from whatever GetMetersUseCase the provider
    // returns.
    return newInstance(getMetersProvider.get());
  }

  public static IsMeterDccUseCase_Factory create(Provider<GetMetersUseCase> getMetersProvider) {
    return new IsMeterDccUseCase_Factory(getMetersProvider);
  }

  public static IsMeterDccUseCase newInstance(GetMetersUseCase getMeters) {
    return new IsMeterDccUseCase(getMeters);
  }
}
