/*
 * Supplies BillsViewModel instances for Dagger from five providers that match the view model's
 * constructor arguments: the billing repository, three bills use cases and the app structure
 * repository. create() wraps the providers in a new factory without calling them. get() resolves
 * all five and hands the values to newInstance(), which invokes the constructor. The factory keeps
 * the providers rather than their values, so every get() asks them again.
 */
package io.jalvolia.core.main_menu.ui.bills.ui;

import dagger.internal.Factory;

import io.jalvolia.appstructure.domain.repository.AppStructureRepository;
import io.jalvolia.core.main_menu.ui.bills.data.BillingRepository;
import io.jalvolia.core.main_menu.ui.bills.usecase.FetchBillsUseCase;
import io.jalvolia.core.main_menu.ui.bills.usecase.GetBillingAccountUseCase;
import io.jalvolia.core.main_menu.ui.bills.usecase.GetBillsUseCase;

import javax.inject.Provider;

public final class BillsViewModel_Factory implements Factory<BillsViewModel> {
  /**
   * These fields are stored as given, never reassigned, and read only when get() builds a view
   * model.
   */
  private final Provider<BillingRepository> billingRepositoryProvider;

  private final Provider<FetchBillsUseCase> fetchBillsUseCaseProvider;

  private final Provider<GetBillsUseCase> getBillsUseCaseProvider;

  private final Provider<GetBillingAccountUseCase> getBillingAccountUseCaseProvider;

  private final Provider<AppStructureRepository> appStructureRepositoryProvider;

  public BillsViewModel_Factory(Provider<BillingRepository> billingRepositoryProvider,
      Provider<FetchBillsUseCase> fetchBillsUseCaseProvider,
      Provider<GetBillsUseCase> getBillsUseCaseProvider,
      Provider<GetBillingAccountUseCase> getBillingAccountUseCaseProvider,
      Provider<AppStructureRepository> appStructureRepositoryProvider) {
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.fetchBillsUseCaseProvider = fetchBillsUseCaseProvider;
    this.getBillsUseCaseProvider = getBillsUseCaseProvider;
    this.getBillingAccountUseCaseProvider = getBillingAccountUseCaseProvider;
    this.appStructureRepositoryProvider = appStructureRepositoryProvider;
  }

  @Override
  public BillsViewModel get() {
    // Each call asks all five providers in parameter order and then produces a new BillsViewModel
    // through new.
    return newInstance(billingRepositoryProvider.get(), fetchBillsUseCaseProvider.get(), getBillsUseCaseProvider.get(), getBillingAccountUseCaseProvider.get(), appStructureRepositoryProvider.get());
  }

  public static BillsViewModel_Factory create(
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<FetchBillsUseCase> fetchBillsUseCaseProvider,
      Provider<GetBillsUseCase> getBillsUseCaseProvider,
      Provider<GetBillingAccountUseCase> getBillingAccountUseCaseProvider,
      Provider<AppStructureRepository> appStructureRepositoryProvider) {
    return new BillsViewModel_Factory(billingRepositoryProvider, fetchBillsUseCaseProvider, getBillsUseCaseProvider, getBillingAccountUseCaseProvider, appStructureRepositoryProvider);
  }

  /**
   * Lets a caller build the view model from dependencies it already holds, bypassing the providers
   * entirely.
   */
  public static BillsViewModel newInstance(BillingRepository billingRepository,
      FetchBillsUseCase fetchBillsUseCase, GetBillsUseCase getBillsUseCase,
      GetBillingAccountUseCase getBillingAccountUseCase,
      AppStructureRepository appStructureRepository) {
    return new BillsViewModel(billingRepository, fetchBillsUseCase, getBillsUseCase, getBillingAccountUseCase, appStructureRepository);
  }
}
