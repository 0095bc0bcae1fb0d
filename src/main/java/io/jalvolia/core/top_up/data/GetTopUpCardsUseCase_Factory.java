/*
 * Creates GetTopUpCardsUseCase instances from four providers: the location repository, the API
 * service, the database and the current-billing-account-id use case. The factory stores only these
 * providers. Each get() resolves all four in that order and hands them to newInstance, which calls
 * the constructor with the same argument order.
 */
package io.jalvolia.core.top_up.data;

import dagger.internal.Factory;

import io.jalvolia.core.consumption.domain.repository.LocationRepository;
import io.jalvolia.core.database.EliqDB;
import io.jalvolia.core.usecase.billingaccount.GetCurrentBillingAccountIdUseCase;
import io.jalvolia.network.service.EliqApi;

import javax.inject.Provider;

public final class GetTopUpCardsUseCase_Factory implements Factory<GetTopUpCardsUseCase> {
  private final Provider<LocationRepository> repositoryProvider;

  private final Provider<EliqApi> apiProvider;

  private final Provider<EliqDB> databaseProvider;

  private final Provider<GetCurrentBillingAccountIdUseCase> getBillingAccountProvider;

  public GetTopUpCardsUseCase_Factory(Provider<LocationRepository> repositoryProvider,
      Provider<EliqApi> apiProvider, Provider<EliqDB> databaseProvider,
      Provider<GetCurrentBillingAccountIdUseCase> getBillingAccountProvider) {
    this.repositoryProvider = repositoryProvider;
    this.apiProvider = apiProvider;
    this.databaseProvider = databaseProvider;
    this.getBillingAccountProvider = getBillingAccountProvider;
  }

  @Override
  public GetTopUpCardsUseCase get() {
    // There are four provider lookups per call. If any of them throws, the exception propagates
    // before the constructor runs, so no partly built use case is returned.
    return newInstance(repositoryProvider.get(), apiProvider.get(), databaseProvider.get(), getBillingAccountProvider.get());
  }

  public static GetTopUpCardsUseCase_Factory create(
      Provider<LocationRepository> repositoryProvider, Provider<EliqApi> apiProvider,
      Provider<EliqDB> databaseProvider,
      Provider<GetCurrentBillingAccountIdUseCase> getBillingAccountProvider) {
    // create() only wraps the providers; nothing is resolved until get() is called.
    return new GetTopUpCardsUseCase_Factory(repositoryProvider, apiProvider, databaseProvider, getBillingAccountProvider);
  }

  public static GetTopUpCardsUseCase newInstance(LocationRepository repository, EliqApi api,
      EliqDB database, GetCurrentBillingAccountIdUseCase getBillingAccount) {
    return new GetTopUpCardsUseCase(repository, api, database, getBillingAccount);
  }
}
