/*
 * Builds GetBalanceUseCase for the Dagger graph: each get() takes an EliqApi from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package io.jalvolia.core.main_menu.ui.top_up.data;

import dagger.internal.Factory;

import io.jalvolia.network.service.EliqApi;

import javax.inject.Provider;

public final class GetBalanceUseCase_Factory implements Factory<GetBalanceUseCase> {
  private final Provider<EliqApi> apiProvider;

  public GetBalanceUseCase_Factory(Provider<EliqApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetBalanceUseCase get() {
    // The provider is resolved on every call, so whether the EliqApi is shared depends on how it
    // was bound, not on this factory.
    return newInstance(apiProvider.get());
  }

  public static GetBalanceUseCase_Factory create(Provider<EliqApi> apiProvider) {
    return new GetBalanceUseCase_Factory(apiProvider);
  }

  public static GetBalanceUseCase newInstance(EliqApi api) {
    return new GetBalanceUseCase(api);
  }
}
