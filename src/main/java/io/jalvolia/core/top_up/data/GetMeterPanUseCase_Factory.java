/*
 * Creates GetMeterPanUseCase instances by pairing the API service with the plain PerformApiCall
 * wrapper, not the Paypoint wrapper used by the account-adding and top-up factories. get()
 * resolves both providers and calls newInstance.
 */
package io.jalvolia.core.top_up.data;

import dagger.internal.Factory;

import io.jalvolia.core.data.PerformApiCall;
import io.jalvolia.network.service.EliqApi;

import javax.inject.Provider;

public final class GetMeterPanUseCase_Factory implements Factory<GetMeterPanUseCase> {
  private final Provider<EliqApi> apiProvider;

  private final Provider<PerformApiCall> performApiCallProvider;

  public GetMeterPanUseCase_Factory(Provider<EliqApi> apiProvider,
      Provider<PerformApiCall> performApiCallProvider) {
    this.apiProvider = apiProvider;
    this.performApiCallProvider = performApiCallProvider;
  }

  @Override
  public GetMeterPanUseCase get() {
    // Providers are read in constructor order, api and then performApiCall, on every call, and no
    // built instance is cached here.
    return newInstance(apiProvider.get(), performApiCallProvider.get());
  }

  public static GetMeterPanUseCase_Factory create(Provider<EliqApi> apiProvider,
      Provider<PerformApiCall> performApiCallProvider) {
    return new GetMeterPanUseCase_Factory(apiProvider, performApiCallProvider);
  }

  public static GetMeterPanUseCase newInstance(EliqApi api, PerformApiCall performApiCall) {
    return new GetMeterPanUseCase(api, performApiCall);
  }
}
