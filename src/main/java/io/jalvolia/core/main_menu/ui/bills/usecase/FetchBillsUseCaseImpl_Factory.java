/*
 * Creates FetchBillsUseCaseImpl objects for Dagger by pairing a BillingRepository provider with a
 * GetBillsTabUseCase provider. The providers are kept until get(), which resolves both and
 * constructs a fresh use case through newInstance().
 */
package io.jalvolia.core.main_menu.ui.bills.usecase;

import dagger.internal.Factory;

import io.jalvolia.appstructure.domain.usecase.GetBillsTabUseCase;
import io.jalvolia.core.main_menu.ui.bills.data.BillingRepository;

import javax.inject.Provider;

public final class FetchBillsUseCaseImpl_Factory implements Factory<FetchBillsUseCaseImpl> {
  private final Provider<BillingRepository> billingRepositoryProvider;

  private final Provider<GetBillsTabUseCase> getBillsTabUseCaseProvider;

  public FetchBillsUseCaseImpl_Factory(Provider<BillingRepository> billingRepositoryProvider,
      Provider<GetBillsTabUseCase> getBillsTabUseCaseProvider) {
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.getBillsTabUseCaseProvider = getBillsTabUseCaseProvider;
  }

  @Override
  public FetchBillsUseCaseImpl get() {
    // The repository is resolved before the tab use case, matching the constructor's parameter
    // order. Neither value is cached, so each call constructs a new FetchBillsUseCaseImpl.
    return newInstance(billingRepositoryProvider.get(), getBillsTabUseCaseProvider.get());
  }

  public static FetchBillsUseCaseImpl_Factory create(
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<GetBillsTabUseCase> getBillsTabUseCaseProvider) {
    return new FetchBillsUseCaseImpl_Factory(billingRepositoryProvider, getBillsTabUseCaseProvider);
  }

  public static FetchBillsUseCaseImpl newInstance(BillingRepository billingRepository,
      GetBillsTabUseCase getBillsTabUseCase) {
    return new FetchBillsUseCaseImpl(billingRepository, getBillsTabUseCase);
  }
}
