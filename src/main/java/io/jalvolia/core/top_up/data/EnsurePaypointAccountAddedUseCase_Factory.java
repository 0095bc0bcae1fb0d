/*
 * Creates EnsurePaypointAccountAddedUseCase instances. The factory keeps providers for the API
 * service, the Paypoint call wrapper and the ticket-status use case, and get() takes one value
 * from each and passes them to newInstance in that fixed order. create() and newInstance() let
 * callers build either the factory or the use case directly.
 */
package io.jalvolia.core.top_up.data;

import dagger.internal.Factory;

import io.jalvolia.core.data.PerformPaypointApiCall;
import io.jalvolia.core.payment_cards.data.GetTicketStatusUseCase;
import io.jalvolia.network.service.EliqApi;

import javax.inject.Provider;

public final class EnsurePaypointAccountAddedUseCase_Factory implements Factory<EnsurePaypointAccountAddedUseCase> {
  private final Provider<EliqApi> apiProvider;

  private final Provider<PerformPaypointApiCall> performApiCallProvider;

  private final Provider<GetTicketStatusUseCase> getTicketStatusProvider;

  public EnsurePaypointAccountAddedUseCase_Factory(Provider<EliqApi> apiProvider,
      Provider<PerformPaypointApiCall> performApiCallProvider,
      Provider<GetTicketStatusUseCase> getTicketStatusProvider) {
    this.apiProvider = apiProvider;
    this.performApiCallProvider = performApiCallProvider;
    this.getTicketStatusProvider = getTicketStatusProvider;
  }

  @Override
  public EnsurePaypointAccountAddedUseCase get() {
    // A new use case is built on each call; whether its dependencies are shared between calls
    // depends on how each provider is bound.
    return newInstance(apiProvider.get(), performApiCallProvider.get(), getTicketStatusProvider.get());
  }

  public static EnsurePaypointAccountAddedUseCase_Factory create(Provider<EliqApi> apiProvider,
      Provider<PerformPaypointApiCall> performApiCallProvider,
      Provider<GetTicketStatusUseCase> getTicketStatusProvider) {
    return new EnsurePaypointAccountAddedUseCase_Factory(apiProvider, performApiCallProvider, getTicketStatusProvider);
  }

  public static EnsurePaypointAccountAddedUseCase newInstance(EliqApi api,
      PerformPaypointApiCall performApiCall, GetTicketStatusUseCase getTicketStatus) {
    // Argument order matches the constructor: api, then performApiCall, then getTicketStatus.
    return new EnsurePaypointAccountAddedUseCase(api, performApiCall, getTicketStatus);
  }
}
