/*
 * Builds GetMeterReadCardUseCaseImpl objects for dependency injection. get asks the held provider
 * for a MeterReadRepository and passes it to newInstance, which calls the constructor.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data.MeterReadRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetMeterReadCardUseCaseImpl_Factory implements Factory<GetMeterReadCardUseCaseImpl> {
  private final Provider<MeterReadRepository> meterReadRepoProvider;

  public GetMeterReadCardUseCaseImpl_Factory(Provider<MeterReadRepository> meterReadRepoProvider) {
    this.meterReadRepoProvider = meterReadRepoProvider;
  }

  @Override
  public GetMeterReadCardUseCaseImpl get() {
    // Each call constructs a new use case. The repository it receives is whatever the provider
    // returns at that moment.
    return newInstance(meterReadRepoProvider.get());
  }

  public static GetMeterReadCardUseCaseImpl_Factory create(
      Provider<MeterReadRepository> meterReadRepoProvider) {
    return new GetMeterReadCardUseCaseImpl_Factory(meterReadRepoProvider);
  }

  // Lets callers that already have a repository build the use case without going through a
  // provider.
  public static GetMeterReadCardUseCaseImpl newInstance(MeterReadRepository meterReadRepo) {
    return new GetMeterReadCardUseCaseImpl(meterReadRepo);
  }
}
