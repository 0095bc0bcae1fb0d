/*
 * Injects the translation field of an already constructed ChoosePaymentCardView. injectMembers
 * takes one Translation from the stored provider and hands it to the static setter, which assigns
 * the field directly.
 */
package io.jalvolia.core.top_up;

import dagger.MembersInjector;

import io.jalvolia.eliqmodels.translation.Translation;

import javax.inject.Provider;

public final class ChoosePaymentCardView_MembersInjector implements MembersInjector<ChoosePaymentCardView> {
  private final Provider<Translation> translationProvider;

  public ChoosePaymentCardView_MembersInjector(Provider<Translation> translationProvider) {
    this.translationProvider = translationProvider;
  }

  public static MembersInjector<ChoosePaymentCardView> create(
      Provider<Translation> translationProvider) {
    return new ChoosePaymentCardView_MembersInjector(translationProvider);
  }

  @Override
  public void injectMembers(ChoosePaymentCardView instance) {
    // get() is called fresh on every injection, so each view receives whatever the provider
    // returns at that moment.
    injectTranslation(instance, translationProvider.get());
  }

  public static void injectTranslation(ChoosePaymentCardView instance, Translation translation) {
    instance.translation = translation;
  }
}
