/*
 * Builds the PaymentCardsFragment view model, whose only dependency is a GetPaymentCardsUseCase.
 * get resolves the provider each time it is called and passes the value to newInstance, so each
 * call produces a new Model.
 */
package io.jalvolia.core.payment_cards;

import dagger.internal.Factory;

import io.jalvolia.core.payment_cards.data.GetPaymentCardsUseCase;

import javax.inject.Provider;

public final class PaymentCardsFragment_Model_Factory implements Factory<PaymentCardsFragment.Model> {
  private final Provider<GetPaymentCardsUseCase> getCardsProvider;

  public PaymentCardsFragment_Model_Factory(Provider<GetPaymentCardsUseCase> getCardsProvider) {
    this.getCardsProvider = getCardsProvider;
  }

  @Override
  public PaymentCardsFragment.Model get() {
    return newInstance(getCardsProvider.get());
  }

  public static PaymentCardsFragment_Model_Factory create(
      Provider<GetPaymentCardsUseCase> getCardsProvider) {
    return new PaymentCardsFragment_Model_Factory(getCardsProvider);
  }

  /**
   * Usable directly when a use case is already at hand, bypassing the provider.
   */
  public static PaymentCardsFragment.Model newInstance(GetPaymentCardsUseCase getCards) {
    return new PaymentCardsFragment.Model(getCards);
  }
}
