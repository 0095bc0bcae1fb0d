/*
 * Builds CustomerInfoRepositoryImpl from two dependencies, a BillingAccountsDAO and a
 * CustomerInfoDataSource, each reached through its own Provider. The constructor and create() only
 * store the providers, so nothing is resolved until get() runs and forwards both values to
 * newInstance.
 */
package io.jalvolia.core.main_menu.ui.settings.customer_info.data;

import dagger.internal.Factory;

import io.jalvolia.core.database.accounts.BillingAccountsDAO;
import io.jalvolia.core.main_menu.ui.settings.customer_info.domain.CustomerInfoDataSource;

import javax.inject.Provider;

public final class CustomerInfoRepositoryImpl_Factory implements Factory<CustomerInfoRepositoryImpl> {
  private final Provider<BillingAccountsDAO> billingAccountsDAOProvider;

  private final Provider<CustomerInfoDataSource> dataSourceProvider;

  public CustomerInfoRepositoryImpl_Factory(
      Provider<BillingAccountsDAO> billingAccountsDAOProvider,
      Provider<CustomerInfoDataSource> dataSourceProvider) {
    this.billingAccountsDAOProvider = billingAccountsDAOProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CustomerInfoRepositoryImpl get() {
    // Values are passed in constructor order, DAO first and then data source. Each provider is
    // resolved once per call, so every get() builds a new repository.
    return newInstance(billingAccountsDAOProvider.get(), dataSourceProvider.get());
  }

  public static CustomerInfoRepositoryImpl_Factory create(
      Provider<BillingAccountsDAO> billingAccountsDAOProvider,
      Provider<CustomerInfoDataSource> dataSourceProvider) {
    return new CustomerInfoRepositoryImpl_Factory(billingAccountsDAOProvider, dataSourceProvider);
  }

  /**
   * The two parameter types differ, so passing them in the wrong order fails to compile.
   */
  public static CustomerInfoRepositoryImpl newInstance(BillingAccountsDAO billingAccountsDAO,
      CustomerInfoDataSource dataSource) {
    return new CustomerInfoRepositoryImpl(billingAccountsDAO, dataSource);
  }
}
