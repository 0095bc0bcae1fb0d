/*
 * Builds the ConfirmAddressFragment view model from an AddPaymentCardUseCase and a
 * SavedStateHandle. get resolves both providers at the moment it is called and delegates to
 * newInstance, so every call yields a fresh Model. create only wraps the providers and resolves
 * nothing.
 */
package io.jalvolia.core.payment_cards;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import io.jalvolia.core.payment_cards.data.AddPaymentCardUseCase;

import javax.inject.Provider;

public final class ConfirmAddressFragment_Model_Factory implements Factory<ConfirmAddressFragment.Model> {
  private final Provider<AddPaymentCardUseCase> addCardProvider;

  private final Provider<SavedStateHandle> handleProvider;

  public ConfirmAddressFragment_Model_Factory(Provider<AddPaymentCardUseCase> addCardProvider,
      Provider<SavedStateHandle> handleProvider) {
    this.addCardProvider = addCardProvider;
    this.handleProvider = handleProvider;
  }

  @Override
  public ConfirmAddressFragment.Model get() {
    // Use case first, then handle, matching the Model constructor's parameter order.
    return newInstance(addCardProvider.get(), handleProvider.get());
  }

  public static ConfirmAddressFragment_Model_Factory create(
      Provider<AddPaymentCardUseCase> addCardProvider,
      Provider<SavedStateHandle> handleProvider) {
    return new ConfirmAddressFragment_Model_Factory(addCardProvider, handleProvider);
  }

  /**
   * Static entry for callers that already hold both values, bypassing the providers.
   */
  public static ConfirmAddressFragment.Model newInstance(AddPaymentCardUseCase addCard,
      SavedStateHandle handle) {
    return new ConfirmAddressFragment.Model(addCard, handle);
  }
}
