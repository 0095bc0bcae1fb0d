/*
 * Supplies ObserveBalanceUseCase, which is built from a GetBalanceUseCase and an
 * ObserveCurrentBillingAccountIdUseCase. get() resolves both providers at call time and forwards
 * them to newInstance. The factory keeps no state beyond the two providers, so one instance can
 * serve many requests.
 */
package io.jalvolia.core.main_menu.ui.top_up.data;

import dagger.internal.Factory;

import io.jalvolia.core.usecase.billingaccount.ObserveCurrentBillingAccountIdUseCase;

import javax.inject.Provider;

public final class ObserveBalanceUseCase_Factory implements Factory<ObserveBalanceUseCase> {
  private final Provider<GetBalanceUseCase> getBalanceProvider;

  private final Provider<ObserveCurrentBillingAccountIdUseCase> observeBillingAccountIdProvider;

  public ObserveBalanceUseCase_Factory(Provider<GetBalanceUseCase> getBalanceProvider,
      Provider<ObserveCurrentBillingAccountIdUseCase> observeBillingAccountIdProvider) {
    this.getBalanceProvider = getBalanceProvider;
    this.observeBillingAccountIdProvider = observeBillingAccountIdProvider;
  }

  @Override
  public ObserveBalanceUseCase get() {
    // Both providers are read on each call; whether that yields new or shared objects depends on
    // their bindings, not on this factory.
    return newInstance(getBalanceProvider.get(), observeBillingAccountIdProvider.get());
  }

  public static ObserveBalanceUseCase_Factory create(Provider<GetBalanceUseCase> getBalanceProvider,
      Provider<ObserveCurrentBillingAccountIdUseCase> observeBillingAccountIdProvider) {
    return new ObserveBalanceUseCase_Factory(getBalanceProvider, observeBillingAccountIdProvider);
  }

  public static ObserveBalanceUseCase newInstance(GetBalanceUseCase getBalance,
      ObserveCurrentBillingAccountIdUseCase observeBillingAccountId) {
    return new ObserveBalanceUseCase(getBalance, observeBillingAccountId);
  }
}
