/*
 * Injects a Translation into a PaymentCardView. injectMembers pulls a value from the provider on
 * each call, so sharing between views depends on the provider's scope. The value then goes to
 * injectTranslation, which simply assigns the field.
 */
package io.jalvolia.core.payment_cards;

import dagger.MembersInjector;

import io.jalvolia.eliqmodels.translation.Translation;

import javax.inject.Provider;

public final class PaymentCardView_MembersInjector implements MembersInjector<PaymentCardView> {
  private final Provider<Translation> translationProvider;

  public PaymentCardView_MembersInjector(Provider<Translation> translationProvider) {
    this.translationProvider = translationProvider;
  }

  public static MembersInjector<PaymentCardView> create(
      Provider<Translation> translationProvider) {
    return new PaymentCardView_MembersInjector(translationProvider);
  }

  @Override
  public void injectMembers(PaymentCardView instance) {
    injectTranslation(instance, translationProvider.get());
  }

  public static void injectTranslation(PaymentCardView instance, Translation translation) {
    instance.translation = translation;
  }
}
