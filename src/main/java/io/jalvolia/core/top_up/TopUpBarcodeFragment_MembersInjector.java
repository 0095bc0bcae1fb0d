/*
 * Gives a TopUpBarcodeFragment its Translation. injectMembers reads the value from the provider on
 * every call and delegates the assignment to injectTranslation.
 */
package io.jalvolia.core.top_up;

import dagger.MembersInjector;

import io.jalvolia.eliqmodels.translation.Translation;

import javax.inject.Provider;

public final class TopUpBarcodeFragment_MembersInjector implements MembersInjector<TopUpBarcodeFragment> {
  private final Provider<Translation> translationProvider;

  public TopUpBarcodeFragment_MembersInjector(Provider<Translation> translationProvider) {
    this.translationProvider = translationProvider;
  }

  public static MembersInjector<TopUpBarcodeFragment> create(
      Provider<Translation> translationProvider) {
    return new TopUpBarcodeFragment_MembersInjector(translationProvider);
  }

  @Override
  public void injectMembers(TopUpBarcodeFragment instance) {
    injectTranslation(instance, translationProvider.get());
  }

  public static void injectTranslation(TopUpBarcodeFragment instance, Translation translation) {
    // Writes the field from outside the fragment class, so the field needs at least package
    // visibility.
    instance.translation = translation;
  }
}
