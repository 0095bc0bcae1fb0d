/*
 * Builds OutageViewModel objects from two injected sources, a HomeDataSource and a
 * BillingAccountsDAO. get resolves both providers and hands the results to newInstance. create and
 * newInstance let callers build the factory or the view model without an existing factory
 * instance.
 */
package io.jalvolia.core.main_menu.ui.home.cards.outage;

import dagger.internal.Factory;

import io.jalvolia.core.database.accounts.BillingAccountsDAO;
import io.jalvolia.core.main_menu.ui.home.data.HomeDataSource;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OutageViewModel_Factory implements Factory<OutageViewModel> {
  private final Provider<HomeDataSource> homeDataSourceProvider;

  private final Provider<BillingAccountsDAO> billingAccountsDAOProvider;

  public OutageViewModel_Factory(Provider<HomeDataSource> homeDataSourceProvider,
      Provider<BillingAccountsDAO> billingAccountsDAOProvider) {
    this.homeDataSourceProvider = homeDataSourceProvider;
    this.billingAccountsDAOProvider = billingAccountsDAOProvider;
  }

  @Override
  public OutageViewModel get() {
    // Providers are resolved in constructor-argument order, home data source first, so any work
    // done during resolution happens in that order. Each call builds a separate view model.
    return newInstance(homeDataSourceProvider.get(), billingAccountsDAOProvider.get());
  }

  public static OutageViewModel_Factory create(Provider<HomeDataSource> homeDataSourceProvider,
      Provider<BillingAccountsDAO> billingAccountsDAOProvider) {
    return new OutageViewModel_Factory(homeDataSourceProvider, billingAccountsDAOProvider);
  }

  public static OutageViewModel newInstance(HomeDataSource homeDataSource,
      BillingAccountsDAO billingAccountsDAO) {
    return new OutageViewModel(homeDataSource, billingAccountsDAO);
  }
}
