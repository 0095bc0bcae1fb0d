/*
 * Sets the translation field of an existing TotalsView: injectMembers takes one Translation from
 * the stored provider and passes it to injectTranslation, which assigns it.
 */
package io.jalvolia.core.ui_components;

import dagger.MembersInjector;

import io.jalvolia.eliqmodels.translation.Translation;

import javax.inject.Provider;

public final class TotalsView_MembersInjector implements MembersInjector<TotalsView> {
  private final Provider<Translation> translationProvider;

  public TotalsView_MembersInjector(Provider<Translation> translationProvider) {
    this.translationProvider = translationProvider;
  }

  public static MembersInjector<TotalsView> create(Provider<Translation> translationProvider) {
    return new TotalsView_MembersInjector(translationProvider);
  }

  @Override
  public void injectMembers(TotalsView instance) {
    injectTranslation(instance, translationProvider.get());
  }

  public static void injectTranslation(TotalsView instance, Translation translation) {
    // This writes the field from outside its class, so the field must remain visible to this
    // package.
    instance.translation = translation;
  }
}
