/*
 * Gives a PaymentCardDetailsFragment its Translation. injectMembers obtains a value from the
 * provider on every call and forwards it to the static injectTranslation. That setter can also be
 * used alone when a Translation is already in hand.
 */
package io.jalvolia.core.payment_cards;

import dagger.MembersInjector;

import io.jalvolia.eliqmodels.translation.Translation;

import javax.inject.Provider;

public final class PaymentCardDetailsFragment_MembersInjector implements MembersInjector<PaymentCardDetailsFragment> {
  private final Provider<Translation> translationProvider;

  public PaymentCardDetailsFragment_MembersInjector(Provider<Translation> translationProvider) {
    this.translationProvider = translationProvider;
  }

  public static MembersInjector<PaymentCardDetailsFragment> create(
      Provider<Translation> translationProvider) {
    return new PaymentCardDetailsFragment_MembersInjector(translationProvider);
  }

  @Override
  public void injectMembers(PaymentCardDetailsFragment instance) {
    injectTranslation(instance, translationProvider.get());
  }

  public static void injectTranslation(PaymentCardDetailsFragment instance,
      Translation translation) {
    // Plain field write, so the field must be accessible from this package and must not be final.
    instance.translation = translation;
  }
}
