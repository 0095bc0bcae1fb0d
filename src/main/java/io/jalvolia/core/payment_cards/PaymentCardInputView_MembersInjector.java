/*
 * Sets the translation field on a PaymentCardInputView. injectMembers fetches a Translation from
 * the provider each time it is invoked and passes it to injectTranslation. That static method can
 * also be called directly with an instance and a value already at hand.
 */
package io.jalvolia.core.payment_cards;

import dagger.MembersInjector;

import io.jalvolia.eliqmodels.translation.Translation;

import javax.inject.Provider;

public final class PaymentCardInputView_MembersInjector implements MembersInjector<PaymentCardInputView> {
  private final Provider<Translation> translationProvider;

  public PaymentCardInputView_MembersInjector(Provider<Translation> translationProvider) {
    this.translationProvider = translationProvider;
  }

  public static MembersInjector<PaymentCardInputView> create(
      Provider<Translation> translationProvider) {
    return new PaymentCardInputView_MembersInjector(translationProvider);
  }

  @Override
  public void injectMembers(PaymentCardInputView instance) {
    injectTranslation(instance, translationProvider.get());
  }

  public static void injectTranslation(PaymentCardInputView instance, Translation translation) {
    // Direct assignment; the field must be reachable from this package.
    instance.translation = translation;
  }
}
