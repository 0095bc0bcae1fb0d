/*
 * Creates GetBarcodeUseCase instances from three providers: the API service, the
 * current-billing-account-id use case and the database. Each get() reads every provider once and
 * passes the values to the constructor through newInstance.
 */
package io.jalvolia.core.top_up.data;

import dagger.internal.Factory;

import io.jalvolia.core.database.EliqDB;
import io.jalvolia.core.usecase.billingaccount.GetCurrentBillingAccountIdUseCase;
import io.jalvolia.network.service.EliqApi;

import javax.inject.Provider;

public final class GetBarcodeUseCase_Factory implements Factory<GetBarcodeUseCase> {
  private final Provider<EliqApi> apiProvider;

  private final Provider<GetCurrentBillingAccountIdUseCase> getBillingAccountIdProvider;

  private final Provider<EliqDB> databaseProvider;

  public GetBarcodeUseCase_Factory(Provider<EliqApi> apiProvider,
      Provider<GetCurrentBillingAccountIdUseCase> getBillingAccountIdProvider,
      Provider<EliqDB> databaseProvider) {
    this.apiProvider = apiProvider;
    this.getBillingAccountIdProvider = getBillingAccountIdProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public GetBarcodeUseCase get() {
    // Argument order here must match the GetBarcodeUseCase constructor: api, billing-account-id
    // use case, database. The providers are resolved left to right.
    return newInstance(apiProvider.get(), getBillingAccountIdProvider.get(), databaseProvider.get());
  }

  public static GetBarcodeUseCase_Factory create(Provider<EliqApi> apiProvider,
      Provider<GetCurrentBillingAccountIdUseCase> getBillingAccountIdProvider,
      Provider<EliqDB> databaseProvider) {
    return new GetBarcodeUseCase_Factory(apiProvider, getBillingAccountIdProvider, databaseProvider);
  }

  public static GetBarcodeUseCase newInstance(EliqApi api,
      GetCurrentBillingAccountIdUseCase getBillingAccountId, EliqDB database) {
    // newInstance needs no providers, so a caller that already holds the three dependencies can
    // build the use case directly.
    return new GetBarcodeUseCase(api, getBillingAccountId, database);
  }
}
