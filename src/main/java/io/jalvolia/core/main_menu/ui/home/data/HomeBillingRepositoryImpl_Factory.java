/*
 * Builds HomeBillingRepositoryImpl objects for injection from four collaborators: a
 * BillingDataSource, a HomeDataSource, a GetBillsTabUseCase and a GetBalanceUseCase. The factory
 * holds only providers. get resolves them in constructor order and passes the results to
 * newInstance, which calls the repository constructor. create and newInstance are static, so
 * callers can build either the factory or the repository without an instance at hand.
 */
package io.jalvolia.core.main_menu.ui.home.data;

import dagger.internal.Factory;

import io.jalvolia.appstructure.domain.usecase.GetBillsTabUseCase;
import io.jalvolia.core.main_menu.ui.bills.data.BillingDataSource;
import io.jalvolia.core.main_menu.ui.top_up.data.GetBalanceUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeBillingRepositoryImpl_Factory implements Factory<HomeBillingRepositoryImpl> {
  private final Provider<BillingDataSource> billingDataSourceProvider;

  private final Provider<HomeDataSource> homeDataSourceProvider;

  // Supplies the bills-tab use case, which is the third constructor argument.
  private final Provider<GetBillsTabUseCase> getBillsTabUseCaseProvider;

  private final Provider<GetBalanceUseCase> getBalanceProvider;

  public HomeBillingRepositoryImpl_Factory(
      Provider<BillingDataSource> billingDataSourceProvider,
      Provider<HomeDataSource> homeDataSourceProvider,
      Provider<GetBillsTabUseCase> getBillsTabUseCaseProvider,
      Provider<GetBalanceUseCase> getBalanceProvider) {
    this.billingDataSourceProvider = billingDataSourceProvider;
    this.homeDataSourceProvider = homeDataSourceProvider;
    this.getBillsTabUseCaseProvider = getBillsTabUseCaseProvider;
    this.getBalanceProvider = getBalanceProvider;
  }

  @Override
  public HomeBillingRepositoryImpl get() {
    // Each call constructs a new repository object. The four dependencies are resolved first, left
    // to right, and a provider that throws prevents construction.
    return newInstance(billingDataSourceProvider.get(), homeDataSourceProvider.get(), getBillsTabUseCaseProvider.get(), getBalanceProvider.get());
  }

  public static HomeBillingRepositoryImpl_Factory create(
      Provider<BillingDataSource> billingDataSourceProvider,
      Provider<HomeDataSource> homeDataSourceProvider,
      Provider<GetBillsTabUseCase> getBillsTabUseCaseProvider,
      Provider<GetBalanceUseCase> getBalanceProvider) {
    return new HomeBillingRepositoryImpl_Factory(billingDataSourceProvider, homeDataSourceProvider, getBillsTabUseCaseProvider, getBalanceProvider);
  }

  // Builds the repository from dependencies that are already resolved, without using the
  // providers.
  public static HomeBillingRepositoryImpl newInstance(BillingDataSource billingDataSource,
      HomeDataSource homeDataSource, GetBillsTabUseCase getBillsTabUseCase,
      GetBalanceUseCase getBalance) {
    return new HomeBillingRepositoryImpl(billingDataSource, homeDataSource, getBillsTabUseCase, getBalance);
  }
}
