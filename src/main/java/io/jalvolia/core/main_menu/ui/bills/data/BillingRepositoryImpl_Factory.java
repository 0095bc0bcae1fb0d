/*
 * Builds BillingRepositoryImpl objects for Dagger from six providers, one for each constructor
 * argument. create() only stores the providers, so nothing is resolved until get() runs. get()
 * then asks every provider for a value and passes the values to newInstance(), which calls the
 * constructor directly. newInstance() is also public and static, so a caller can build the
 * repository from dependencies it already has, without any providers.
 */
package io.jalvolia.core.main_menu.ui.bills.data;

import dagger.internal.Factory;

import io.jalvolia.appstructure.domain.usecase.GetBillsTabUseCase;
import io.jalvolia.core.database.accounts.BillingAccountsDAO;
import io.jalvolia.core.database.user.UserDAO;
import io.jalvolia.core.main_menu.ui.home.data.HomeDataSource;
import io.jalvolia.core.main_menu.ui.top_up.data.GetBalanceUseCase;

import javax.inject.Provider;

public final class BillingRepositoryImpl_Factory implements Factory<BillingRepositoryImpl> {
  /**
   * Provider fields are read only inside get(). The constructor stores them without null checks,
   * so a null provider shows up as a NullPointerException on the first get(), not at construction.
   */
  private final Provider<BillingDataSource> billingDataSourceProvider;

  private final Provider<HomeDataSource> homeDataSourceProvider;

  private final Provider<BillingAccountsDAO> billingAccountsDAOProvider;

  private final Provider<UserDAO> userDAOProvider;

  private final Provider<GetBillsTabUseCase> getBillsTabUseCaseProvider;

  private final Provider<GetBalanceUseCase> getBalanceProvider;

  public BillingRepositoryImpl_Factory(Provider<BillingDataSource> billingDataSourceProvider,
      Provider<HomeDataSource> homeDataSourceProvider,
      Provider<BillingAccountsDAO> billingAccountsDAOProvider, Provider<UserDAO> userDAOProvider,
      Provider<GetBillsTabUseCase> getBillsTabUseCaseProvider,
      Provider<GetBalanceUseCase> getBalanceProvider) {
    this.billingDataSourceProvider = billingDataSourceProvider;
    this.homeDataSourceProvider = homeDataSourceProvider;
    this.billingAccountsDAOProvider = billingAccountsDAOProvider;
    this.userDAOProvider = userDAOProvider;
    this.getBillsTabUseCaseProvider = getBillsTabUseCaseProvider;
    this.getBalanceProvider = getBalanceProvider;
  }

  @Override
  public BillingRepositoryImpl get() {
    // The providers are called left to right in the constructor's parameter order. newInstance()
    // always uses new, so each get() yields a distinct repository even when the providers return
    // shared dependencies.
    return newInstance(billingDataSourceProvider.get(), homeDataSourceProvider.get(), billingAccountsDAOProvider.get(), userDAOProvider.get(), getBillsTabUseCaseProvider.get(), getBalanceProvider.get());
  }

  public static BillingRepositoryImpl_Factory create(
      Provider<BillingDataSource> billingDataSourceProvider,
      Provider<HomeDataSource> homeDataSourceProvider,
      Provider<BillingAccountsDAO> billingAccountsDAOProvider, Provider<UserDAO> userDAOProvider,
      Provider<GetBillsTabUseCase> getBillsTabUseCaseProvider,
      Provider<GetBalanceUseCase> getBalanceProvider) {
    return new BillingRepositoryImpl_Factory(billingDataSourceProvider, homeDataSourceProvider, billingAccountsDAOProvider, userDAOProvider, getBillsTabUseCaseProvider, getBalanceProvider);
  }

  public static BillingRepositoryImpl newInstance(BillingDataSource billingDataSource,
      HomeDataSource homeDataSource, BillingAccountsDAO billingAccountsDAO, UserDAO userDAO,
      GetBillsTabUseCase getBillsTabUseCase, GetBalanceUseCase getBalance) {
    return new BillingRepositoryImpl(billingDataSource, homeDataSource, billingAccountsDAO, userDAO, getBillsTabUseCase, getBalance);
  }
}
