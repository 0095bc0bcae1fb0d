/*
 * Supplies GetTransactionsUseCase by combining a HomeDataSource with an
 * ObserveCurrentBillingAccountIdUseCase. create wraps the two providers, and get() resolves both
 * and passes them to newInstance. newInstance is the only place that calls the constructor, so
 * code that already holds both dependencies can build the use case without providers.
 */
package io.jalvolia.core.main_menu.ui.top_up.data;

import dagger.internal.Factory;

import io.jalvolia.core.main_menu.ui.home.data.HomeDataSource;
import io.jalvolia.core.usecase.billingaccount.ObserveCurrentBillingAccountIdUseCase;

import javax.inject.Provider;

public final class GetTransactionsUseCase_Factory implements Factory<GetTransactionsUseCase> {
  private final Provider<HomeDataSource> dataSourceProvider;

  private final Provider<ObserveCurrentBillingAccountIdUseCase> observeBillingAccountIdProvider;

  public GetTransactionsUseCase_Factory(Provider<HomeDataSource> dataSourceProvider,
      Provider<ObserveCurrentBillingAccountIdUseCase> observeBillingAccountIdProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.observeBillingAccountIdProvider = observeBillingAccountIdProvider;
  }

  @Override
  public GetTransactionsUseCase get() {
    // Arguments follow the constructor's parameter order: the data source first, then the
    // billing-account observer.
    return newInstance(dataSourceProvider.get(), observeBillingAccountIdProvider.get());
  }

  public static GetTransactionsUseCase_Factory create(
      Provider<HomeDataSource> dataSourceProvider,
      Provider<ObserveCurrentBillingAccountIdUseCase> observeBillingAccountIdProvider) {
    return new GetTransactionsUseCase_Factory(dataSourceProvider, observeBillingAccountIdProvider);
  }

  public static GetTransactionsUseCase newInstance(HomeDataSource dataSource,
      ObserveCurrentBillingAccountIdUseCase observeBillingAccountId) {
    return new GetTransactionsUseCase(dataSource, observeBillingAccountId);
  }
}
